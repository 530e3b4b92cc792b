/*
 * Edits the card's self-introduction text and posts it to the server. The incoming "description"
 * extra prefills the edit box, and a watcher keeps an n/500 counter beside it. A horizontal list
 * of templates puts the tapped one into a template view whose text can be copied to the clipboard.
 * Saving sends the box's text and closes the page when the server reports success.
 */
package com.pelrevan.camera.activity.card;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.adapter.NavSelfDescriptionAdapter;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.entity.BaseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

public class SelfDescriptionActivity extends BaseEyeActivity implements View.OnClickListener {

    private TextView mTv_template;
    private android.widget.EditText mEt;
    private android.widget.TextView mTextView;
    private RecyclerView mRecyclerView;
    private NavSelfDescriptionAdapter mAdapter;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private TextView tv_save;
    String getdescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_description);
        // The order matters: initEdit reads getdescription, which getintentdata sets, and writes
        // to mEt and mTextView, which initView looks up.
        getintentdata();
        initView();
        initEdit();
        dialoginit();
    }

    private void getintentdata() {
        // Null when the caller passes no description; initEdit then leaves the box and counter as
        // they are.
        getdescription = getIntent().getStringExtra("description");
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void initEdit() {
        if (!TextUtils.isEmpty(getdescription)) {
            mEt.setText(getdescription);
            // The counter is set by hand because the watcher is added only after setText, so it
            // does not fire for the prefilled text; a 120-character description shows "120/500".
            mTextView.setText(String.format("%s/500", getdescription.length()));
        }

        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text resets the counter to "0/500".
                if (TextUtils.isEmpty(s)) {
                    mTextView.setText("0/500");
                } else {
                    // The shown count tops out at 500: a 620-character text is cut to 500 for
                    // counting and shows "500/500". The watcher only changes the counter, not the
                    // text in the box.
                    if (s.length() > 500) {
                        final String substring = s.toString().substring(0, 500);
                        mTextView.setText(String.format("%s/500", substring.length()));
                    } else {
                        mTextView.setText(String.format("%s/500", s.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        findViewById(R.id.left_back).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        mTv_template = findViewById(R.id.tv_template);
        mEt = findViewById(R.id.et);
        mTextView = findViewById(R.id.et_number);
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new NavSelfDescriptionAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a template item replaces the template view's text with that item's string; the
        // edit box is not touched.
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String itemCode, int position) {
                mTv_template.setText(itemCode);
            }
        });
        // Until an item is tapped, the template view shows whatever the adapter's getData returns.
        mTv_template.setText(mAdapter.getData());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_save:
                saveDes();
                break;
            case R.id.tv_copy:
                // Copy takes the template view's text, not the text in the user's own edit box.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(mTv_template.getText());
                Toast.makeText(SelfDescriptionActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A null or empty box is sent as an empty string, so saving always posts both fields:
     * modifyBranch set to true and introduce holding the text.
     */
    private void saveDes() {
        String text;
        if (mEt.getText() == null || TextUtils.isEmpty(mEt.getText())) {
            text = "";

        } else {
            text = mEt.getText().toString();
        }


        PostRequest postRequest = EasyHttp.post("/api/vcard/modifyOwnVCard")
                .json("modifyBranch", true)
                .json("introduce", text);
        postRequest.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // Errors are logged and shown as a short message; the page stays open.
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
                Toast.makeText(SelfDescriptionActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity data) {
                // A response whose success flag is false shows nothing and keeps the page open.
                if (data.isSuccess()) {
                    Toast.makeText(SelfDescriptionActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

    }
}
