/*
 * Drop-down picker for an opaque pen color among seven buttons and a size from a seekbar,
 * reporting both to an OnCheckListener on each dismiss. A color click stores the color and closes
 * the popup; seekbar moves only update the stored progress.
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

public class SelectPenPopup extends PopupWindow implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    private SeekBar mSeekbar;


    OnCheckListener mOnCheckListener;
    /**
     * Start values: progress 10 and the color of Rb_pen_2, which initView checks; these are
     * reported if the user closes the popup without changing anything.
     */
    int mProgress = 10;
    int mColor = Color.parseColor("#FF0000");


    public SelectPenPopup(Context context) {
        initView(context);
    }


    /**
     * Moves the seekbar only; mProgress is updated by the seekbar listener set in initView.
     */
    public void setProgress(int rogress) {
        if (mSeekbar != null) {
            mSeekbar.setProgress(rogress);
        }
    }


    @Override
    public void onClick(View v) {
        // Colors here are #RRGGBB strings, which Color.parseColor treats as fully opaque. Each
        // branch only records the color; dismiss is what reports it.
        switch (v.getId()) {
            case R.id.Rb_pen_1:
                mColor = Color.parseColor("#4990E2");
                break;
            case R.id.Rb_pen_2:
                mColor = Color.parseColor("#FF0000");
                break;
            case R.id.Rb_pen_3:
                mColor = Color.parseColor("#FBE812");
                break;
            case R.id.Rb_pen_4:
                mColor = Color.parseColor("#F5A623");
                break;
            case R.id.Rb_pen_5:
                mColor = Color.parseColor("#7ED320");
                break;
            case R.id.Rb_pen_6:
                mColor = Color.parseColor("#000000");
                break;
            case R.id.Rb_pen_7:
                mColor = Color.parseColor("#FFFFFF");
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

    public void setOnCheckListener(OnCheckListener listener) {
        this.mOnCheckListener = listener;
    }

    public interface OnCheckListener {
        void listener(int color, int progress);
    }

    private void initView(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The controls are wired before setContentView; the order is free since both steps work on
        // the same inflated view.
        View view = mInflater.inflate(R.layout.popup_select_pen, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {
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
        // Rb_pen_2 is pre-checked to match mColor's starting value.
        RadioButton pen2 = view.findViewById(R.id.Rb_pen_2);
        pen2.setChecked(true);
        pen2.setOnClickListener(this);

        view.findViewById(R.id.Rb_pen_1).setOnClickListener(this);
        view.findViewById(R.id.Rb_pen_3).setOnClickListener(this);
        view.findViewById(R.id.Rb_pen_4).setOnClickListener(this);
        view.findViewById(R.id.Rb_pen_5).setOnClickListener(this);
        view.findViewById(R.id.Rb_pen_6).setOnClickListener(this);
        view.findViewById(R.id.Rb_pen_7).setOnClickListener(this);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Only when SDK_INT equals N, the height is the screen height minus the anchor's visible
        // bottom, filling the space below the anchor.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
