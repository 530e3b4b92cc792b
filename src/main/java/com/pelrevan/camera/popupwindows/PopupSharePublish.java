/*
 * Shows a drop-down publish menu whose items each open a screen or, for the card item, report to a
 * listener, and the popup always closes after the click. The constructor inflates popup_publish
 * through data binding and routes every item's click to onClick. Three permission flags gate the
 * live, video-upload and meeting items. showAsDropDown resets them, then either grants all three
 * for the STUDENT identity or asks the server through getLoginMenu, whose callback sets them
 * later. A gated item stores its kind in mType before calling checkState, which may query a
 * balance endpoint before opening the creation screen.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.DynamicAddActivity;
import com.pelrevan.camera.activity.share.PosterActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresVideoActivity;
import com.pelrevan.camera.databinding.PopupPublishBinding;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;
import com.pelrevan.camera.entity.LoginMenuEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PopupSharePublish extends PopupWindow implements View.OnClickListener {
    private View mView;
    OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    PopupPublishBinding binding;
    /**
     * Set by showAsDropDown and the getLoginMenu callback and read in onClick; a false flag makes
     * its item show a toast instead of going on.
     */
    boolean isFastLive=false,isVideoShare=false,isMeeting=false;
    /**
     * Kind of the last gated item clicked: 5 live, 6 video upload, 7 meeting, and 0 until the
     * first gated click. checkState and its callback read it.
     */
    int mType;
    public PopupSharePublish(Context context) {
        super(context);
        mType=0;
        mContext = context;
        initView();
    }

    /**
     * The binding must exist before initView(View) runs, because that method reaches every item
     * only through binding.
     */
    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_publish, null);
        binding=DataBindingUtil.bind(mView);
        initView(mView);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus and receive key events such as Back while it is
        // shown.
        this.setFocusable(true);
        // The background is fully transparent, so only the inflated layout's own drawing is
        // visible.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
    }

    /**
     * The view argument is not read. Every item's listener is this popup, so onClick tells items
     * apart only by view id.
     */
    private void initView(View view) {
        binding.TvInformation.setOnClickListener(this);
        binding.TvDynamic.setOnClickListener(this);
        binding.TvVideo.setOnClickListener(this);
        binding.TvLink.setOnClickListener(this);


        binding.TvCreateLive.setOnClickListener(this);
        binding.TvUploadVideo.setOnClickListener(this);
        binding.TvMeeting.setOnClickListener(this);


        binding.TvCard.setOnClickListener(this);
        binding.TvPoster.setOnClickListener(this);
    }
    /**
     * Returns at once; the flags change only when the response arrives. Until then they keep the
     * false values set by showAsDropDown, so a quick tap on a gated item gets the toast.
     */
    public void getLoginMenu(){
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token",MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the flags are left as they were, false for a non-STUDENT
                        // identity.
                        LLog.d( e.getMessage());
                    }
                    @Override
                    public void onSuccess(LoginMenuEntity response) {
                        // Only code 200 with success set counts. Each entry whose rightsUrl
                        // matches one of three keys turns its flag on, and no entry turns one off.
                        // Example: entries createlive and teammeeting grant live and meeting but
                        // leave video upload false.
                        if ("200".equals(response.getCode())&&response.isSuccess()){
                            for (LoginMenuEntity.DataBean bean:response.getData()) {
                                if ("createlive".equals(bean.getRightsUrl())){
                                    isFastLive=true;
                                }
                                if ("cloudvideo".equals(bean.getRightsUrl())){
                                    isVideoShare=true;
                                }
                                if ("teammeeting".equals(bean.getRightsUrl())){
                                    isMeeting=true;
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 is the height fixed to the space below the anchor. With a 1920-pixel
        // display and the anchor's visible bottom at 300, the popup gets 1620 pixels.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Reset on every show so rights granted for an earlier show do not carry over.
        isFastLive=false;isVideoShare=false;isMeeting=false;
        // Any identity other than STUDENT, including a missing one read as the empty string, is
        // checked with the server; STUDENT gets all three at once.
        if  (!"STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity,""))){
            getLoginMenu();
        }else {
            isFastLive=true;isVideoShare=true;isMeeting=true;
        }

        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // Every branch ends at the dismiss call below, so the popup closes after any click,
        // including a denied one.
        switch (v.getId()){
            case R.id.Tv_card:
                // With no listener set, the card item only closes the popup.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.card();
                }
                break;
            case R.id.Tv_information:
                //发资讯
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=0","发布资讯");
                break;
            case R.id.Tv_dynamic:
                //发动态
                DynamicAddActivity.start(mContext);
                break;
            case R.id.Tv_video:
                //发视频
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=1","发布短视频");
                break;
            case R.id.Tv_link:
                //发链接
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=99","发链接");
                break;
            case R.id.Tv_poster:
                //海报
                PosterActivity.startToActivity(mContext);
                break;
            case R.id.Tv_createLive:
                // mType is set before the permission check so that checkState, possibly inside its
                // later callback, opens the matching screen.
                mType=5;
                if (isFastLive) {
                    checkState();
                }else Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                break;
            case R.id.Tv_uploadVideo:
                mType=6;
                if (isVideoShare) {
                    checkState();
                }else Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                break;
            case R.id.Tv_meeting:
                mType=7;
                if (isMeeting) {
                    checkState();
                }else Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                break;
        }
        dismiss();
    }
    /**
     * 查询流量余额
     */
    public void checkState(){
        // The balance endpoint is asked first only when SchoolType is "2"; any other value opens
        // the screen at once with the same mapping. In both paths 5 and 7 open the live screen
        // with "1" and "2", and 6 opens the video screen with "0".
        if ("2".equals(AppConstant.SchoolType)){
            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(mContext,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity entity) {
                            // A reply with success false shows its message and opens nothing.
                            // mType is read when the reply arrives, so it holds the latest gated
                            // click.
                            if (!entity.isSuccess()){
                                Toast.makeText(mContext,""+entity.getMessage(),Toast.LENGTH_SHORT).show();
                            }else {
                                switch (mType){
                                    case 5://快速开课
                                        ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
                                        break;
                                    case 6://上传视频
                                        ShareCreateCouresVideoActivity.startToActivity(mContext,"0");
                                        break;
                                    case 7://团队会议
                                        ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
                                        break;
                                }
                            }
                        }
                    });
        }else {
            switch (mType){
                case 5://快速开课
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
                    break;
                case 6://上传视频
                    ShareCreateCouresVideoActivity.startToActivity(mContext,"0");
                    break;
                case 7://团队会议
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
                    break;
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * Only the card item reaches this listener; every other item is handled inside the popup.
     */
    public interface OnItemClickListener{
        void card();
    }
}
