/*
 * Confirmation dialog for moving a student onto or off the stage. The constructor inflates the
 * layout, binds five text views and two click handlers with ButterKnife, then sets a centered
 * wrap-content window. setTxt fills the name, action word and explanation, and works before show()
 * because binding happens in the constructor. The content view is attached in onCreate. Tv_done
 * notifies the listener without closing, while Tv_cancel closes the dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

/**
 * 类描述:上下台弹窗
 */

public class InviteStudentStageDialog extends Dialog{
    Context context;
    private View customView;

    public InviteStudentStageDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_invitestudent_stage, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from customView, not from the window.
     * Tv_cancel and Tv_done are also the click targets handled by id in onViewClicked.
     */
    @BindView(R.id.Tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_state)
    TextView mTvState;
    @BindView(R.id.Tv_tips)
    TextView mTvTips;

    /**
     * offStage true selects the off-stage action word and explanation, false selects the on-stage
     * pair. nickName goes into Tv_name as given.
     */
    public void setTxt(String nickName, boolean offStage){
        mTvName.setText(nickName);
        if (offStage){
            mTvState.setText("下台");
            mTvTips.setText("下台后该学生无法参与视频互动，但仍然可以收看课程和参与群聊");
        }else {
            mTvState.setText("上台");
            mTvTips.setText("上台后该学生可以参与视频互动，");
        }
    }

    private void setView() {
        // The decor padding is not reset here and the width is WRAP_CONTENT, so the window keeps
        // the theme's padding and sizes to its content.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        //获得dialog的window窗口
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置dialog在屏幕中间
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener listener){
        this.mOnClickListener = listener;
    }

    @OnClick({R.id.Tv_done, R.id.Tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_cancel:
                dismiss();
                break;
            case R.id.Tv_done:
                if (mOnClickListener != null){
                    mOnClickListener.OnClick();
                }
                break;
        }
    }

    /**
     * Takes no arguments, so the caller keeps track of the student and the offStage flag it passed
     * to setTxt.
     */
    public interface  OnClickListener{
        void OnClick();
    }
}
