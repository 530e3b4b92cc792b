/*
 * Shows one notice, looked up by the integer id passed in the launching intent, with its title,
 * sender, time, text, image grid, document list and, when the notice needs confirmation, two tabs
 * of users who have and have not confirmed. onCreate reads the id, builds the views and a header
 * that sits above the user list in the XRecyclerView, then starts an HTTP request. On success the
 * response is stored in a field and message 291 is sent to a Handler. The Handler fills the
 * header, sorts attachments into image paths and document entries, and loads the unconfirmed users
 * first. Clicking a tab header swaps the user list between the two stored lists and toggles the
 * empty-state view.
 */
package com.pelrevan.camera.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.activity.ZuoYeAttachmentActivity;
import com.pelrevan.camera.customview.ScrollListView;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.WrapGridView;
import com.pelrevan.camera.entity.IM_NoticeDetailEntity;
import com.pelrevan.camera.entity.NoticeFileBean;
import com.pelrevan.camera.entity.UnReadUserBean;
import com.pelrevan.camera.im.adapter.IM_NoticeDocListAdapter;
import com.pelrevan.camera.im.adapter.ImReadPersonListAdapter;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.ScreenUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener for the back arrow and both tab headers. The list fields below are
 * filled once the detail request returns and are read again by the tab clicks and by the image and
 * document click handlers.
 */
public class IM_NoticeDetailActivity extends AppCompatActivity implements View.OnClickListener{
    RelativeLayout all_layout;
    ImageView iv_back;
    XRecyclerView xrecyc_notice;
    View header;
    TextView tv_title,tv_name_time,tv_text_content;
    WrapGridView gv_notice_imgs;
    private MyAdapter myAdapter;
    ScrollListView lv_notice_docs;
    LinearLayout ll_get,ll_getlisttitle;
    TextView tv_get;
    RelativeLayout rl_nodata;
    ImageView iv_nodata;
    RelativeLayout  ll_noget_title,ll_get_title;

    TextView tv_noget_title,tv_noget_line,tv_get_title,tv_get_line;
    View view_line;

