/*
 * Bottom dialog for picking a live video quality level, kept in the static
 * LiveCourseInteractActivity.current_quality that it shares with that activity. show checks the
 * radio button that matches the stored level. The group listener writes the chosen level back and
 * applies it to the pusher. Because the listener is set in the constructor, calling setChecked in
 * show on a button that was not checked fires it, so opening the dialog can also reapply the
 * stored level.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LiveCourseInteractActivity;
import com.pelrevan.camera.databinding.DialogSelectQualityBinding;

public class LiveSelectVideoQualityDialog extends Dialog {
    Context mContext;
    /**
     * May be null; in that case a choice only updates the stored level.
     */
    TXLivePusher mTXLivePusher;
    private View customView;
    private TXLivePushConfig     mTXLivePushConfig;
    DialogSelectQualityBinding binding;

    public LiveSelectVideoQualityDialog(@NonNull Context context,TXLivePusher txLivePusher) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_quality, null);
        // The radio group and buttons used below come from this data binding of the inflated view.
        binding = DataBindingUtil.bind(customView);
        mTXLivePusher = txLivePusher;
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    @Override
    public void show() {
        // A stored value outside 1–3 leaves whatever check the group already had.
        switch (LiveCourseInteractActivity.current_quality){
            case 1:
                binding.Rb1.setChecked(true);
                break;
            case 2:
                binding.Rb2.setChecked(true);
                break;
            case 3:
                binding.Rb3.setChecked(true);
                break;
        }
        super.show();
    }

    private void initView() {
        binding.RgQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unrecognised id leaves current_quality unchanged, but setVideoQuality below
                // is still called with that old value.
                switch (checkedId) {
                    case R.id.Rb_1:
                        LiveCourseInteractActivity.current_quality = 1;
                        break;
                    case R.id.Rb_2:
                        LiveCourseInteractActivity.current_quality = 2;
                        break;
                    case R.id.Rb_3:
                        LiveCourseInteractActivity.current_quality = 3;
                        break;
                }
                if (mTXLivePusher != null){
                    mTXLivePusher.setVideoQuality(LiveCourseInteractActivity.current_quality, true, false);
                }

            }
        });
    }

    private void setView() {
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        // Removes the default padding so the full-width window meets the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0,0, 0);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Places the window at the bottom and centres it horizontally.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
