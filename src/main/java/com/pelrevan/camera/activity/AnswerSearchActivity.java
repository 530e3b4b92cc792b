/*
 * Search input screen that returns a trimmed keyword to the screen that opened it. Both the cancel
 * text view and the keyboard's search, send or enter action set RESULT_OK with the extra
 * "search_key", but only when the trimmed text is non-empty, and then finish. With empty text the
 * caller gets the default cancelled result. The back icon finishes without setting any result.
 */
package com.pelrevan.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;

import io.reactivex.annotations.Nullable;

public class AnswerSearchActivity extends BaseEyeActivity {
    EditText
            et_search;
    ImageView
            ic_back;
    TextView ic_cancel;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answersearch);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        // Asks the keyboard to show a search action on a plain text field, which the editor-action
        // listener below then handles.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(InputType.TYPE_CLASS_TEXT);


        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Despite its name, this view submits the typed keyword when one is present; it closes
        // without a result only when the field is blank.
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search_key = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(search_key)) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("search_key", search_key));
                }
                finish();
            }
        });


        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {//输入键盘搜索监听事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Covers the soft keyboard's search and send actions, and an enter key event,
                // which may come from a hardware keyboard. Returning true marks the action as
                // handled.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    String search_key = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(search_key)) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("search_key", search_key));
                    }

                    finish();
                    return true;
                }
                return false;
            }
        });
    }
}
