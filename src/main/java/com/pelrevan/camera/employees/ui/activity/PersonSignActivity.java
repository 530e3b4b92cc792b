/*
 * Lets the user edit the text passed in the "sign" extra, and returns the trimmed text under the
 * same key with RESULT_OK when put_name runs. Finishing through the title bar's left button sets
 * no result, so the caller gets RESULT_CANCELED. The activity registers with CrashHandler in
 * onCreate and unregisters in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

public class PersonSignActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_sign);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // bind must follow setContentView, because both bound fields are looked up in the content
        // view.
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        String nick_name=getIntent().getStringExtra("sign");
        // The EditText field is declared further down but is filled by the same bind call, so it
        // is already set here.
        et_person_put_nickname.setText(nick_name);
    }

    /**
     * Trimming means "  abc  " is returned as "abc", and blank input is returned as "" under the
     * "sign" key.
     */
    public void put_name(View view) {
        //完成
        String nick_name=et_person_put_nickname.getText().toString().trim();

        Intent intent=new Intent();
        intent.putExtra("sign",(TextUtils.isEmpty(nick_name))?"":nick_name);
        setResult(Activity.RESULT_OK,intent);

        finish();
    }

    @BindView(R.id.et_person_put_nickname)
    EditText et_person_put_nickname;
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {finish();}

        @Override
        public void onTitleClick(View v) { }

        @Override
        public void onRightClick(View v) { }

    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
