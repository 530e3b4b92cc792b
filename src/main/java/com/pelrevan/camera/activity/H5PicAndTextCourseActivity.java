/*
 * Shows one picture-and-text course page in a WebView. onCreate reads the course entity from the
 * intent, fills in the title bar and builds the page URL from the stored domain and the entity's
 * ids. It then applies X5Util settings, sets the token cookie and loads the page with app headers.
 * The WebView is paused and resumed with the activity and destroyed when the activity goes away.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

public class H5PicAndTextCourseActivity extends BaseEyeActivity {
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    WebView mywebview;
    /**
     * Read from the "courseDetailEntity" extra. initview needs it non-null for the title and URL.
     */
    CourseWareInfoEntity mCourseDetailEntity;
    String weburl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5picandtextcourse);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0x00000000);
        // The order matters: initview reads the entity set here, and initWebView loads the weburl
        // that initview builds.
        getintentdata();
        initview();
        initWebView();
    }

    private void getintentdata() {
        mCourseDetailEntity= (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
    }

    private void initview() {
        lefttitle_back=findViewById(R.id.lefttitle_back);
        lefttitle_title=findViewById(R.id.lefttitle_title);
        lefttitle_function=findViewById(R.id.lefttitle_function);
        mywebview=findViewById(R.id.mywebview);
        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lefttitle_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        lefttitle_function.setVisibility(View.GONE);
        weburl=MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+"/views/wap/course_wap.html?"+"cwid="+mCourseDetailEntity.getData().getCourseWareId()+"&courseId="+mCourseDetailEntity.getData().getCourseId();
    }
    private void initWebView(){
        X5Util.initWebViewSettings(mywebview);
        // The cookie uses the stored token, not the domain.
        X5Util.setCookieHeader(H5PicAndTextCourseActivity.this,MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mywebview.loadUrl(weburl, X5Util.setHeaders(H5PicAndTextCourseActivity.this));
    }
    private void imgReset() {
        // Resets images in the current page, then logs the URL the WebView is showing.
        X5Util.imgReset(mywebview);
        LLog.w( "+ url: " + mywebview.getUrl());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume and pause to the WebView. The null checks cover a
        // lifecycle call arriving before the view has been found.
        if(mywebview!=null){
            mywebview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mywebview!=null){
            mywebview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy. The null check guards against the view
        // never having been found.
        if(mywebview!=null){
            mywebview.destroy();
        }
    }
}
