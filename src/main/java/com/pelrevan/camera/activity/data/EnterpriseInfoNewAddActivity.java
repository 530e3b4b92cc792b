/*
 * Without a "ColleaguesBean" extra the screen creates a member; with one it fills in the name, the
 * login name as mobile, sex and type, hides the password and locks the type buttons. The
 * department line opens EnterpriseInfoNewDepartmentActivity with request code 99. onActivityResult
 * replaces the chosen departments and shows their names. save checks the name and mobile, builds
 * one of four requests (add or edit, employee or promoter), and keeps a busy tip up until the
 * callback runs.
 */
package com.pelrevan.camera.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.ColleaguesBean;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.LittleClassBean;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a member (employee or promoter) of the organization, or edits the one passed as
 * "ColleaguesBean": name, mobile, sex, type and departments. Ends with result 99 after a save.
 */
public class EnterpriseInfoNewAddActivity extends BaseEyeActivity {
    /**
     * Et_password is read only when creating a member; it is hidden when editing.
     */
    EditText Et_realName, Et_mobile, Et_password;
    RadioButton Rb_male, Rb_female, Rb_employee, Rb_promoter;
    TextView Tv_department;
    ColleaguesBean mColleaguesBean;
    /**
     * The chosen departments. The list starts empty, is replaced as a whole in onActivityResult,
     * and is read by getClassIds and the department screen.
     */
    List<LittleClassBean> littleClassBeanlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpriseinfonew_add);
        Et_realName = findViewById(R.id.Et_realName);
        Et_mobile = findViewById(R.id.Et_mobile);
        Et_password = findViewById(R.id.Et_password);
        Rb_male = findViewById(R.id.Rb_male);
        Rb_female = findViewById(R.id.Rb_female);
        Rb_employee = findViewById(R.id.Rb_employee);
        Rb_promoter = findViewById(R.id.Rb_promoter);
        Tv_department = findViewById(R.id.Tv_department);
        mColleaguesBean = (ColleaguesBean) getIntent().getSerializableExtra("ColleaguesBean");
        if (mColleaguesBean != null) {
            Et_realName.setText(mColleaguesBean.getRealName());
            Et_mobile.setText(mColleaguesBean.getLoginName());
            Et_password.setVisibility(View.GONE);
            // A value of "2" checks female or promoter; any other value unchecks those buttons.
            Rb_female.setChecked("2".equals(mColleaguesBean.getSex()));
            Rb_promoter.setChecked("2".equals(mColleaguesBean.getUserType()));
            // The type is locked during an edit because save picks the edit endpoint from the
            // stored userType, not from the buttons.
            Rb_employee.setEnabled(false);
            Rb_promoter.setEnabled(false);
        }
        Tv_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes user id 0 for a new member, type "1" or "2" from the employee button, the
                // sex code and the current departments. The cast picks the Serializable overload
                // of putExtra.
                startActivityForResult(new Intent(EnterpriseInfoNewAddActivity.this, EnterpriseInfoNewDepartmentActivity.class)
                        .putExtra("userId", mColleaguesBean == null ? 0 : mColleaguesBean.getUserId())
                        .putExtra("userType", Rb_employee.isChecked() ? "1" : "2")
                        .putExtra("sex", getSex())
                        .putExtra("classIds", (Serializable) littleClassBeanlist), 99);
            }
        });
        findViewById(R.id.Tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Gives "2" when female is checked and "1" otherwise, the same codes the member's sex uses.
     */
    private String getSex() {
        return Rb_female.isChecked() ? "2" : "1";
    }

    /**
     * Department ids, comma separated.
     */
    private String getClassIds() {
        // Departments with ids 3 and 8 give "3,8"; an empty list gives an empty string.
        List<String> ids = new ArrayList<>();
        for (LittleClassBean bean : littleClassBeanlist) {
            ids.add(String.valueOf(bean.getClassId()));
        }
        return TextUtils.join(",", ids);
    }

    private void save() {
        String realName = Et_realName.getText().toString().trim();
        String mobile = Et_mobile.getText().toString().trim();
        // Both fields are required. The toast joins the two field labels with "/".
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(mobile)) {
            ToastOnlyOneUtil.showText(this, getString(R.string.datastats_real_name) + "/" + getString(R.string.datastats_mobile));
            return;
        }
        PostRequest postRequest;
        // Add requests use Add_Employee key names for both the employee and the promoter endpoint.
        // The mobile is sent as both mobilePhone and loginName, and the password is sent as typed,
        // even when empty.
        if (mColleaguesBean == null) {
            if (Rb_employee.isChecked()) {
                postRequest = EasyHttp.post(Interface.Add_Employee.PATH);
            } else {
                postRequest = EasyHttp.post(Interface.Add_Promoter.PATH);
            }
            postRequest.json(Interface.Add_Employee.realName, realName);
            postRequest.json(Interface.Add_Employee.sex, getSex());
            postRequest.json(Interface.Add_Employee.classIds, getClassIds());
            postRequest.json(Interface.Add_Employee.mobilePhone, mobile);
            postRequest.json(Interface.Add_Employee.loginName, mobile);
            postRequest.json(Interface.Add_Employee.password, Et_password.getText().toString().trim());
        } else {
            // Only the promoter edit also sends mobilePhone. The remaining keys come from
            // Edit_Employee for both endpoints.
            if ("2".equals(mColleaguesBean.getUserType())) {
                postRequest = EasyHttp.post(Interface.Edit_Promoter.PATH);
                postRequest.json(Interface.Edit_Promoter.mobilePhone, mobile);
            } else {
                postRequest = EasyHttp.post(Interface.Edit_Employee.PATH);
            }
            postRequest.json(Interface.Edit_Employee.userId, mColleaguesBean.getUserId());
            postRequest.json(Interface.Edit_Employee.realName, realName);
            postRequest.json(Interface.Edit_Employee.sex, getSex());
            postRequest.json(Interface.Edit_Employee.mobile, mobile);
            // When no department was picked on this screen, classIds is left out of the edit
            // request.
            if (littleClassBeanlist.size() > 0) {
                postRequest.json(Interface.Edit_Employee.classIds, getClassIds());
            }
        }
        showTip();
        // ExSimpleCallBack gets this activity, and onError calls super first.
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // A reply that arrives but reports failure only shows its message; the screen
                // stays open.
                if (baseEntity.isSuccess()) {
                    // 99 is the only result code this screen sets.
                    setResult(99);
                    finish();
                } else {
                    ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, baseEntity.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new member's departments come back under "classIds"; an existing member's are saved
        // by the department screen itself.
        if (requestCode == 99 && resultCode == 99 && data != null && data.getSerializableExtra("classIds") != null) {
            // Unchecked cast. The returned list replaces the old one rather than being merged with
            // it.
            littleClassBeanlist = (List<LittleClassBean>) data.getSerializableExtra("classIds");
            List<String> names = new ArrayList<>();
            for (LittleClassBean bean : littleClassBeanlist) {
                names.add(bean.getClassName());
            }
            Tv_department.setText(TextUtils.join(",", names));
        }
    }
}
