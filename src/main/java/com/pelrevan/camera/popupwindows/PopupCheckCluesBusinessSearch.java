/*
 * Shows a full-width dialog pinned to the bottom of the screen with a keyword field. It hands the
 * typed text to a listener when the keyboard's search action fires. The layout is inflated and
 * bound in the constructor, the window is sized there, and the view is attached in onCreate.
 * show() waits 250 ms on a background thread, then posts a focus request and a soft-keyboard
 * request back to the field's UI queue. The static showSoftInput is a separate helper that toggles
 * the keyboard for any activity.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.PopupCluesBusinessSearchBinding;

public class PopupCheckCluesBusinessSearch  extends Dialog {

    private Activity mContext;
    View customView;
    PopupCluesBusinessSearchBinding binding;

    public PopupCheckCluesBusinessSearch(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(mContext).inflate(R.layout.popup_clues_business_search,null);
        // DataBindingUtil.bind only works if popup_clues_business_search is a data-binding layout;
        // the generated binding gives typed access to the EtKeywords field.
        binding = DataBindingUtil.bind(customView);
        // Window attributes are set in the constructor, before the first show, so the dialog opens
        // already full width and bottom-aligned.
        setView();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated in the constructor is attached here, on first creation, so the binding
        // and listeners set earlier already refer to the displayed views.
        setContentView(customView);
    }

    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);  //进出动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度布满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //自适应高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void initView(){
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled; any other action returns false so the
                // field's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = textView.getText().toString();
                    // With no listener set, the action is still consumed, but the dialog stays
                    // open and the text goes nowhere.
                    if(mOnKeywordsListener!=null){
                        mOnKeywordsListener.OnKeywords(keywords);
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The wait runs on its own thread so the UI thread is not blocked. The post hands focus
        // and keyboard work back to the UI thread, where view calls must run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(250);
                    binding.EtKeywords.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.EtKeywords.requestFocus();
                            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.EtKeywords, 0);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, nothing is posted, so the field gets no focus
                    // and no keyboard.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Static and tied to no field: it toggles the keyboard with SHOW_FORCED for whatever currently
     * has focus in the given activity.
     */
    public static void showSoftInput(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //SHOW_FORCED 强制显示
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Receives the text of the field exactly as typed when search is pressed, including an empty
     * string.
     */
    OnKeywordsListener mOnKeywordsListener;
    public void setOnKeywordsListener(OnKeywordsListener l){
        mOnKeywordsListener = l;
    }
    public interface OnKeywordsListener{
        void OnKeywords(String keywords);
    }

}
