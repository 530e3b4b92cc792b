/*
 * Shows the details of one homework correction. The list item passed in the launching Intent
 * supplies the exam id and the title bar text, and each onResume fetches the full detail from the
 * server by that id. The success callback stores the response in zuoYeDetailEntity, fills the text
 * views, and sets a grid adapter for the teacher's images and a list adapter for the attached
 * files. Each of those gets a click handler that opens a viewer for the tapped item. The submit
 * button sends the stored detail, serialized to JSON, to a dialog activity.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.HomeworkEditActivity;
import com.pelrevan.camera.activity.ZuoYeAttachmentActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.pelrevan.camera.employees.entity.ListZuoyeEntity;
import com.pelrevan.camera.employees.entity.ZuoYeDetailEntity;
import com.pelrevan.camera.employees.ui.adapter.ZuoyeDocList2Adapter;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;

/**
 * 查看作业订正详情
 */

public class ZuoyeRevisionDetailActivity extends BaseEyeActivity implements View.OnClickListener {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.tv_zuoye_detail_title)
    TextView tv_zuoye_detail_title;
    @BindView(R.id.tv_zuoye_detail_teacher)
    TextView tv_zuoye_detail_teacher;
    @BindView(R.id.tv_zuoye_detail_time)
    TextView tv_zuoye_detail_time;
    @BindView(R.id.tv_zuoye_detail_detail)
    TextView tv_zuoye_detail_detail;
    @BindView(R.id.tv_submit_job)
    TextView tv_submit_job;
    @BindView(R.id.gv_zuoye_imgs)
    GridView gv_zuoye_imgs;
    @BindView(R.id.lv_zuoye_docs)
    ListView lv_zuoye_docs;
    @BindView(R.id.tv_reback_zuoye)
    TextView tv_reback_zuoye;

    /**
     * Latest server response: null until the first successful fetch and replaced by each later
     * one. The submit handler and the image click handler read it.
     */
    private ZuoYeDetailEntity zuoYeDetailEntity;
    /**
     * Item taken from the Intent extra "ListZuoyeEntity"; it gives the exam id for the request and
     * the title for the bar.
     */
    private ListZuoyeEntity.DataBean.ListBean listZuoyeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks every field's
        // view up inside it.
        setContentView(R.layout.activity_zuoye_revisioni_detail);
        CrashHandler.getInstance().addActivity(this);
        // 沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Assigns all @BindView fields; no bound view may be touched before this call.
        ButterKnife.bind(this);
        ActivityManager.addDestoryActivity(this, ZuoyeRevisionDetailActivity.class.getSimpleName());

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        Intent activityIntent = getIntent();
        // The extra is cast straight to ListBean, so it must have been put in as that serializable
        // type or the cast throws.
        if (activityIntent != null)
            listZuoyeEntity = (ListZuoyeEntity.DataBean.ListBean) activityIntent.getSerializableExtra("ListZuoyeEntity");

        // Without the item there is no exam id or title. The title is left as it is, the submit
        // listener is never attached, and findExamDetailForStu returns at once.
        if (listZuoyeEntity == null) return;
        tb_title_bar.setTitle(listZuoyeEntity.getTitle());

        tv_submit_job.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on every resume, it runs once right after onCreate and again
        // whenever the user comes back to this screen, redrawing everything from the fresh
        // response.
        findExamDetailForStu();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_job:
                Bundle bundle = new Bundle();
                bundle.putParcelable("ZuoYeDetailEntity", zuoYeDetailEntity);
                // The detail travels as a JSON string. Before any fetch has succeeded the field is
                // null, and Gson turns a null into the text null.
                SubmitJobCheckDialogActivity.startToActivity(this, new Gson().toJson(zuoYeDetailEntity));
                break;
        }
    }

    /**
     * 获取作业订正详情  findExamDetailForStu
     */
    private void findExamDetailForStu() {
        if (listZuoyeEntity == null) return;
        // Requests the detail for the item's exam id, converted to text by string concatenation,
        // with a fixed projectid parameter.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId",listZuoyeEntity.getExamId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<ZuoYeDetailEntity>() {
                             @Override
                             public void onError(ApiException e) {
                                 // Errors are only logged; the views keep whatever an earlier
                                 // success filled in, or stay empty.
                                 HttpLog.e("###############　ApiException message: " + e.getMessage());

                             }

                             @Override
                             public void onSuccess(final ZuoYeDetailEntity response) {
                                 LLog.w("ZuoYeDetailEntity  response: " + response);
                                 // Stored before the views are filled so the click handlers set
                                 // below read this same response.
                                 zuoYeDetailEntity = response;

                                 String teacherRealName = response.getData().getExamInfo().getTeacherRealName();
                                 String teacherName = "";

                                 // The real name wins; the nickname is used only when the real
                                 // name is null or empty, e.g. an empty real name with a nickname
                                 // set shows the nickname.
                                 if (TextUtils.isEmpty(teacherRealName)) {
                                     teacherName = response.getData().getExamInfo().getTeacherNickName();
                                 } else {
                                     teacherName = teacherRealName;
                                 }
                                 tv_zuoye_detail_teacher.setText(teacherName);
                                 tv_zuoye_detail_title.setText(response.getData().getExamInfo().getTitle());
                                 tv_zuoye_detail_detail.setText(response.getData().getExamInfo().getDetail());
                                 // A fixed prefix is followed by the start time as month-day and
                                 // 24-hour hour:minute, with no year.
                                 tv_zuoye_detail_time.setText("布置于 " + DateTimeUtils.format(response.getData().getExamInfo().getGmtStart(), "MM-dd HH:mm"));
                                 tv_reback_zuoye.setText(response.getData().getExamUser().getCheckRemark());

                                 /**
                                  * 显示老师发布的作业图片
                                  */
                                 MyAdapter imgAdapter = new MyAdapter(ZuoyeRevisionDetailActivity.this, response);
                                 // A new adapter per response replaces the whole grid instead of
                                 // merging with earlier contents.
                                 gv_zuoye_imgs.setAdapter(imgAdapter);
                                 //GridView网格 点击事件
                                 gv_zuoye_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                     @Override
                                     public void onItemClick(AdapterView<?> parent, View itemView,
                                                             int position, long id) {
                                         Bundle bundle = new Bundle();
                                         // Reads the stored field that this same success just set,
                                         // so the list matches the one the grid draws and the
                                         // tapped position indexes it directly.
                                         ArrayList<? extends HomeworkImgEntity> mImageUrls = zuoYeDetailEntity.getData().getExamInfo().getImageList();
                                         bundle.putParcelableArrayList("imageUrls", mImageUrls);
                                         bundle.putInt("position", position);
                                        // Opens the image screen at the tapped index, passing the
                                        // exam id from the exam-user part of the response as text.
                                        HomeworkEditActivity.startToActivity(ZuoyeRevisionDetailActivity.this, mImageUrls, position, zuoYeDetailEntity.getData().getExamUser().getExamId() + "", false);

                                     }
                                 });

                                 /**
                                  * 显示老师发布的作业 文件
                                  */
                                 ZuoyeDocList2Adapter docAdapter = new ZuoyeDocList2Adapter(ZuoyeRevisionDetailActivity.this, response.getData().getExamInfo());
                                 // The file list is built from the same exam info object, so it is
                                 // also replaced wholesale on each refresh.
                                 lv_zuoye_docs.setAdapter(docAdapter);
                                 lv_zuoye_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                     @Override
                                     public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                         Bundle bundle = new Bundle();
                                         // The position indexes the response's file list directly,
                                         // so ZuoyeDocList2Adapter must show the files in the same
                                         // order as getFileList.
                                         String fileUrl = response.getData().getExamInfo().getFileList().get(position).getFileUrl();
                                         String sourceName = response.getData().getExamInfo().getFileList().get(position).getSourceName();
                                         bundle.putString("fileUrl", fileUrl);
                                         bundle.putString("sourceName", sourceName);
                                         // Opens the attachment screen with the tapped file's URL
                                         // and source name in the bundle.
                                         AppTools.startForwardActivity(ZuoyeRevisionDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                                     }
                                 });

                             }

                         }
                );
    }

    /**
     * Only the left button acts, closing this screen; title and right-button taps do nothing.
     */
    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View view) {
            finish();
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    }

    //图片适配器
    public class MyAdapter extends BaseAdapter {
        private final Context context;
        private ZuoYeDetailEntity zuoYeDetailEntity;
        private LayoutInflater layoutInflater;

        /**
         * Keeps the response it was built with, so the grid shows that response until a new
         * adapter is set.
         */
        public MyAdapter(Context context, ZuoYeDetailEntity zuoYeDetailEntity) {
            this.context = context;
            this.zuoYeDetailEntity = zuoYeDetailEntity;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            // A null response gives an empty grid; otherwise there is one cell per entry in the
            // exam info's image list.
            return zuoYeDetailEntity == null ? 0 : zuoYeDetailEntity.getData().getExamInfo().getImageList().size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call rather than reusing convertView.
            View layoutItemView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView imageView = layoutItemView.findViewById(R.id.iv_gridView_item);
            // The address is the base URL from AppConstant followed by the image's URL field. The
            // picture is cropped to fill the cell and loaded without a transition animation.
            GlideUtils.load(context, AppConstant.getBaseUrl(getApplicationContext())+ zuoYeDetailEntity.getData().getExamInfo().getImageList().get(position).getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(imageView);
            return layoutItemView;
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the registration made in onCreate before the activity is torn down.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
