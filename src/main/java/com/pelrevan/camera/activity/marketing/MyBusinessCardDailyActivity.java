/*
 * Shows a daily report for the user's business card: a header with the avatar and report date, and
 * four statistic blocks (new customers, active customers, views, shares), each with a total plus
 * either an increase badge or a no-increase label. onCreate inflates the layout, then initview
 * binds the views, sizes five line rows from the screen width, loads the avatar from the shared
 * AppConstant.vCardInfo and wires the clicks. Finally getData fetches the report for the statsType
 * held in mActivityNum. Each of the four tabs restyles itself through chooseactivetype, stores a
 * new statsType and fetches again, and responses for a type that is no longer selected are
 * dropped. Info icons call showpromt, which places a tooltip under the tapped icon and shows the
 * rl_prompt_back overlay until it is tapped.
 */
package com.pelrevan.camera.activity.marketing;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.BusinessCardDailyEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

//数据：/api/operate/getVCardDailyReport
public class MyBusinessCardDailyActivity extends BaseEyeActivity {

    /**
     * Title bar whose top margin is set to the status bar height after the first layout pass.
     */
    BaseTitle_Layout rl_title;
    // 我的名片信息
    RoundImageView riv_avatar;//头像
    TextView tv_name;//名字和岗位
    TextView tv_time;//时间

    ImageView iv_prompt_addcustomer;//新增客户
    TextView tv_addcustomer;//新增客户总数
    TextView tv_customer_noadd;//客户无新增
    LinearLayout ll_customer_haveadd;//客户有新增
    TextView tv_customer_addnum;//客户新增
    ImageView iv_prompt_addactive;//活跃客户
    TextView tv_addactive;//总的
    TextView tv_active_noadd;//无新增
    LinearLayout ll_active_haveadd;//有新增
    TextView tv_active_addnum;//新增数量
    ImageView iv_prompt_addbrowse;//浏览次数
    TextView tv_addbrowse;//总的
    TextView tv_browse_noadd;//无新增
    LinearLayout ll_browse_haveadd;//有新增
    TextView tv_browse_addnum;//新增数量
    ImageView iv_prompt_addforward;//转发统计
    TextView tv_addforward;//总的
    TextView tv_forward_noadd;//无新增
    LinearLayout ll_forward_haveadd;//有新增
    TextView tv_forward_addnum;//新增数量
    // 提示
    RelativeLayout rl_prompt_back;
    /**
     * Tooltip text; showpromt replaces its layout params with RelativeLayout.LayoutParams each
     * time, so it must sit directly inside a RelativeLayout.
     */
    TextView tv_prompt;

