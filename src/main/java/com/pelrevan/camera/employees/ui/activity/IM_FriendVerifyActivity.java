/*
 * Sends a friend request to the user named in the intent. The "UserName" and "nickname" extras are
 * read first. The message box is prefilled from the stored school name and the signed-in user's
 * nickname. Tapping send posts the id part of the user name along with the message. Success posts
 * an IM_ToAddDeleteConvtEvent carrying the full user name, shows a toast and closes the screen;
 * failure shows the server's message and stays open.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.BaseEntity;
import com.pelrevan.camera.employees.ui.listener.IM_ToAddDeleteConvtEvent;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class IM_FriendVerifyActivity extends AppCompatActivity {
    ImageView iv_back;
    EditText et_sendmessage;
    TextView tv_send;

    String getUserName,getnickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imfriendverify);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);

        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);//将Activity添加到Activity堆栈中
        }

        getintentdata();
        initview();
    }

    private void getintentdata() {
        getUserName=getIntent().getStringExtra("UserName");
        getnickname=getIntent().getStringExtra("nickname");
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        et_sendmessage = findViewById(R.id.et_sendmessage);
        tv_send = findViewById(R.id.tv_send);

        // Builds "我是" + school name + "的" + own nickname; a missing school name falls back to "".
        // JMessageClient.getMyInfo() must return the signed-in user here.
        et_sendmessage.setText("我是"+SharePreUtil.getData(this, AppConstant.schoolName,"")+"的"+JMessageClient.getMyInfo().getNickname());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cleared box sends an empty remark; the request is still sent.
                String getsendmesage="";
                if (et_sendmessage.getText()!=null&&!et_sendmessage.getText().toString().equals("")){
                    getsendmesage=et_sendmessage.getText().toString();
                }

                addFriend(getsendmesage);
            }
        });
    }

    /**
     * 添加好友
     */
    private void addFriend(String sendmessage) {
        // Logs the start index used to cut the id out of the user name.
        Log.i("李", "addFriend getUserName.substring(0, getUserName.indexOf(\"_\")).length()+1: "+(getUserName.substring(0, getUserName.indexOf("_")).length()+1));
        // friendUid is everything after the first underscore: the prefix length equals
        // indexOf("_"), so the cut starts one past it. For example, "app_1024" gives prefix "app",
        // length 3, start 4, and "1024". A name without "_" makes substring(0, -1) throw.
        EasyHttp.post("/api/user/im/applyFriend")
                .json("friendUid",getUserName.substring(getUserName.substring(0, getUserName.indexOf("_")).length()+1,getUserName.length()))
                .json("remark",sendmessage)
                .timeStamp(true)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("李", "添加好友: "+e.getMessage());

                        ToastUtils.makeText(IM_FriendVerifyActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity o) {
                        Log.i("李", "添加好友getUserName: "+getUserName);
                        // The event carries the full user name including its prefix, not the id
                        // that was sent to the server.
                        EventBus.getDefault().post(new IM_ToAddDeleteConvtEvent(getUserName));

                        ToastUtils.makeText(IM_FriendVerifyActivity.this,"好友申请发送成功",Toast.LENGTH_SHORT).show();

                        finish();
                    }
                });
    }
}
