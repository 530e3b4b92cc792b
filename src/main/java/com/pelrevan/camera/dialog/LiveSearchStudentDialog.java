/*
 * Shows a search box as a full-width sheet at the bottom of the screen. The constructor inflates
 * and binds the layout and styles the window, and onCreate sets that view as the content. show
 * raises the soft keyboard on the search field after a short delay. A tap on the search text
 * passes non-empty input to the registered OnEditListener and then closes the dialog.
 */
package com.pelrevan.camera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrevan.camera.R;

public class LiveSearchStudentDialog extends Dialog {

    @BindView(R.id.Et_Search)
    EditText mEtSearch;
    @BindView(R.id.Tv_search)
    TextView    mTvSearch;
    /**
     * Optional; while it is null, the entered text is dropped on search.
     */
    OnEditListener mOnEditListener;
    private View customView;
    Activity context;

    public LiveSearchStudentDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Inflated in the constructor so that ButterKnife has filled the fields before show or a
        // click can use them.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_live_searchstudent, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    private void setView() {
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        // Clears the decor view's default padding so the MATCH_PARENT width reaches both screen
        // edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        //设置窗口从手机屏幕底部显示
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void show() {
        super.show();
        // A background thread waits 500 ms and then posts to the edit text, so that the focus and
        // keyboard calls run on the main thread once the dialog window has had time to appear.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    mEtSearch.post(new Runnable() {
                        @Override
                        public void run() {
                            mEtSearch.requestFocus();
                            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEtSearch, 0);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the thread is interrupted, the keyboard request is skipped.
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Static and independent of any dialog instance, toggleSoftInput hides the keyboard if it is
     * showing and shows it if it is hidden.
     */
    public static void showSoftInput(Activity activity) {
        InputMethodManager inputMethodManager =(InputMethodManager)  activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        mOnEditListener = onEditListener;
    }

    @OnClick(R.id.Tv_search)
    public void onViewClicked() {
        // Empty text skips the listener, but dismiss runs in every case.
        String s = mEtSearch.getText().toString();
        if (!TextUtils.isEmpty(s)){
            if (mOnEditListener!=null){
                mOnEditListener.editListener(s);
            }
        }
        dismiss();
    }

    public interface OnEditListener{
        void editListener(String data);
    }
}
