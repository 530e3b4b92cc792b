/*
 * Wraps the HTTP library's SimpleCallBack so that an expired login is handled in one place. On a
 * 401 with an activity present, onError first sends the logout request. It then blanks the stored
 * token, domain, user name and password and clears the in-memory token. Finally it finishes the
 * screens held by ActivityCollector and starts LoginActivity in a fresh task.
 */
package com.pelrevan.camera.callback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.customview.ActivityCollector;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

/**
 * The camera side's callback for requests that need a login: on code 401 (the token has expired) it
 * logs out, clears the stored login, closes the open screens and opens LoginActivity. Other errors
 * are left to the subclass's onError.
 */
public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {

    private final Activity activity;

    public ExSimpleCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // A null activity skips all of this, since it is the context used to start the login
        // screen and show the toast.
        if (e.getCode() == 401 && activity != null) {
            onExitLogin();
            // The stored values are set to empty strings, not removed, so later reads get ""
            // rather than a missing key.
            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
            MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
            MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
            MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
            MyApplication.getInstance().getEditor().commit();
            MyApplication.getInstance().setToken("");
            ActivityCollector.finishAll();
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onExitLogin() {
        // Called before the stored login is cleared. Its result is only logged and does not change
        // the steps that follow in onError.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                    }
                });
    }
}
