/*
 * Opens a video chat screen that asks the server for a user token for the fixed channel "3209" as
 * soon as it is created. A successful response increments count and keeps its data bean in a
 * field, while errors are only logged. Each onResume records the display's width and height in
 * pixels.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.GenerateUserTokenEntity;
import com.pelrevan.camera.employees.entity.RtcChannelInfoEntity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class VideoChatActivity extends BaseEyeActivity {


    private String mChannel ="3209";// 固定聊天室号

    private int count = 0;
    private int i = 0;
    /**
     * Named like its type. In type positions, such as the callback's generic argument, the name
     * still means the class; in expressions it means this field.
     */
    private GenerateUserTokenEntity.DataBean GenerateUserTokenEntity;
    private RtcChannelInfoEntity.DataBean RtcChannelInfoEntity;
    private int screenWidth;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);
        CrashHandler.getInstance().addActivity(this);

        generateUserToken(mChannel);
    }

    /**
     * 调用聊天室Token 接口
     * @param channelId 聊天室号
     */
    private void generateUserToken(String channelId) {
        String token = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        // Posts the channel id and projectid "14" as JSON, and the callback handles the completed
        // request.
        EasyHttp.post("/api/webchat/generateUserToken")
                .json("channelId",channelId)
                .json("projectid","14")

                .execute(new SimpleCallBack<GenerateUserTokenEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(GenerateUserTokenEntity response) {
                        // Only onCreate calls generateUserToken, so count reaches at most 1 per
                        // activity instance.
                        count++;
                        GenerateUserTokenEntity = response.getData();
                        LLog.w( "response:  " + response );
                    }

                });
    }


    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DisplayMetrics dm = new DisplayMetrics();
        // Re-read on every resume, so the fields follow the current display size, for example
        // after a rotation.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