    /**
     * Detail data from the last successful request. It stays null until then, and both onClick and
     * the handler read it.
     */
    IM_NoticeDetailEntity.DataBean im_noticeDetailEntity;
    //适配器
    LinearLayoutManager linearLayoutManager;
    ImReadPersonListAdapter imReadPersonListAdapter;
    private IM_NoticeDocListAdapter im_noticeDocListAdapter;
    /**
     * Notice id from the intent extra "noticeId", or 0 when the extra is absent; it is sent as the
     * commonNoticeId query parameter.
     */
    int getnoticeId;
    UserInfo myuserinfo;
    /**
     * Both lists start empty. The handler replaces both references with the lists from the
     * response, which may be null, and the tab clicks hand whichever list is current to the user
     * list adapter.
     */
    List<UnReadUserBean> getlist=new ArrayList<UnReadUserBean>();
    List<UnReadUserBean> ungetlist=new ArrayList<UnReadUserBean>();
    /**
     * Image paths relative to the stored domain, which MyAdapter prefixes when loading. The
     * handler appends to this list and to filelist rather than replacing them.
     */
    List<String> piclist=new ArrayList<String>();
    List<NoticeFileBean> filelist=new ArrayList<NoticeFileBean>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_im_noticedetail);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#188AF3"));
        // Registers this activity in the shared IM activity list once; the contains check keeps a
        // duplicate entry out.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Order matters here: the id must be read before the request, and initview must create the
        // header views and adapters before the response handler writes to them.
        getintentdata();

        initview();
        getnoticedetail();
    }

    private void getintentdata() {
        getnoticeId=getIntent().getIntExtra("noticeId",0);
    }

    private void initview() {
        all_layout=findViewById(R.id.all_layout);
        iv_back=findViewById(R.id.iv_back);
        xrecyc_notice=findViewById(R.id.xrecyc_notice);
        ll_get=findViewById(R.id.ll_get);
        tv_get=findViewById(R.id.tv_get);
        rl_nodata=findViewById(R.id.rl_nodata);
        iv_nodata=findViewById(R.id.iv_nodata);

        // The header is inflated only once. all_layout is passed as parent only so its layout
        // params resolve, with attach set to false, and the header is then added above the
        // recycler view's items.
        if(null==header){
            header= LayoutInflater.from(this).inflate(R.layout.header_noticedetail,all_layout,false);
            tv_title=header.findViewById(R.id.tv_title);
            tv_name_time=header.findViewById(R.id.tv_name_time);
            tv_text_content=header.findViewById(R.id.tv_text_content);
            gv_notice_imgs=header.findViewById(R.id.gv_notice_imgs);
            lv_notice_docs=header.findViewById(R.id.lv_notice_docs);
            ll_getlisttitle=header.findViewById(R.id.ll_getlisttitle);

            ll_noget_title=header.findViewById(R.id.ll_noget_title);
            tv_noget_title=header.findViewById(R.id.tv_noget_title);
            tv_noget_line=header.findViewById(R.id.tv_noget_line);

            ll_get_title=header.findViewById(R.id.ll_get_title);
            tv_get_title=header.findViewById(R.id.tv_get_title);
            tv_get_line=header.findViewById(R.id.tv_get_line);

            view_line=header.findViewById(R.id.view_line);

            xrecyc_notice.addHeaderView(header);
        }
        myuserinfo = JMessageClient.getMyInfo();
        // The "ut" user extra decides whether ll_get is shown: "1" shows it and any other value
        // hides it.
        if(myuserinfo.getExtra("ut").equals("1")){
            ll_get.setVisibility(View.VISIBLE);
        }else if(myuserinfo.getExtra("ut").equals("2")){
            ll_get.setVisibility(View.GONE);
        }else{
            ll_get.setVisibility(View.GONE);
        }

        imReadPersonListAdapter=new ImReadPersonListAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyc_notice.setAdapter(imReadPersonListAdapter);
        xrecyc_notice.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are off, so the user list only changes through setDatas
        // calls.
        xrecyc_notice.setPullRefreshEnabled(false);
        xrecyc_notice.setLoadingMoreEnabled(false);



        myAdapter=new MyAdapter(IM_NoticeDetailActivity.this);
        gv_notice_imgs.setAdapter(myAdapter);

        iv_back.setOnClickListener(this);
        ll_noget_title.setOnClickListener(this);
        ll_get_title.setOnClickListener(this);


         imReadPersonListAdapter.setOnClickListener(new ImReadPersonListAdapter.OnClickListener() {
             @Override
             public void onClickListener(int id) {

             }
         });


    }

    private void getnoticedetail() {
        // Fetches the notice detail asynchronously. On error the exception message is logged and
        // toasted and nothing else changes, so the header stays empty.
        EasyHttp.get("/api/common/getImNotice")
                .params("commonNoticeId",""+getnoticeId)
                .execute(new SimpleCallBack<IM_NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                        ToastMySystem.makeText(IM_NoticeDetailActivity.this,IM_NoticeDetailActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(IM_NoticeDetailEntity entity) {
                        im_noticeDetailEntity=entity.getData();
                        // Stores the data first, then signals the handler with what 291; the
                        // handler does all the view updates.
                        handler.sendEmptyMessage(291);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Unconfirmed tab: highlights its title and underline, dims the other tab and shows
            // the unconfirmed list. The empty-state view is toggled only when the notice needs
            // confirmation; for example, a null or empty ungetlist shows rl_nodata.
            case R.id.ll_noget_title:
                tv_noget_title.setTextColor(getResources().getColor(R.color.mystyle_blue));
                tv_noget_line.setVisibility(View.VISIBLE);
                tv_get_title.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_get_line.setVisibility(View.INVISIBLE);
                imReadPersonListAdapter.setDatas(ungetlist);
                if( im_noticeDetailEntity.getIsNeedConfirm()==1){
                    iv_nodata.setImageResource(R.drawable.ic_im_notice_haveread);
                    if(ungetlist!=null&&ungetlist.size()>0){
                        rl_nodata.setVisibility(View.GONE);
                    }else{
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Mirrors the unconfirmed tab for confirmed users, with its own empty-state image.
            case R.id.ll_get_title:
                tv_noget_title.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_noget_line.setVisibility(View.INVISIBLE);
                tv_get_title.setTextColor(getResources().getColor(R.color.mystyle_blue));
                tv_get_line.setVisibility(View.VISIBLE);
                imReadPersonListAdapter.setDatas(getlist);
                if( im_noticeDetailEntity.getIsNeedConfirm()==1){
                    iv_nodata.setImageResource(R.drawable.ic_im_notice_noread);
                    if(getlist!=null&&getlist.size()>0){
                        rl_nodata.setVisibility(View.GONE);
                    }else{
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
    /**
     * Grid adapter for the notice images. Its count follows piclist, with 0 for null, and tapping
     * a cell opens the enlarged image.
     */
    public class MyAdapter extends BaseAdapter {
        private final Context context;
        private LayoutInflater layoutInflater;
        public MyAdapter(Context context) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            return piclist == null ? 0 : piclist.size();
        }
        @Override
        public Object getItem(int arg0) {
            return null;
        }
        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated for every position without reusing the passed view. The
            // delete overlay and close button from the shared layout are hidden.
            View itemview = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            GifImageView imageView = itemview.findViewById(R.id.iv_gridView_item);
            ImageView ondelImg= itemview.findViewById(R.id.iv_gridView_onther);
            FrameLayout fl_container= itemview.findViewById(R.id.fl_gridView_onther);
            fl_container.setVisibility(View.GONE);
            ImageView iv_submit_photo_close= itemview.findViewById(R.id.iv_submit_photo_close);
            iv_submit_photo_close.setVisibility(View.GONE);

            fl_container.setVisibility(View.GONE);

            // The full URL is the SP_ALLDOMAIN preference, or an empty string if unset, followed
            // by the relative path; for example, prefix X and path a.png give Xa.png.
            GlideUtils.load(context,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+piclist.get(i)).dontAnimate().centerCrop().into(imageView);

            // Copied into a local so the click listener captures this cell's index.
            int position=i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击放大查看图片
                    Intent mIntent = new Intent(IM_NoticeDetailActivity.this, EnlargeImageDetailActivity.class);
                    mIntent.putExtra("imageUrl", MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+piclist.get(position));
                    // Opens the viewer with the screen centre as the start location and with no
                    // window transition.
                    mIntent.putExtra("locationX", ScreenUtils.getScreenW(IM_NoticeDetailActivity.this) / 2);
                    mIntent.putExtra("locationY", ScreenUtils.getScreenH(IM_NoticeDetailActivity.this) / 2);
                    startActivity(mIntent);
                    if (Build.VERSION.SDK_INT >= 5){
                        overridePendingTransition(0,0);
                    }
                }
            });
            return itemview;
        }


        /**
         * Only refreshes the grid; the handler fills piclist directly.
         */
        public void setDatas() {
            notifyDataSetChanged();
        }

    }




    /**
     * Created on the main thread while the activity is constructed, so it uses the main looper and
     * the view updates in handleMessage run on the UI thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            if(msg.what==291){
                Log.i("Dev","im_noticeDetailEntity.getTitle() "+im_noticeDetailEntity.getTitle());
                tv_title.setText(im_noticeDetailEntity.getTitle());
                /***  名字 时间 **/
                String fromName="";
                // The sender name prefers a non-empty real name and falls back to the nickname.
                if(im_noticeDetailEntity.getRealName()!=null&&!im_noticeDetailEntity.getRealName().equals("")){
                    fromName=im_noticeDetailEntity.getRealName();
                }else{
                    fromName=im_noticeDetailEntity.getNickname();
                }
                // Shows the name and the creation time as formatted by DateTimeUtils, separated by
                // one space.
                tv_name_time.setText(fromName+" "+DateTimeUtils.convertTimeToFormat(im_noticeDetailEntity.getGmtCreate()));
                tv_text_content.setText(im_noticeDetailEntity.getDetail());
                // Only notices that need confirmation (flag 1) show the tab bar. The counts use 0
                // for a null list, and the unconfirmed tab is shown first, matching the
                // ll_noget_title branch of onClick.
                if(im_noticeDetailEntity.getIsNeedConfirm()==1){
                    ll_getlisttitle.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    getlist=im_noticeDetailEntity.getReadUser();
                    ungetlist=im_noticeDetailEntity.getUnReadUser();
                    tv_noget_title.setText("未确认("+(ungetlist==null?0:ungetlist.size())+")");
                    tv_get_title.setText("已确认("+(getlist==null?0:getlist.size())+")");
                    if(ungetlist!=null&&ungetlist.size()>0){
                        rl_nodata.setVisibility(View.GONE);
                    }else{
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                    imReadPersonListAdapter.setDatas(ungetlist);
                }else{
                    ll_getlisttitle.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }

                /**列表数据**/
                if(im_noticeDetailEntity.getList()!=null&&im_noticeDetailEntity.getList().size()>0){
                    for(int i=0;i<im_noticeDetailEntity.getList().size();i++){
                        // Only source names containing ".jpeg", ".jpg", ".png" or ".gif", in any
                        // case, go to the image grid. The match can hit anywhere in the name, so
                        // every other name, including other image extensions, is listed as a
                        // document.
                        String lowerName=im_noticeDetailEntity.getList().get(i).getSourceName().toLowerCase(Locale.ROOT);
                        if(lowerName.contains(".jpeg")||lowerName.contains(".jpg")||lowerName.contains(".png")||lowerName.contains(".gif")){
                            piclist.add(im_noticeDetailEntity.getList().get(i).getSourcePath());
                        }else{
                            filelist.add(im_noticeDetailEntity.getList().get(i));
                        }
                    }
                    myAdapter.setDatas();
                    im_noticeDocListAdapter=new IM_NoticeDocListAdapter(IM_NoticeDetailActivity.this,filelist);
                    lv_notice_docs.setAdapter(im_noticeDocListAdapter);
                    // The click position indexes filelist directly. The file URL and source name
                    // are passed in a Bundle to the attachment viewer, and the final false
                    // argument goes to AppTools.startForwardActivity.
                    lv_notice_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle bundle = new Bundle();
                            String fileUrl=filelist.get(position).getSourcePath();
                            String formname=filelist.get(position).getSourceName();
                            bundle.putString("fileUrl", fileUrl);
                            bundle.putString("sourceName", formname);
                            AppTools.startForwardActivity(IM_NoticeDetailActivity.this, ZuoYeAttachmentActivity.class,bundle,
                                    false);
                        }
                    });
                }
            }
        }
    };
}
