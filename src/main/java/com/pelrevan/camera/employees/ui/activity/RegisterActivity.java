/*
 * Checks the register form and passes its values on to RegisterSuccessActivity as string extras,
 * so this screen sends nothing to the server. The next button's listener reads each EditText
 * through text(). It refuses an empty account or a password shorter than six characters with a
 * long toast, and otherwise starts the next screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.ToastUtils;

/**
 * The learner's register form for the school picked on SchoolSearchActivity (whose address the
 * requests now use): account, password, name, sex, school and referee go on to
 * RegisterSuccessActivity, which binds the phone and registers.
 */
public class RegisterActivity extends BaseEyeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_register);
        // Registers this screen with ActivityManager under its simple class name,
        // "RegisterActivity".
        ActivityManager.addDestoryActivity(this, RegisterActivity.class.getSimpleName());
        findViewById(R.id.tv_register_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loginName = text(R.id.et_register_loginname);
                String password = text(R.id.et_register_input_pwd);
                if (TextUtils.isEmpty(loginName)) {
                    ToastUtils.makeText(RegisterActivity.this, "请输入您的账号", Toast.LENGTH_LONG).show();
                } else if (password.length() < 6) {
                    ToastUtils.makeText(RegisterActivity.this, "密码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    // Name, school and referee are not checked and may go on as empty strings. Sex
                    // is "1" only when the man button is checked; with neither button checked it
                    // is "0".
                    startActivity(new Intent(RegisterActivity.this, RegisterSuccessActivity.class)
                            .putExtra("loginName", loginName)
                            .putExtra("password", password)
                            .putExtra("realName", text(R.id.et_register_realname))
                            .putExtra("sex", ((RadioButton) findViewById(R.id.rb_register_man)).isChecked() ? "1" : "0")
                            .putExtra("sourceSchoolName", text(R.id.et_register_school))
                            .putExtra("refereeLoginName", text(R.id.et_register_referee)));
                }
            }
        });
    }

    /**
     * Reads an EditText by id with the surrounding whitespace removed; the view must be an
     * EditText in this layout, or the cast fails.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
