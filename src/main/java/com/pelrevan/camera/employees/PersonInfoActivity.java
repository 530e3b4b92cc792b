/*
 * Loads the profile with a GET, fills the account, nickname and signature labels, and keeps
 * headPortrait and sex for later saves. Tapping the nickname or signature opens its editor for a
 * result. An OK result with data updates that label and PUTs the whole profile, because
 * setUserInfo receives all four fields on every save. A successful save sets RESULT_OK for whoever
 * started this screen.
 */
package com.pelrevan.camera.employees;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.ui.activity.PersonNickNameActivity;
import com.pelrevan.camera.employees.ui.activity.PersonSignActivity;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The learner's profile: nickname and signature, edited in PersonNickNameActivity and
 * PersonSignActivity and saved with user/setUserInfo; a save returns RESULT_OK.
 */
public class PersonInfoActivity extends BaseEyeActivity implements View.OnClickListener {
    private static final int REQUEST_NICKNAME = 1;
    private static final int REQUEST_SIGN = 2;

    private TextView tv_person_nickname;
    private TextView tv_person_sign;
    private TextView tv_person_account;
    /**
     * These hold the loaded values so a save can send them back unchanged; they stay empty when
     * the load fails or returns no data.
     */
    private String headPortrait = "";
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tv_person_nickname = findViewById(R.id.tv_person_nickname);
        tv_person_sign = findViewById(R.id.tv_person_sign);
        tv_person_account = findViewById(R.id.tv_person_account);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_person_nickname.setOnClickListener(this);
        tv_person_sign.setOnClickListener(this);
        getUserInfo();
    }

    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo").execute(new SimpleCallBack<UserInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.makeText(PersonInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // With the labels disabled, no editor opens, so no save runs after a failed load
                // with empty headPortrait and sex.
                tv_person_nickname.setEnabled(false);
                tv_person_sign.setEnabled(false);
            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // A null answer or missing data leaves the labels and the kept fields as they
                // were.
                if (userInfoEntity == null || userInfoEntity.getData() == null) {
                    return;
                }
                tv_person_account.setText(userInfoEntity.getData().getLoginName());
                tv_person_nickname.setText(userInfoEntity.getData().getNickname());
                // The signature comes from an optional user detail; without it the label stays
                // blank.
                if (userInfoEntity.getData().getUserDetail() != null) {
                    tv_person_sign.setText(userInfoEntity.getData().getUserDetail().getSign());
                }
                headPortrait = userInfoEntity.getData().getHeadPortrait();
                sex = userInfoEntity.getData().getSex();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_person_nickname) {
            // The current label is passed as the editor's starting text, and the edited value
            // comes back under the same key, person_name.
            startActivityForResult(new Intent(this, PersonNickNameActivity.class)
                    .putExtra("person_name", tv_person_nickname.getText().toString()), REQUEST_NICKNAME);
        } else if (id == R.id.tv_person_sign) {
            startActivityForResult(new Intent(this, PersonSignActivity.class)
                    .putExtra("sign", tv_person_sign.getText().toString()), REQUEST_SIGN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a result without an intent changes nothing and saves nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NICKNAME) {
            tv_person_nickname.setText(data.getStringExtra("person_name"));
        } else if (requestCode == REQUEST_SIGN) {
            tv_person_sign.setText(data.getStringExtra("sign"));
        }
        // Either edit saves both current labels together, so the other field is resent as
        // displayed.
        saveUserInfo();
    }

    private void saveUserInfo() {
        JSONObject detail = new JSONObject();
        try {
            // The signature is sent nested: detail carries a JSON string such as {"sign":"hi"},
            // not a plain field.
            detail.put("sign", tv_person_sign.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.put("/api/user/setUserInfo")
                .json("detail", detail.toString())
                .json("headPortrait", headPortrait)
                .json("sex", sex)
                .json("nickname", tv_person_nickname.getText().toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.makeText(PersonInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.makeText(PersonInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        // Only the result is set and the screen stays open; the caller sees
                        // RESULT_OK once the user leaves.
                        setResult(Activity.RESULT_OK);
                    }
                });
    }
}
