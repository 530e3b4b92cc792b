/*
 * Provides a full-width keyword search dropdown built on the plain PopupWindow. The caller
 * registers an OnValueListener, which receives the trimmed keyword from the search button, the
 * clear button or the keyboard's search action. The close image and the View_pop area both dismiss
 * the popup. A text watcher shows the clear button only while the field holds text. showAsDropDown
 * caps the height on Android 7.0.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.PopupSearchKeywordsHiringBinding;

public class SearchEnterpriseKeywordsPopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    PopupSearchKeywordsHiringBinding binding;
    OnValueListener mOnValueListener;


    /**
     * Receives the trimmed keyword. It can be an empty string.
     */
    public interface OnValueListener {
        void OnValues(String name);
    }

    public SearchEnterpriseKeywordsPopup(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With no break, Img_close falls through to View_pop, so both dismiss the popup.
            case R.id.Img_close:

            case R.id.View_pop:
                dismiss();
                break;
            case R.id.Tv_clear:
                // With no break, clearing falls through to Img_search, so the listener gets an
                // empty string right after the field is cleared.
                binding.EtKeywords.setText("");

            case R.id.Img_search:
                if (null != mOnValueListener) {
                    mOnValueListener.OnValues(binding.EtKeywords.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }


    public void setOnValueListener(SearchEnterpriseKeywordsPopup.OnValueListener onValueListener) {
        this.mOnValueListener = onValueListener;


    }


    private void initView(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        View popupView = mInflater.inflate(R.layout.popup_search_keywords_hiring, null);
        setContentView(popupView);
        binding = DataBindingUtil.bind(popupView);
        // Focusable lets the keyword field take keyboard input. The transparent background also
        // lets touches outside dismiss the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.ImgClose.setOnClickListener(this);
        binding.ViewPop.setOnClickListener(this);
        binding.TvClear.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);

        binding.EtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The popup only closes from the keyboard when a listener is set. Returning
                    // false lets the default editor action handling still run.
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
                // The clear button is shown whenever the field still holds any text.
                if (s.length() > 0) {
                    binding.TvClear.setVisibility(View.VISIBLE);
                } else {
                    binding.TvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);


    }

    @Override
    public void showAsDropDown(View anchor) {
        //判断是否是7.0系统
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            //获得anchor在窗口的位置，此处为anchor在屏幕中的位置
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            //设置PopupWindow的高度为除去anchor下面的高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }



}
