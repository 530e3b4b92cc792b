/*
 * Drop-down picker for a translucent pen color and a size value from a seekbar; both are reported
 * together to an OnCheckListener whenever the popup is dismissed. Clicking any of the five color
 * buttons stores its color and dismisses, while seekbar moves only update the stored progress.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.pelrevan.camera.R;

public class SelectPenColorPopup extends PopupWindow implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private SeekBar mSeekbar;


    OnCheckListener mOnCheckListener;
    /**
     * Values reported if nothing changes: progress 10 and the color of Rb_colorpen_1, which
     * initView checks at start. Every color here is an #AARRGGBB string with the same 0x70 alpha,
     * so each is partly see-through.
     */
    int mProgress = 10;
    int mColor = Color.parseColor("#704990E2");


    public SelectPenColorPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.popup_select_colorpen, null);
        setContentView(view);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Moves the seekbar only; mProgress follows through the seekbar listener. The null check
     * covers a missing seekbar, though the constructor creates it.
     */
    public void setProgress(int rogress) {
        if (mSeekbar != null) {
            mSeekbar.setProgress(rogress);
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    public interface OnCheckListener {
        void listener(int color, int progress);
    }

    /**
     * Wires the five color buttons to onClick and mirrors seekbar progress into mProgress; the
     * first button is checked to match mColor's starting value.
     */
    private void initView(View view) {
        RadioButton pen1 = view.findViewById(R.id.Rb_colorpen_1);
        pen1.setChecked(true);

        pen1.setOnClickListener(this);
        view.findViewById(R.id.Rb_colorpen_2).setOnClickListener(this);
        view.findViewById(R.id.Rb_colorpen_3).setOnClickListener(this);
        view.findViewById(R.id.Rb_colorpen_4).setOnClickListener(this);
        view.findViewById(R.id.Rb_colorpen_5).setOnClickListener(this);


        mSeekbar = view.findViewById(R.id.seekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level N, the height runs from the anchor's visible bottom to the bottom of
        // the screen.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rb_colorpen_1:
                mColor = Color.parseColor("#704990E2");
                break;
            case R.id.Rb_colorpen_2:
                mColor = Color.parseColor("#70FF0000");
                break;
            case R.id.Rb_colorpen_3:
                mColor = Color.parseColor("#70FBE812");
                break;
            case R.id.Rb_colorpen_4:
                mColor = Color.parseColor("#70F5A623");
                break;
            case R.id.Rb_colorpen_5:
                mColor = Color.parseColor("#707ED320");
                break;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        if (mOnCheckListener != null) {
            mOnCheckListener.listener(mColor, mProgress);
        }
        super.dismiss();
    }
}
