/*
 * Shows a bottom search sheet that reports the typed keywords to one OnValueListener. Keywords are
 * reported in three cases: when the keyboard's search action is pressed, which also closes the
 * sheet; when the search icon is tapped; and, as an empty string, when the clear button empties
 * the field. The clear button is visible only while the field has text, and show() brings up the
 * keyboard on the field after a short delay. With no listener set, search and clear report
 * nothing, and the keyboard action does not close the sheet.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogDefaultSearchBinding;

public class DefaultSearchDialog extends Dialog implements View.OnClickListener {
    Context context;
    private View customView;
    DialogDefaultSearchBinding binding;
    public DefaultSearchDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_default_search, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * A null or empty hint is ignored, so the layout's own hint stays.
     */
    public void setHintTxt(String txt) {
        if (TextUtils.isEmpty(txt)) return;
        binding.EtKeywords.setHint(txt);
    }

    private void initView() {
        binding.ImgClose.setOnClickListener(this);
        binding.TvClear.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. The sheet closes before the listener runs,
                // and only when a listener is set. Returning false lets the editor go on with its
                // default handling of the action.
                if (actionId == 3) {
                    if (mOnValueListener != null) {
                        dismiss();
                        mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        binding.EtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the current text length, so it stays while text remains.
                if (s.length() > 0) {
                    binding.TvClear.setVisibility(View.VISIBLE);
                }else {
                    binding.TvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
                dismiss();
                break;
            case R.id.Tv_clear:
                binding.EtKeywords.setText("");
                // falls through to report the cleared keywords
            case R.id.Img_search:
                // Unlike the keyboard search action, tapping the icon keeps the sheet open.
                if (mOnValueListener != null) {
                    mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                }
                break;
        }
    }
    /**
     * Holds the single receiver; a later setOnValueListener call replaces it.
     */
    OnValueListener mOnValueListener;
    public void setOnValueListener(OnValueListener  mOnValueListener) {
        this.mOnValueListener = mOnValueListener;
    }

    public interface OnValueListener{
        void OnValues(String value);
    }

    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Anchors the full-width sheet to the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested for the keywords field 300 ms after show(); the worker thread
        // waits and then posts the request to the field. An interrupt skips the request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    binding.EtKeywords.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.EtKeywords.requestFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(binding.EtKeywords, 0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Uses toggleSoftInput, so it shows the keyboard when hidden and hides it when shown. It works
     * from any context and does not touch this dialog.
     */
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated in the constructor becomes the content here, on the dialog's first
        // creation.
        this.setContentView(customView);
    }
}
