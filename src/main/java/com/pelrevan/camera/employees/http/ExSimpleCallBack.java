/*
 * Base HTTP callback that turns a code-401 error into a full sign-out: it sends a logout request,
 * blanks the stored token, domain, user name and password, closes the listed screens, opens the
 * login screen and shows the error text. Any other error code gets no handling here, so a subclass
 * that needs it must override onError and call super to keep the 401 path.
 */
package com.pelrevan.camera.employees.http;

import android.app.Activity;
import android.widget.Toast;

import com.pelrevan.camera.activity.ChooseSchoolActivity;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.ui.activity.Live2CourseActivity;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {

    /**
     * Used as the Context for storage, navigation and the toast; when it is null the 401 handling
     * is skipped entirely.
     */
    private final Activity activity;

    public ExSimpleCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        if (e.getCode() == 401 && activity != null) {
            // The logout request is started before the stored credentials below are blanked.
            onExitLogin();
            SharePreUtil.saveData(activity, AppConstant.TOKEN, "");
            SharePreUtil.saveData(activity, AppConstant.DOMAIN, "");
            SharePreUtil.saveData(activity, AppConstant.USERNAME, "");
            SharePreUtil.saveData(activity, AppConstant.PASSWORD, "");

            // Screens are closed by their simple class names before the login screen is started
            // from the held activity.
            ActivityManager.destoryActivity(Live2CourseActivity.class.getSimpleName());
            ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
            ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
            ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
            ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
            AppTools.startForwardActivity(activity, LoginActivity.class, true);
            ToastUtils.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onExitLogin() {
        // Sent without waiting; its result is only logged, so a failed logout does not stop the
        // local sign-out above.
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
