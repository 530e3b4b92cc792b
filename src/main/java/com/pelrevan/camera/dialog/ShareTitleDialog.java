/*
 * Lets the user choose a share title: either a fixed preset greeting (the first option) or custom
 * text typed into a field, with a character counter shown against 30. onClick switches the two
 * checkboxes as a pair, and a TextWatcher keeps the counter current. setTitle restores an earlier
 * choice before the dialog is shown. Pressing done hands the chosen title to OnShareTitleListener,
 * and dismiss is overridden so the soft keyboard is hidden when the dialog closes.
 */
package com.pelrevan.camera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.DialogShareTitleBinding;

public class ShareTitleDialog extends Dialog implements View.OnClickListener {
    Activity context;
    private View customView;

    public ShareTitleDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;

        customView = LayoutInflater.from(context).inflate(R.layout.dialog_share_title, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();

    }

    private void initView() {
        binding.EtShareTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Shows the current length over 30, so twelve characters display "12/30"; the
                // counter only reports the length.
                binding.TvCount.setText(String.format("%d/30", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.LLCk1.setOnClickListener(this);
        binding.LLCk2.setOnClickListener(this);
        binding.EtShareTitle.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        // The token is read before super.dismiss() because getWindowToken returns null once the
        // view is detached, and the keyboard could then no longer be hidden.
        IBinder iBinder = binding.TvDone.getWindowToken();
        super.dismiss();
        hideKeyboard(iBinder);
    }

    private void hideKeyboard(IBinder iBinder) {
        // A null token, as from a view not attached to a window, skips the call to the input
        // method service.
        if (iBinder != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Nothing happens when no listener is set, and neither path dismisses the dialog.
            case R.id.Tv_done:
                if (mOnItemClickListener != null) {
                    String title = "";
                    // With the preset option checked, the fixed greeting is sent without reading
                    // the field. Otherwise the trimmed text is required: empty or whitespace-only
                    // input shows a toast and returns without calling the listener.
                    if (binding.Ck1.isChecked()) {
                        title = "您好，这是我的电子名片，望惠存";
                        mOnItemClickListener.OnShareTitle(title);
                    } else {
                        title = binding.EtShareTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(title)) {
                            Toast.makeText(context, "请输入分享标题", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mOnItemClickListener.OnShareTitle(title);
                        hideKeyboard(binding.TvDone.getWindowToken());
                    }
                }
                break;
            case R.id.LL_ck_1:
                binding.Ck1.setChecked(true);
                binding.Ck2.setChecked(false);
                hideKeyboard(binding.LLCk1.getWindowToken());
                break;
            case R.id.LL_ck_2:
            // Tapping the text field selects the custom option, just as tapping its row does.
            case R.id.Et_shareTitle:
                binding.Ck1.setChecked(false);
                binding.Ck2.setChecked(true);
                break;
        }
    }

    public void setOnItemClickListener(OnShareTitleListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    OnShareTitleListener mOnItemClickListener;

    public interface OnShareTitleListener {
        void OnShareTitle(String Str);
    }


    DialogShareTitleBinding binding;

    public void setTitle(String title) {
        // A title equal to the preset greeting checks only the first option. Any other value
        // selects the custom option and puts the text in the field, and the TextWatcher then
        // updates the counter.
        if ("您好，这是我的电子名片，望惠存".equals(title)) {
            binding.Ck1.setChecked(true);
        } else {
            binding.Ck1.setChecked(false);
            binding.Ck2.setChecked(true);
            binding.EtShareTitle.setText(title);
        }
    }

    private void setView() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog); //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);

    }
}
