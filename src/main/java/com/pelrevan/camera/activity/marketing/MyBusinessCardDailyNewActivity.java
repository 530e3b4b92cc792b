/*
 * Shows a daily report of six business-card statistics fetched from the server, with four
 * time-range tabs and four info prompts. onCreate inflates the layout, binds every view in
 * initview, then calls getData with the starting range index 2. Tapping a tab restyles the tabs
 * through chooseactivetype, stores the tab's index in mActivityNum and refetches; onSuccess writes
 * each total and shows either a change badge or a "no increase" view per metric. Tapping an info
 * icon positions tv_prompt under that icon through showpromt and reveals rl_prompt_back, and
 * tapping that overlay hides it again. mDisposable holds the single pending request, which is
 * replaced on each fetch and disposed in onDestroy.
 */
package com.pelrevan.camera.activity.marketing;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.BusinessCardDailyEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

//我的名片日报
public class MyBusinessCardDailyNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Title bar whose "back" event finishes the activity; other event types are ignored.
     */
    BaseTitle_Layout rl_title;

    /**
     * Handle of the latest getData request; null until the first fetch, replaced on each later
     * one, and disposed in onDestroy unless already disposed.
     */
    Disposable mDisposable;

    /**
     * Range index sent as statsType; tabs one to four set it to 0 to 3, so the starting value 2
     * requests the same range as tab three.
     */
    int mActivityNum = 2;
    //顶部参照点的屏幕位置记录
    Rect viewtop_z;

    /**
     * Reference view whose on-screen top is subtracted from an icon's top in showpromt, turning
     * screen coordinates into an offset inside the prompt's layout.
     */
    View view_top_point;
    /**
     * Overlay holding tv_prompt; made visible at the end of showpromt and hidden again when it is
     * tapped.
     */
    LinearLayout rl_prompt_back;
    /**
     * Prompt text box; every showpromt call gives it fresh 150dp-wide layout params and new text.
     */
    TextView tv_prompt;

    /**
     * Range tabs; after chooseactivetype exactly one has white text on the "on" background and the
     * other three are gray on "off".
     */
    TextView tv_datatimetype_one,tv_datatimetype_two,tv_datatimetype_three,tv_datatimetype_four;

    /**
     * Info icons for the first four metrics; likes and saves have no icon and no prompt.
     */
    ImageView iv_prompt_addcustomer,iv_prompt_addactive,iv_prompt_addbrowse,iv_prompt_addforward;
    //新增访客
    TextView tv_addcustomer,tv_customer_noadd;
    /**
     * Shown with tv_customer_addnum when the new-visitor floating value is above zero, otherwise
     * hidden while tv_customer_noadd shows, so after each successful load exactly one of the pair
     * is visible.
     */
    LinearLayout ll_customer_haveadd;
    TextView tv_customer_addnum;


    //活跃访客
    TextView tv_addactive,tv_active_noadd;
    /**
     * Same badge-or-placeholder pair as the new-visitor group, driven by the active-visitor
     * floating value.
     */
    LinearLayout ll_active_haveadd;
    TextView tv_active_addnum;

    //浏览次数
    TextView tv_addbrowse,tv_browse_noadd;
    /**
     * Same badge-or-placeholder pair, driven by the view-count floating value.
     */
    LinearLayout ll_browse_haveadd;
    TextView tv_browse_addnum;


    //转发次数
    TextView tv_addforward,tv_forward_noadd;
    /**
     * Same badge-or-placeholder pair, driven by the share-count floating value.
     */
    LinearLayout ll_forward_haveadd;
    TextView tv_forward_addnum;

    //赞次数
    TextView tv_like,tv_like_noadd;
    /**
     * Same badge-or-placeholder pair, driven by the praise-count floating value.
     */
    LinearLayout ll_like_haveadd;
    TextView tv_like_addnum;

    //保存次数
    TextView tv_save,tv_save_noadd;
    /**
     * Same badge-or-placeholder pair, driven by the save-count floating value.
     */
    LinearLayout ll_save_haveadd;
    TextView tv_save_addnum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initview, because findViewById only finds views in the
        // inflated content.
        setContentView(R.layout.activity_mybusinesscarddailynew);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // initview runs before getData so every field the response callback writes to is already
        // bound.
        initview();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request here stops its callback from reaching this activity after
        // it is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Binds every view field; each stays null until this runs, so nothing that touches the views
     * may be called before it.
     */
    private void initview() {
        rl_title = findViewById(R.id.rl_title);

        view_top_point = findViewById(R.id.view_top_point);
        rl_prompt_back = findViewById(R.id.rl_prompt_back);
        tv_prompt = findViewById(R.id.tv_prompt);

        tv_datatimetype_one = findViewById(R.id.tv_datatimetype_one);
        tv_datatimetype_two = findViewById(R.id.tv_datatimetype_two);
        tv_datatimetype_three = findViewById(R.id.tv_datatimetype_three);
        tv_datatimetype_four = findViewById(R.id.tv_datatimetype_four);

        iv_prompt_addcustomer = findViewById(R.id.iv_prompt_addcustomer);

        tv_addcustomer = findViewById(R.id.tv_addcustomer);
        tv_customer_noadd = findViewById(R.id.tv_customer_noadd);
        ll_customer_haveadd = findViewById(R.id.ll_customer_haveadd);
        tv_customer_addnum = findViewById(R.id.tv_customer_addnum);

        iv_prompt_addactive = findViewById(R.id.iv_prompt_addactive);

        tv_addactive = findViewById(R.id.tv_addactive);
        tv_active_noadd = findViewById(R.id.tv_active_noadd);
        ll_active_haveadd = findViewById(R.id.ll_active_haveadd);
        tv_active_addnum = findViewById(R.id.tv_active_addnum);

        iv_prompt_addbrowse = findViewById(R.id.iv_prompt_addbrowse);

        tv_addbrowse = findViewById(R.id.tv_addbrowse);
        tv_browse_noadd = findViewById(R.id.tv_browse_noadd);
        ll_browse_haveadd = findViewById(R.id.ll_browse_haveadd);
        tv_browse_addnum = findViewById(R.id.tv_browse_addnum);

        iv_prompt_addforward = findViewById(R.id.iv_prompt_addforward);

        tv_addforward = findViewById(R.id.tv_addforward);
        tv_forward_noadd = findViewById(R.id.tv_forward_noadd);
        ll_forward_haveadd = findViewById(R.id.ll_forward_haveadd);
        tv_forward_addnum = findViewById(R.id.tv_forward_addnum);

        tv_like = findViewById(R.id.tv_like);
        tv_like_noadd = findViewById(R.id.tv_like_noadd);
        ll_like_haveadd = findViewById(R.id.ll_like_haveadd);
        tv_like_addnum = findViewById(R.id.tv_like_addnum);

        tv_save = findViewById(R.id.tv_save);
        tv_save_noadd = findViewById(R.id.tv_save_noadd);
        ll_save_haveadd = findViewById(R.id.ll_save_haveadd);
        tv_save_addnum = findViewById(R.id.tv_save_addnum);
        //标题栏点击
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {
                // Only the "back" event is handled; any other type does nothing.
                if (type.equals("back")){
                    //返回
                    finish();
                }
            }
        });
        // Tabs, info icons and the overlay all route to this class's onClick, which tells them
        // apart by view id.
        tv_datatimetype_one.setOnClickListener(this);
        tv_datatimetype_two.setOnClickListener(this);
        tv_datatimetype_three.setOnClickListener(this);
        tv_datatimetype_four.setOnClickListener(this);

        iv_prompt_addcustomer.setOnClickListener(this);
        iv_prompt_addactive.setOnClickListener(this);
        iv_prompt_addbrowse.setOnClickListener(this);
        iv_prompt_addforward.setOnClickListener(this);

        rl_prompt_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the overlay hides the prompt; the icons reopen it through showpromt.
            case R.id.rl_prompt_back:
                //关闭提示
                rl_prompt_back.setVisibility(View.GONE);
                break;
            // Each tab restyles first, then stores its index as tab number minus one and
            // refetches: tab two sends statsType "1". The highlight changes at once, while the
            // numbers stay as they were until the new response arrives.
            case R.id.tv_datatimetype_one:
                //访客统计类型选择
                chooseactivetype(1);
                mActivityNum = 0;
                getData();
                break;
            case R.id.tv_datatimetype_two:
                //访客统计类型选择
                chooseactivetype(2);
                mActivityNum = 1;
                getData();
                break;
            case R.id.tv_datatimetype_three:
                //访客统计类型选择
                chooseactivetype(3);
                mActivityNum = 2;
                getData();
                break;
            case R.id.tv_datatimetype_four:
                //访客统计类型选择
                chooseactivetype(4);
                mActivityNum = 3;
                getData();
                break;
            // Each info icon passes its metric position (1 to 4) to showpromt, which picks the
            // icon, position and text.
            case R.id.iv_prompt_addcustomer:
                //指定按钮提示
                showpromt(1);
                break;
            case R.id.iv_prompt_addactive:
                //指定按钮提示
                showpromt(2);
                break;
            case R.id.iv_prompt_addbrowse:
                //指定按钮提示
                showpromt(3);
                break;
            case R.id.iv_prompt_addforward:
                //指定按钮提示
                showpromt(4);
                break;
        }
    }

    //访客统计类型选择
    private void chooseactivetype(int type) {
        // Each branch sets one tab to white text on the "on" background and the other three to
        // gray on "off"; a type outside 1 to 4 changes nothing.
        if (type == 1){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        }
        else if (type == 2){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        }
        else if (type == 3){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        }
        else if (type == 4){
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }

    //打开指定的提示
    private void showpromt(int type) {
        // Branches 1, 2 and 4 place the box the same way and differ only in the icon they measure
        // and the text; branch 3 right-aligns it.
        if (type == 1){
            //定位当前按钮的位置
            Rect viewarrow = new Rect();
            // getGlobalVisibleRect fills the rect with the visible part of the icon in screen
            // coordinates, so it relies on the icon having been laid out and on screen.
            iv_prompt_addcustomer.getGlobalVisibleRect(viewarrow);
            //定位顶部参照点的位置
            viewtop_z = new Rect();
            // viewtop_z is remeasured on every call, so a scroll between taps is taken into
            // account.
            view_top_point.getGlobalVisibleRect(viewtop_z);
            //创建布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    PUtil.dip2px(MyBusinessCardDailyNewActivity.this,150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //间距
            layoutParams.topMargin = viewarrow.top - viewtop_z.top + PUtil.dip2px(MyBusinessCardDailyNewActivity.this,24);
            // The topMargin above is the icon's offset below view_top_point plus 24dp: icon top
            // 900, reference top 300 and dip2px(24) = 72 give 672. The left edge starts half of
            // 136dp left of the icon: icon left 500 and dip2px(136) = 408 give 500 - 204 = 296.
            layoutParams.leftMargin = viewarrow.left - PUtil.dip2px(MyBusinessCardDailyNewActivity.this,136) / 2;
            //设置提示框的位置
            tv_prompt.setLayoutParams(layoutParams);
            // New params and new text replace those of any earlier prompt, so one box serves all
            // four icons.
            tv_prompt.setText("当日访问名片的访客中,过去从未来访过的新访客");
        }
        else if (type == 2){
            //定位当前按钮的位置
            Rect viewarrow = new Rect();
            // Measures the active-visitor icon; placement is the same as for the first icon.
            iv_prompt_addactive.getGlobalVisibleRect(viewarrow);
            //定位顶部参照点的位置
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            //创建布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    PUtil.dip2px(MyBusinessCardDailyNewActivity.this,150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //间距
            layoutParams.topMargin = viewarrow.top - viewtop_z.top + PUtil.dip2px(MyBusinessCardDailyNewActivity.this,24);
            // Same left offset as the first branch: half of 136dp left of this icon's left edge.
            layoutParams.leftMargin = viewarrow.left - PUtil.dip2px(MyBusinessCardDailyNewActivity.this,136) / 2;
            //设置提示框的位置
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日访问名片的总人数");
        }
        else if (type == 3){
            //定位当前按钮的位置
            Rect viewarrow = new Rect();
            iv_prompt_addbrowse.getGlobalVisibleRect(viewarrow);
            //定位顶部参照点的位置
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            //创建布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    PUtil.dip2px(MyBusinessCardDailyNewActivity.this,150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //间距
            layoutParams.topMargin = viewarrow.top - viewtop_z.top + PUtil.dip2px(MyBusinessCardDailyNewActivity.this,24);
            // Unlike the other branches, the left edge is the screen width minus the 150dp box
            // width: 1080 - 450 = 630, so the box ends at the right screen edge when its parent
            // starts at the left one.
            layoutParams.leftMargin = PUtil.getScreenW(MyBusinessCardDailyNewActivity.this) - PUtil.dip2px(MyBusinessCardDailyNewActivity.this,150);
            //设置提示框的位置
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日名片被浏览的次数");
        }
        else if (type == 4){
            //定位当前按钮的位置
            Rect viewarrow = new Rect();
            // Measures the share icon; placement is the same as for the first icon.
            iv_prompt_addforward.getGlobalVisibleRect(viewarrow);
            //定位顶部参照点的位置
            viewtop_z = new Rect();
            view_top_point.getGlobalVisibleRect(viewtop_z);
            //创建布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    PUtil.dip2px(MyBusinessCardDailyNewActivity.this,150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //间距
            layoutParams.topMargin = viewarrow.top - viewtop_z.top + PUtil.dip2px(MyBusinessCardDailyNewActivity.this,24);
            layoutParams.leftMargin = viewarrow.left - PUtil.dip2px(MyBusinessCardDailyNewActivity.this,136) / 2;
            //设置提示框的位置
            tv_prompt.setLayoutParams(layoutParams);
            tv_prompt.setText("当日名片被转发的次数");
        }
        // Runs for any type; with a type outside 1 to 4 the overlay shows whatever text and
        // position it had before.
        rl_prompt_back.setVisibility(View.VISIBLE);
    }

    //获取数据
    public void getData(){
        // statsType is mActivityNum as a decimal string, "0" to "3". onError shows the error
        // message, and every number stays as it was. A request still in flight is
        // disposed, so an older tab's answer cannot overwrite the newer one.
        if (mDisposable != null) mDisposable.dispose();
        // Only the request is built here; the callbacks run after the response, so views change
        // asynchronously.
        mDisposable = EasyHttp.get("/api/operate/getVCardDailyReport")
                .params("statsType", mActivityNum + "")
                .execute(new SimpleCallBack<BusinessCardDailyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // String concatenation turns a null message into the text "null" instead
                        // of throwing.
                        ToastMySystem.makeText(MyBusinessCardDailyNewActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BusinessCardDailyEntity businessCardDailyEntity) {
                        // When isSuccess() is false nothing is updated, so the previous range's
                        // numbers remain on screen.
                        if (businessCardDailyEntity.isSuccess()){

                            // The total is always written, then the floating value chooses the
                            // pair: 3 shows the badge with "3", while 0 or -2 shows the "no
                            // increase" view.
                            tv_addcustomer.setText(businessCardDailyEntity.getData().getNewCustomer() + "");
                            if (businessCardDailyEntity.getData().getNewCustomerFloating() > 0){
                                tv_customer_noadd.setVisibility(View.GONE);
                                ll_customer_haveadd.setVisibility(View.VISIBLE);
                                tv_customer_addnum.setText(businessCardDailyEntity.getData().getNewCustomerFloating() + "");
                            }else {
                                tv_customer_noadd.setVisibility(View.VISIBLE);
                                ll_customer_haveadd.setVisibility(View.GONE);
                            }

                            // Active visitors follow the same total-then-badge pattern.
                            tv_addactive.setText(businessCardDailyEntity.getData().getActiveCustomer() + "");
                            if (businessCardDailyEntity.getData().getActiveCustomerFloating() > 0){
                                tv_active_noadd.setVisibility(View.GONE);
                                ll_active_haveadd.setVisibility(View.VISIBLE);
                                tv_active_addnum.setText(businessCardDailyEntity.getData().getActiveCustomerFloating() + "");
                            }else {
                                tv_active_noadd.setVisibility(View.VISIBLE);
                                ll_active_haveadd.setVisibility(View.GONE);
                            }

                            // View count follows the same total-then-badge pattern.
                            tv_addbrowse.setText(businessCardDailyEntity.getData().getViewCount() + "");
                            if (businessCardDailyEntity.getData().getViewCountFloating() > 0){
                                tv_browse_noadd.setVisibility(View.GONE);
                                ll_browse_haveadd.setVisibility(View.VISIBLE);
                                tv_browse_addnum.setText(businessCardDailyEntity.getData().getViewCountFloating() + "");
                            }else {
                                tv_browse_noadd.setVisibility(View.VISIBLE);
                                ll_browse_haveadd.setVisibility(View.GONE);
                            }

                            // Share count follows the same total-then-badge pattern.
                            tv_addforward.setText(businessCardDailyEntity.getData().getShareCount() + "");
                            if (businessCardDailyEntity.getData().getShareCountFloating() > 0){
                                tv_forward_noadd.setVisibility(View.GONE);
                                ll_forward_haveadd.setVisibility(View.VISIBLE);
                                tv_forward_addnum.setText(businessCardDailyEntity.getData().getShareCountFloating() + "");
                            }else {
                                tv_forward_noadd.setVisibility(View.VISIBLE);
                                ll_forward_haveadd.setVisibility(View.GONE);
                            }

                            // Praise count follows the same total-then-badge pattern.
                            tv_like.setText(businessCardDailyEntity.getData().getPraiseCount() + "");
                            if (businessCardDailyEntity.getData().getPraiseCountFloating() > 0){
                                tv_like_noadd.setVisibility(View.GONE);
                                ll_like_haveadd.setVisibility(View.VISIBLE);
                                tv_like_addnum.setText(businessCardDailyEntity.getData().getPraiseCountFloating() + "");
                            }else {
                                tv_like_noadd.setVisibility(View.VISIBLE);
                                ll_like_haveadd.setVisibility(View.GONE);
                            }

                            // Save count follows the same total-then-badge pattern.
                            tv_save.setText(businessCardDailyEntity.getData().getSaveCount() + "");
                            if (businessCardDailyEntity.getData().getSaveCountFloating() > 0){
                                tv_save_noadd.setVisibility(View.GONE);
                                ll_save_haveadd.setVisibility(View.VISIBLE);
                                tv_save_addnum.setText(businessCardDailyEntity.getData().getSaveCountFloating() + "");
                            }else {
                                tv_save_noadd.setVisibility(View.VISIBLE);
                                ll_save_haveadd.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
