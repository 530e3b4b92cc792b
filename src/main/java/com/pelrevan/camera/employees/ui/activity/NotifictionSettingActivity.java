/*
 * Shows in a switch whether notifications are enabled for the app, and opens the system's settings
 * page for this app whenever the switch is toggled. onResume re-reads the actual state each time
 * the screen returns, so a change made in system settings shows on return. The activity registers
 * with CrashHandler in onCreate and unregisters in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.widget.NotificationsUtils;

public class NotifictionSettingActivity extends AppCompatActivity {
    TitleBar tb_title_bar;
    SwitchButton btn_notif;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifictionsetting);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        initview();
    }

    private void initview() {
        // These views are looked up by hand rather than through a binding, so this must run after
        // setContentView in onCreate.
        tb_title_bar=findViewById(R.id.tb_title_bar);
        btn_notif=findViewById(R.id.btn_notif);

        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        btn_notif.setEnableEffect(false);
        btn_notif.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // A toggle in either direction opens settings; the switch's shown state is
                // corrected by onResume, not here.
                Intent localIntent = new Intent();
                // The flag starts the settings screen in its own task.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 9 the standard application-details action is used with a "package" URI
                // for this app. The else branch instead names the older settings component by
                // class and passes the package name as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(localIntent);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reading the state here rather than in onCreate also catches changes the user made while
        // away in system settings.
        if(!NotificationsUtils.isNotificationEnabled(this)){
            btn_notif.setChecked(false);
        }else {
            btn_notif.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the addActivity call in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
