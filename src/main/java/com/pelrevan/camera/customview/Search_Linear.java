/*
 * Builds a horizontal search bar in code, left to right: a back label, a single-line field that
 * takes the remaining width, a clear label and a search label. The keyboard's search action and
 * the search label both go through search(), which hands the trimmed text to the OnSearchListener.
 * Back and clear report through the same listener. A TextWatcher shows the clear label only while
 * the field holds text. Each listener call is skipped while no OnSearchListener is set, so the bar
 * works before setOnSearchListener is called.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search bar: back, the search field (the keyboard's search key searches) with a clear button,
 * and a "搜索" button. Its events go to the OnSearchListener.
 */
public class Search_Linear extends LinearLayout {
    private final EditText et_search;
    private final TextView tv_clear;
    /**
     * Null until setOnSearchListener runs; each callback checks it first, so events before then
     * are dropped.
     */
    private OnSearchListener onSearchListener;

    public interface OnSearchListener {
        void back();

        void onSearch(String editstring);

        void clearedit();
    }

    public Search_Linear(Context context) {
        this(context, null);
    }

    public Search_Linear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = text("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchListener != null) {
                    onSearchListener.back();
                }
            }
        });
        addView(back);
        et_search = new EditText(context);
        et_search.setSingleLine(true);
        // Asks the keyboard for a search key. The listener below consumes only that action by
        // returning true, and returns false for other actions so their default handling goes on.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Width 0 with weight 1 lets the field take all the width the three labels leave.
        addView(et_search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv_clear = text("×");
        // Hidden at first because the field starts empty; the TextWatcher below toggles it from
        // then on.
        tv_clear.setVisibility(GONE);
        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with length 0, which hides this label
                // before clearedit is reported.
                et_search.setText("");
                if (onSearchListener != null) {
                    onSearchListener.clearedit();
                }
            }
        });
        addView(tv_clear);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        TextView tv_search = text("搜索");
        tv_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        addView(tv_search);
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        // These values are raw pixels, so the padding looks smaller on denser screens.
        view.setPadding(16, 8, 16, 8);
        return view;
    }

    private void search() {
        if (onSearchListener != null) {
            onSearchListener.onSearch(getText());
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Trimmed, so a field of only spaces searches with an empty string, and onSearch always
     * receives this trimmed form.
     */
    public String getText() {
        return et_search.getText().toString().trim();
    }

    public void setText(String text) {
        et_search.setText(text);
        // Puts the cursor after the last character of the new text.
        et_search.setSelection(et_search.getText().length());
    }

    public void setHint(String hint) {
        et_search.setHint(hint);
    }

    /**
     * Same effect as setHint.
     */
    public void setSearchHint(String hint) {
        setHint(hint);
    }
}