    /**
     * Period tabs; their click listeners map tab one to four onto statsType 0 to 3, and
     * chooseactivetype styles exactly one of them as selected.
     */
    TextView tv_datatimetype_one;
    TextView tv_datatimetype_two;
    TextView tv_datatimetype_three;
    TextView tv_datatimetype_four;
    /**
     * Five rows whose widths initview computes from the screen width, each paired with a label
     * view.
     */
    RelativeLayout rl_business_line_one;
    TextView tv_tele;
    RelativeLayout rl_business_line_two;
    TextView tv_follow;
    RelativeLayout rl_business_line_three;
    TextView tv_about;
    RelativeLayout rl_business_line_four;
    TextView tv_ensure;
    RelativeLayout rl_business_line_five;
    TextView tv_over;
    /**
     * statsType sent with each request. The default of 2 is the same value tab three sets, and
     * getData compares every callback against this field to drop stale responses.
     */
    int mActivityNum=2;//请求参数 statsType
    /**
     * Holds the handle of the most recently started request; each getData call overwrites it, and
     * onDestroy disposes whatever it holds at that point.
     */
    Disposable mDisposable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices keep an opaque status
        // bar and get no extra title offset beyond the bar height.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout must be set before initview, whose findViewById calls would otherwise return
        // null; getData comes last because its callbacks write to the views that initview binds.
        setContentView(R.layout.activity_mybusinesscarddaily);
        initview();
        // The first request uses the default statsType of 2 without any tab being clicked.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery of a pending result, so the callbacks do not touch views of a
        // destroyed activity.
        if (mDisposable != null) mDisposable.dispose();
        super.onDestroy();
    }

    private void initview() {
        //最顶上的模块
        rl_title=findViewById( R.id.rl_title);
        riv_avatar= findViewById( R.id.riv_avatar);
        tv_name=findViewById( R.id.tv_name);
        tv_time=findViewById( R.id.tv_time);
        //新增客户
        iv_prompt_addcustomer=findViewById( R.id.iv_prompt_addcustomer);
        tv_addcustomer=findViewById( R.id.tv_addcustomer);
        tv_customer_noadd=findViewById( R.id.tv_customer_noadd);
        ll_customer_haveadd=findViewById( R.id.ll_customer_haveadd);
        tv_customer_addnum=findViewById( R.id.tv_customer_addnum);
        //活跃客户
        iv_prompt_addactive=findViewById( R.id.iv_prompt_addactive);
        tv_addactive=findViewById( R.id.tv_addactive);
        tv_active_noadd=findViewById( R.id.tv_active_noadd);
        ll_active_haveadd=findViewById( R.id.ll_active_haveadd);
        tv_active_addnum=findViewById( R.id.tv_active_addnum);
        //浏览次数
        iv_prompt_addbrowse=findViewById( R.id.iv_prompt_addbrowse);
        tv_addbrowse=findViewById( R.id.tv_addbrowse);
        tv_browse_noadd=findViewById( R.id.tv_browse_noadd);
        ll_browse_haveadd=findViewById( R.id.ll_browse_haveadd);
        tv_browse_addnum=findViewById( R.id.tv_browse_addnum);
        //转发次数
        iv_prompt_addforward=findViewById( R.id.iv_prompt_addforward);
        tv_addforward=findViewById( R.id.tv_addforward);
        tv_forward_noadd=findViewById( R.id.tv_forward_noadd);
        ll_forward_haveadd=findViewById( R.id.ll_forward_haveadd);
        tv_forward_addnum=findViewById( R.id.tv_forward_addnum);
        //提示
        rl_prompt_back=findViewById( R.id.rl_prompt_back);
        tv_prompt=findViewById( R.id.tv_prompt);
        //上部的tab
        tv_datatimetype_one=findViewById( R.id.tv_datatimetype_one);
        tv_datatimetype_two=findViewById( R.id.tv_datatimetype_two);
        tv_datatimetype_three=findViewById( R.id.tv_datatimetype_three);
        tv_datatimetype_four=findViewById( R.id.tv_datatimetype_four);
        rl_business_line_one=findViewById( R.id.rl_business_line_one);
        tv_tele=findViewById( R.id.tv_tele);
        rl_business_line_two=findViewById( R.id.rl_business_line_two);
        tv_follow=findViewById( R.id.tv_follow);
        rl_business_line_three=findViewById( R.id.rl_business_line_three);
        tv_about=findViewById( R.id.tv_about);
        rl_business_line_four=findViewById( R.id.rl_business_line_four);
        tv_ensure=findViewById( R.id.tv_ensure);
        rl_business_line_five=findViewById( R.id.rl_business_line_five);
        tv_over=findViewById( R.id.tv_over);



        // One-shot listener: it runs after rl_title has been laid out and removes itself first,
        // because the setLayoutParams call below triggers another layout pass that would otherwise
        // run it again.
        rl_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rl_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The LinearLayout.LayoutParams copy constructor keeps only width and height from
                // the old params, so any other margins or gravity set in XML are dropped here. The
                // new params also assume rl_title's parent is a LinearLayout.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rl_title.getLayoutParams());
                // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, so the title is
                // pushed down by the bar height to stay below it.
                lp.topMargin = ScreenUtils.getBarHeight(MyBusinessCardDailyActivity.this);
                // Setting new params requests a layout; this is the call the self-removal above
                // protects against repeating.
                rl_title.setLayoutParams(lp);
            }
        });


        //设置宽度,高度wrap_content;
        LinearLayout.LayoutParams llparams_one = new LinearLayout.LayoutParams(
                PUtil.getScreenW(MyBusinessCardDailyActivity.this)/2-PUtil.dip2px(this,30)-PUtil.dip2px(this,137)/2, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row width is half the screen minus 30dp minus half of a per-row dp value (137, 115,
        // 83, 63, 63), so rows with a smaller value get wider. For example, if getScreenW returns
        // 1080 and dip2px gives 90 for 30dp and 411 for 137dp, the width is 540 - 90 - 205 = 245
        // px, because integer division drops the half pixel.
        rl_business_line_one.setLayoutParams(llparams_one);
        LinearLayout.LayoutParams llparams_two = new LinearLayout.LayoutParams(
                PUtil.getScreenW(MyBusinessCardDailyActivity.this)/2-PUtil.dip2px(this,30)-PUtil.dip2px(this,115)/2, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same formula with 115dp, so this row is wider than row one by half the difference of the
        // two dp values.
        rl_business_line_two.setLayoutParams(llparams_two);
        LinearLayout.LayoutParams llparams_three = new LinearLayout.LayoutParams(
                PUtil.getScreenW(MyBusinessCardDailyActivity.this)/2-PUtil.dip2px(this,30)-PUtil.dip2px(this,83)/2, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same formula with 83dp.
        rl_business_line_three.setLayoutParams(llparams_three);
        LinearLayout.LayoutParams llparams_four = new LinearLayout.LayoutParams(
                PUtil.getScreenW(MyBusinessCardDailyActivity.this)/2-PUtil.dip2px(this,30)-PUtil.dip2px(this,63)/2, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Rows four and five share the 63dp value and so get equal widths.
        rl_business_line_four.setLayoutParams(llparams_four);
        LinearLayout.LayoutParams llparams_five = new LinearLayout.LayoutParams(
                PUtil.getScreenW(MyBusinessCardDailyActivity.this)/2-PUtil.dip2px(this,30)-PUtil.dip2px(this,63)/2, LinearLayout.LayoutParams.WRAP_CONTENT);
        rl_business_line_five.setLayoutParams(llparams_five);

        //赋值头部信息
        if(AppConstant.vCardInfo!=null){
            // The suffix checks are case-sensitive, so an avatar path ending in "SVG" or "GIF"
            // falls through to the bitmap branch. SVG avatars go through SvgUtils rather than
            // Glide, with the path appended to the EasyHttp base URL.
            if(!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("svg")){
                SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar(),
                        riv_avatar);
            }else if(!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar()) && AppConstant.vCardInfo.getAvatar().endsWith("gif")){
                // GIF avatars are loaded as animated images. They are center-cropped and use the
                // default portrait on error.
                GlideUtils.load(this,EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar())
                        .asGif()
                        .centerCrop()
                        .error(R.drawable.bg_default_portrait)
                        .into(riv_avatar);
            }else {
                // Every other case, including an empty avatar path, is loaded as a bitmap from
                // base URL plus path, with the default portrait drawable shown if loading fails.
                GlideUtils.load(this,EasyHttp.getBaseUrl()+AppConstant.vCardInfo.getAvatar())
                        .asBitmap()
                        .centerCrop()
                        .error(R.drawable.bg_default_portrait)
                        .into(riv_avatar);
            }


        }else{
            //默认头像
            Glide.with(this)
                    .load(R.drawable.bg_default_portrait)
                    .centerCrop()
                    .error(R.drawable.bg_default_portrait)
                    .into(riv_avatar);//加载默认图片
        }



        //切换统计类型并重新请求
        tv_datatimetype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: mActivityNum must be updated before getData, which reads it
                // as the request's statsType. Clicking the tab that is already selected still
                // sends a new request.
                chooseactivetype(1);
                mActivityNum=0;
                getData();
            }
        });
        tv_datatimetype_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseactivetype(2);
                mActivityNum=1;
                getData();
            }
        });
        tv_datatimetype_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseactivetype(3);
                mActivityNum=2;
                getData();
            }
        });
        tv_datatimetype_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab four maps to statsType 3; the tab index is always one more than the
                // statsType it sends.
                chooseactivetype(4);
                mActivityNum=3;
                getData();
            }
        });


        iv_prompt_addcustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icons pass 1 to 4 to showpromt, which picks the matching anchor icon and text.
                showpromt(1);
            }
        });
        iv_prompt_addactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpromt(2);
            }
        });
        iv_prompt_addbrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpromt(3);
            }
        });
        iv_prompt_addforward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpromt(4);
            }
        });


        rl_prompt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the overlay hides it, which dismisses the tooltip that showpromt
                // positioned.
                rl_prompt_back.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData(){
        // Captures the statsType at request time so both callbacks can tell whether the user has
        // since switched tabs.
        final int statsType=mActivityNum;
        // Nothing cancels an older request before this one starts, so several may be in flight;
        // the statsType guards below decide which result is shown.
        mDisposable=EasyHttp.get("/api/operate/getVCardDailyReport")
                .params("statsType", statsType+"")
                .execute(new SimpleCallBack<BusinessCardDailyEntity>() {
                    @Override
                    public void onError(ApiException e) {//接口请求失败
                        // Stale-response guard, for example: if the user taps tab one (statsType
                        // 0) and then tab two (1), a late error for type 0 sees mActivityNum == 1
                        // and shows no toast.
                        if(statsType!=mActivityNum){
                            return;
                        }
                        // Concatenating with "" turns a null message into the text "null" rather
                        // than throwing.
                        ToastMySystem.makeText(MyBusinessCardDailyActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(BusinessCardDailyEntity entity) {
                        // Same guard on success, so a slow reply for an earlier tab cannot
                        // overwrite figures for the current one. If the same tab is requested
                        // twice, both replies pass and the later arrival wins.
                        if(statsType!=mActivityNum){
                            return;
                        }
                        // When isSuccess is false nothing is updated and no message is shown, so
                        // the previous figures stay on screen.
                        if(entity.isSuccess()){//接口请求成功
                            // statsDate is formatted with the day-only format and becomes the
                            // header date.
                            tv_time.setText(TimeUtil.getDateToString(entity.getData().getStatsDate(),TimeUtil.DEFAULT_DAY_FORMAT));
                            //新增客户总数
                            tv_addcustomer.setText(entity.getData().getNewCustomer()+"");
                            // Only a strictly positive increase shows the badge with its number.
                            // Zero or a negative value shows the no-increase label instead, so a
                            // floating value of 3 displays "3" while 0 or -2 displays the label.
                            if(entity.getData().getNewCustomerFloating()>0){
                                //客户无新增 隐藏
                                tv_customer_noadd.setVisibility(View.GONE);
                                //显示
                                ll_customer_haveadd.setVisibility(View.VISIBLE);
                                //新增客户
                                tv_customer_addnum.setText(entity.getData().getNewCustomerFloating()+"");
                            }else{
                                //客户无新增 显示
                                tv_customer_noadd.setVisibility(View.VISIBLE);
                                //隐藏
                                ll_customer_haveadd.setVisibility(View.GONE);
                            }
                            //活跃客户
                            tv_addactive.setText(entity.getData().getActiveCustomer()+"");
                            // Same visibility rule for active customers: a value above 0 shows the
                            // badge, otherwise the no-increase label.
                            if(entity.getData().getActiveCustomerFloating()>0){
                                //无新增 隐藏
                                tv_active_noadd.setVisibility(View.GONE);
                                //显示
                                ll_active_haveadd.setVisibility(View.VISIBLE);
                                //新增客户
                                tv_active_addnum.setText(entity.getData().getActiveCustomerFloating()+"");
                            }else{
                                //客户无新增 显示
                                tv_active_noadd.setVisibility(View.VISIBLE);
                                //隐藏
                                ll_active_haveadd.setVisibility(View.GONE);
                            }
                            //浏览次数
                            tv_addbrowse.setText(entity.getData().getViewCount()+"");
                            // Same rule for view counts.
                            if(entity.getData().getViewCountFloating()>0){
                                //无新增 隐藏
                                tv_browse_noadd.setVisibility(View.GONE);
                                //显示
                                ll_browse_haveadd.setVisibility(View.VISIBLE);
                                //次数
                                tv_browse_addnum.setText(entity.getData().getViewCountFloating()+"");
                            }else{
                                //无新增 显示
                                tv_browse_noadd.setVisibility(View.VISIBLE);
                                //隐藏
                                ll_browse_haveadd.setVisibility(View.GONE);
                            }
                            //转发次数
                            tv_addforward.setText(entity.getData().getShareCount()+"");
                            // Same rule for share counts, the last of the four blocks.
                            if(entity.getData().getShareCountFloating()>0){
                                //无新增 隐藏
                                tv_forward_noadd.setVisibility(View.GONE);
                                //显示
                                ll_forward_haveadd.setVisibility(View.VISIBLE);
                                //次数
                                tv_forward_addnum.setText(entity.getData().getShareCountFloating()+"");
                            }else{
                                //无新增 显示
                                tv_forward_noadd.setVisibility(View.VISIBLE);
                                //隐藏
                                ll_forward_haveadd.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }
    /**
     * 选中第num个tab(1-4),其余恢复未选中样式
     *
     * @param num
     */
    private void chooseactivetype(int num) {
        // The selected tab gets white text and the "on" background, and the other three get
        // textColor999 and the "off" background. Any num outside 1 to 4 changes nothing.
        if(num==1){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        }else if(num==2){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        }else if(num==3){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        }else if(num==4){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }



    /**
     * 显示提示语
     * num
     * 1.新增客户
     * 2.活跃客户
     * 3.浏览次数
     * 4.转发次数
     *
     * @param num
     */
    private void showpromt(int num) {
        // getGlobalVisibleRect gives the icon's position in window coordinates, and those values
        // are used directly as margins. The tooltip therefore lines up with the icon only when
        // rl_prompt_back starts at the window's top-left corner, which the translucent status bar
        // makes possible.
        if(num==1){
            //当日访问名片的访客中,过去从未来访过的新访客
            Rect visibleRect1 = new Rect();
            iv_prompt_addcustomer.getGlobalVisibleRect(visibleRect1);
            RelativeLayout.LayoutParams lparam1=new RelativeLayout.LayoutParams(PUtil.dip2px(this,150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Places the tooltip 24dp below the icon's top edge; if the icon top is 600 px and
            // dip2px gives 72 for 24dp, topMargin is 672.
            lparam1.topMargin=visibleRect1.top+ PUtil.dip2px(this,24);
            // Shifts the 150dp tooltip left by half of 136dp; for an icon whose left edge is 500
            // px and a 408 px result for 136dp, leftMargin is 500 - 204 = 296.
            lparam1.leftMargin=visibleRect1.left- PUtil.dip2px(this,136)/2;
            tv_prompt.setLayoutParams(lparam1);
            tv_prompt.setText("当日访问名片的访客中,过去从未来访过的新访客");
        }else if(num==2){
           //当日访问名片的总人数
            Rect visibleRect1 = new Rect();
            // Same placement as the first case, anchored to the active-customer icon.
            iv_prompt_addactive.getGlobalVisibleRect(visibleRect1);
            RelativeLayout.LayoutParams lparam1=new RelativeLayout.LayoutParams(PUtil.dip2px(this,150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lparam1.topMargin=visibleRect1.top+ PUtil.dip2px(this,24);
            lparam1.leftMargin=visibleRect1.left- PUtil.dip2px(this,136)/2;
            tv_prompt.setLayoutParams(lparam1);
            tv_prompt.setText("当日访问名片的总人数");
        }else if(num==3){
           //当日名片被浏览的次数
            Rect visibleRect1 = new Rect();
            // Anchored to the view-count icon, with the same offsets.
            iv_prompt_addbrowse.getGlobalVisibleRect(visibleRect1);
            RelativeLayout.LayoutParams lparam1=new RelativeLayout.LayoutParams(PUtil.dip2px(this,150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lparam1.topMargin=visibleRect1.top+ PUtil.dip2px(this,24);
            lparam1.leftMargin=visibleRect1.left- PUtil.dip2px(this,136)/2;
            tv_prompt.setLayoutParams(lparam1);
            tv_prompt.setText("当日名片被浏览的次数");
        }else if(num==4){
            //当日名片被转发的次数
            Rect visibleRect1 = new Rect();
            // Anchored to the share-count icon, with the same offsets.
            iv_prompt_addforward.getGlobalVisibleRect(visibleRect1);
            RelativeLayout.LayoutParams lparam1=new RelativeLayout.LayoutParams(PUtil.dip2px(this,150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            lparam1.topMargin=visibleRect1.top+ PUtil.dip2px(this,24);
            lparam1.leftMargin=visibleRect1.left- PUtil.dip2px(this,136)/2;
            tv_prompt.setLayoutParams(lparam1);
            tv_prompt.setText("当日名片被转发的次数");
        }
        // The overlay is shown for any num. An out-of-range value therefore reuses the tooltip's
        // previous text and position, or its XML defaults if no earlier call has set them.
        rl_prompt_back.setVisibility(View.VISIBLE);
    }

}
