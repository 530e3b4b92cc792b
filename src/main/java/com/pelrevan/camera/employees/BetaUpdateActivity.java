/*
 * An upgrade screen for the Bugly Beta upgrade flow. onCreate starts AppUpdateService, registers
 * the activity with CrashHandler, and fills the title, version and notes from
 * Beta.getUpgradeInfo(). The upgrade type read there also governs the cancel button, outside
 * touches and the back key. The start button asks for storage permissions and starts the download
 * once they are granted; onDestroy takes the activity back off CrashHandler's list.
 */
package com.pelrevan.camera.employees;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.bugly.beta.Beta;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.service.AppUpdateService;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class BetaUpdateActivity extends Activity {

    private LiveHelper liveHelper;
    /**
     * Stays 0 if the upgrade info cannot be read; only the value 2 changes behaviour, in onCreate
     * and in dispatchKeyEvent.
     */
    private int upgradeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        setContentView(R.layout.activity_beta_update2);
        // CrashHandler's list is created in its init, so init must have run before this activity
        // opens.
        CrashHandler.getInstance().addActivity(this);
        liveHelper = new LiveHelper(this);
        try {
            Intent intent = new Intent(this, AppUpdateService.class);
            // From API 26 a background start must go through startForegroundService; any failure
            // is only printed and the screen still opens.
            if (Build.VERSION.SDK_INT >= 26) {
                this.startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView title = getView(R.id.title);
        TextView version = getView(R.id.version);
        TextView content = getView(R.id.content);
        ImageView cancle = getView(R.id.cancel);
        ImageView start = getView(R.id.start);
        try {

            // Appends to the text already in the layout, so the layout's prefix stays in front. If
            // getUpgradeInfo() returns null, the exception is caught, the texts stay as laid out
            // and upgradeType keeps 0.
            version.setText(version.getText().toString() + Beta.getUpgradeInfo().versionName);//设置版本号
            title.setText(title.getText().toString() + Beta.getUpgradeInfo().title);//设置升级标题
            Log.i("UpdateLog", "更新内容: " + (TextUtils.isEmpty(Beta.getUpgradeInfo().newFeature) ? "" : Beta.getUpgradeInfo().newFeature));
            String message = TextUtils.isEmpty(Beta.getUpgradeInfo().newFeature) ? "" : Beta.getUpgradeInfo().newFeature;
            content.setText(message);//设置升级对话框的描述信息
            upgradeType = Beta.getUpgradeInfo().upgradeType;//1 普通 2 强制
            // A forced upgrade hides cancel and keeps outside taps from finishing the activity;
            // dispatchKeyEvent blocks the back key for the same case.
            if (upgradeType == 2) {
                cancle.setVisibility(View.GONE);
                setFinishOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExternalStorage();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.cancelDownload();
                BetaUpdateActivity.this.finish();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void requestExternalStorage() {
        // RxPermissions emits one combined result, true only when both permissions are granted.
        liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    // 下载任务状态为 2 时关闭页面
                    if (Beta.startDownload().getStatus() == 2) {
                        BetaUpdateActivity.this.finish();
                    }
                } else {
                    ToastUtils.makeText(BetaUpdateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LLog.w("onDestroy");
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up event of the back key are consumed, so the default back
        // handling never runs during a forced upgrade.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (upgradeType == 2))
            return true;//屏蔽强制下载时的返回键
        return super.dispatchKeyEvent(event);
    }
}
