/*
 * Shows one homework item and the user's own answer to it, starting from a list entry passed in
 * the launching intent under "ListZuoyeEntity". onCreate binds the views, titles the bar and calls
 * findExamDetailForStu, which sends a GET request for that exam. Its success callback splits the
 * JSON into an "examInfo" part and an "examUser" part. Each part fills text views, an image grid
 * through MyAdapter or MyAdapter2, and a file list whose rows open an enlarged image or an
 * attachment screen. The parsed examUserBean is kept in a field so the submit button can forward
 * it later.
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
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.ZuoYeAttachmentActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.ExamInfoBean;
import com.pelrevan.camera.employees.entity.ExamUserBean;
import com.pelrevan.camera.employees.entity.ListZuoyeEntity;
import com.pelrevan.camera.employees.ui.adapter.ZuoyeDocList2Adapter;
import com.pelrevan.camera.employees.ui.adapter.ZuoyeDocListMy2Adapter;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the submit view only. Title bar clicks go through the inner TitleBarListener
 * instead.
 */
public class ZuoyeLookDetailActivity extends BaseEyeActivity implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in onCreate, so none of these view fields may be touched before
     * that call.
     */
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.tv_zuoye_detail_title)
    TextView tv_zuoye_detail_title;
    @BindView(R.id.tv_zuoye_my_answer)
    TextView tv_zuoye_my_answer;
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


    @BindView(R.id.gv_zuoye_my_imgs)
    GridView gv_zuoye_my_imgs;

    @BindView(R.id.lv_zuoye_my_docs)
    ListView lv_zuoye_my_docs;


    /**
     * Set only when a response carries "examUser". It is passed on by the submit click and read by
     * the "my" grid and list click handlers.
     */
    private ExamUserBean examUserBean;

    /**
     * Homework entry read from the intent. Its title names the screen and its exam id keys the
     * detail request.
     */
    private ListZuoyeEntity.DataBean.ListBean listZuoyeEntity;

    /**
     * 初始化布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_look_detail);
        // The activity is registered with CrashHandler here and removed again in onDestroy, so the
        // two calls stay paired.
        CrashHandler.getInstance().addActivity(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        ButterKnife.bind(this);

        //设置监听器
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());


        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the field null, which the check below treats the same as
            // having no intent.
            listZuoyeEntity = (ListZuoyeEntity.DataBean.ListBean) intent.getSerializableExtra("ListZuoyeEntity");
        }


        // With no entry, the method returns before the request is sent and before the submit
        // listener is set. The screen then keeps its layout defaults and the submit view does
        // nothing.
        if (listZuoyeEntity == null) {
            return;
        }

        tb_title_bar.setTitle(listZuoyeEntity.getTitle());

        //请求Exam详情 包括 imgs docs
        findExamDetailForStu();

        // The listener is attached after the request is started. Because the request is
        // asynchronous, a quick tap can still find examUserBean null.
        tv_submit_job.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        // The id switch lets more views share this listener. Only tv_submit_job is handled, and
        // other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.tv_submit_job:
                Bundle bundle = new Bundle();
                // The key "examUserBean" is what the confirmation screen receives. The value is
                // whatever the last successful response stored, or null.
                bundle.putSerializable("examUserBean", examUserBean);
                //去 确认提交页面
                AppTools.startForwardActivity(ZuoyeLookDetailActivity.this, SubmitJobCheckDialogActivity.class, bundle, false);
                break;
        }
    }


    /**
     * 标题栏点击监听
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View titleBar) {
            // The left title-bar button closes this screen. The title and right clicks are
            // intentionally left empty.
            finish();
        }

        @Override
        public void onTitleClick(View titleBar) {

        }


        @Override
        public void onRightClick(View titleBar) {

        }
    }


    /**
     * 获取详情
     */
    private void findExamDetailForStu() {
        // The request carries the entry's exam id, turned into a string by concatenation, and a
        // fixed projectid parameter. The response body arrives as a raw String so it can be split
        // by key before Gson parses each part.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId", listZuoyeEntity.getExamId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request is only logged, so the views keep their layout defaults
                        // and examUserBean stays null.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {

                        Gson gson = new Gson();
                        JSONObject jsonObject;
                        try {
                            // Input that is not valid JSON ends in the catch below, and nothing on
                            // screen changes.
                            jsonObject = new JSONObject(data);

                            // Each top-level key is optional. A missing key simply skips its whole
                            // section, with its text, grid and list.
                            if (jsonObject.has("examInfo")) {
                                //再去解析
                                String examInfo = jsonObject.getString("examInfo");

                                // The nested object is read back out as a JSON string and then
                                // handed to Gson to map onto ExamInfoBean.
                                Type type = new TypeToken<ExamInfoBean>() {
                                }.getType();
                                final ExamInfoBean examInfoBean = gson.fromJson(examInfo, type);
                                //设置界面
                                String teacherRealName = examInfoBean.getTeacherRealName();
                                // The nickname is used when the real name is null or empty. For
                                // example, a real name of "" and a nickname of "abc" shows "abc".
                                if (TextUtils.isEmpty(teacherRealName)) {
                                    teacherRealName = examInfoBean.getTeacherNickName();
                                }
                                tv_zuoye_detail_teacher.setText(teacherRealName);
                                tv_zuoye_detail_title.setText(examInfoBean.getTitle());
                                tv_zuoye_detail_detail.setText(examInfoBean.getDetail());
                                // The start time is formatted with the "MM-dd HH:mm" pattern and
                                // prefixed with a fixed label.
                                tv_zuoye_detail_time.setText("布置于 " + DateTimeUtils.
                                        format(examInfoBean.getGmtStart(), "MM-dd HH:mm"));

                                //显示 图片
                                MyAdapter adapter = new MyAdapter(ZuoyeLookDetailActivity.this, examInfoBean);
                                // The grid's row count comes from the adapter's getCount, so pos
                                // in the click handler below lines up with an index into
                                // getImageList().
                                gv_zuoye_imgs.setAdapter(adapter);

                                gv_zuoye_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                                        Intent intent = new Intent(ZuoyeLookDetailActivity.this, EnlargeImageDetailActivity.class);
                                        // The full image URL is the app's base URL joined directly
                                        // to the stored relative path, with no separator added.
                                        // This is the same rule the adapters use.
                                        intent.putExtra("imageUrl", AppConstant.getBaseUrl(getApplicationContext()) +
                                                examInfoBean.getImageList().get(pos).getImageUrl());

                                        // The tapped cell's screen position is sent as locationX
                                        // and locationY.
                                        int[] location = new int[2];
                                        // The tapped cell's position on screen, plus a fixed size,
                                        // is passed so the enlarged view can start from where the
                                        // thumbnail sits.
                                        view.getLocationOnScreen(location);
                                        intent.putExtra("locationX", location[0]);
                                        intent.putExtra("locationY", location[1]);

                                        // Sizes are given in dp and converted to pixels with
                                        // PUtil.dip2px before they are sent.
                                        intent.putExtra("width", PUtil.dip2px(ZuoyeLookDetailActivity.this, 100));
                                        intent.putExtra("height", PUtil.dip2px(ZuoyeLookDetailActivity.this, 160));

                                        startActivity(intent);

                                        // Passing 0 for both animations turns off the system
                                        // transition, so only the enlarge screen's own start
                                        // position is seen.
                                        overridePendingTransition(0, 0);
                                    }
                                });

                                //显示 文件
                                ZuoyeDocList2Adapter zuoyeDocList2Adapter = new ZuoyeDocList2Adapter(ZuoyeLookDetailActivity.this, examInfoBean);
                                // Row positions in this list map to getFileList() indices, which
                                // the click handler relies on.
                                lv_zuoye_docs.setAdapter(zuoyeDocList2Adapter);
                                lv_zuoye_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                                        // 附件
                                        Bundle bundle = new Bundle();
                                        // The attachment screen receives both the file URL and its
                                        // source name as plain strings in the bundle.
                                        String fileUrl = examInfoBean.getFileList().get(pos).getFileUrl();
                                        String sourceName = examInfoBean.getFileList().get(pos).getSourceName();
                                        bundle.putString("fileUrl", fileUrl);
                                        bundle.putString("sourceName", sourceName);
                                        AppTools.startForwardActivity(ZuoyeLookDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                                    }
                                });

                                // The log comes after all views are set up, so it records the bean
                                // that is actually shown.
                                LLog.w("examInfoBean: " + examInfoBean);
                            }

                            //我的作业
                            if (jsonObject.has("examUser")) {
                                // The user's own submission is parsed the same way, but into the
                                // field, so onClick can forward it.
                                String examUserStr = jsonObject.getString("examUser");


                                Type type2 = new TypeToken<ExamUserBean>() {
                                }.getType();
                                examUserBean = gson.fromJson(examUserStr, type2);
                                LLog.w("examUserBean: " + examUserBean);

                                // The user's answer text goes into its own view, separate from the
                                // homework detail text set above.
                                tv_zuoye_my_answer.setText(examUserBean.getDetail());

                                //显示 图片
                                MyAdapter2 adapter = new MyAdapter2(ZuoyeLookDetailActivity.this, examUserBean);
                                gv_zuoye_my_imgs.setAdapter(adapter);
                                // Mirrors the homework image handler but reads from examUserBean,
                                // so taps here index the user's own images.
                                gv_zuoye_my_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                                        Intent intent = new Intent(ZuoyeLookDetailActivity.this, EnlargeImageDetailActivity.class);
                                        intent.putExtra("imageUrl", AppConstant.getBaseUrl(getApplicationContext()) +
                                                examUserBean.getImageList().get(pos).getImageUrl());

                                        int[] location = new int[2];
                                        view.getLocationOnScreen(location);
                                        intent.putExtra("locationX", location[0]);
                                        intent.putExtra("locationY", location[1]);

                                        intent.putExtra("width", PUtil.dip2px(ZuoyeLookDetailActivity.this, 100));
                                        intent.putExtra("height", PUtil.dip2px(ZuoyeLookDetailActivity.this, 160));
                                        startActivity(intent);
                                        overridePendingTransition(0, 0);
                                    }
                                });

                                //文件 附件
                                ZuoyeDocListMy2Adapter zuoyeDocListMy2Adapter = new ZuoyeDocListMy2Adapter(ZuoyeLookDetailActivity.this, examUserBean);
                                // Row positions map to examUserBean.getFileList() indices for the
                                // attachment handler below.
                                lv_zuoye_my_docs.setAdapter(zuoyeDocListMy2Adapter);

                                lv_zuoye_my_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long position) {
                                        // 附件
                                        Bundle bundle = new Bundle();
                                        String fileUrl = examUserBean.getFileList().get(pos).getFileUrl();
                                        String sourceName = examUserBean.getFileList().get(pos).getSourceName();
                                        bundle.putString("fileUrl", fileUrl);
                                        bundle.putString("sourceName", sourceName);
                                        AppTools.startForwardActivity(ZuoyeLookDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                                    }
                                });
                            }

                        } catch (JSONException e) {
                            // A parse failure is only printed. The sections already filled before
                            // the failure stay as they are.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 显示 图片
     */
    public class MyAdapter extends BaseAdapter {

        /**
         * Used for the Glide load, while the inflater is built once from the same context in the
         * constructor.
         */
        private final Context context;
        private ExamInfoBean zuoYeDetailEntity;
        private LayoutInflater layoutInflater;

        public MyAdapter(Context context, ExamInfoBean zuoYeDetailEntity) {
            this.context = context;
            this.zuoYeDetailEntity = zuoYeDetailEntity;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null bean or null image list gives zero cells, which leaves the grid empty instead
            // of failing.
            if (zuoYeDetailEntity == null || zuoYeDetailEntity.getImageList() == null) {
                return 0;
            }
            return zuoYeDetailEntity.getImageList().size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null because callers use the position to index the bean's image list
            // directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, which matches what the click handlers receive as
            // pos.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call with no parent, and convertView is replaced
            // rather than reused.
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);

            ImageView iv_gridView_item = convertView.findViewById(R.id.iv_gridView_item);
            // Glide loads the base URL plus the relative path, crops it to fill the cell and shows
            // it without a fade.
            GlideUtils.load(context, AppConstant.getBaseUrl(getApplicationContext()) + zuoYeDetailEntity.getImageList().get(position).getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(iv_gridView_item);
            return convertView;
        }
    }

    /**
     * 显示 图片
     */
    public class MyAdapter2 extends BaseAdapter {

        /**
         * Same job as MyAdapter, but reads the user's own ExamUserBean, so the two grids share the
         * cell layout.
         */
        private final Context context;
        private ExamUserBean zuoYeDetailEntity;
        private LayoutInflater layoutInflater;

        public MyAdapter2(Context context, ExamUserBean zuoYeDetailEntity) {
            this.context = context;
            this.zuoYeDetailEntity = zuoYeDetailEntity;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null bean and a null image list are checked separately, and both give an empty
            // grid.
            if (zuoYeDetailEntity == null) {
                return 0;
            }
            if (zuoYeDetailEntity.getImageList() == null) {
                return 0;
            }
            return zuoYeDetailEntity.getImageList().size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates the same cell layout as MyAdapter, fresh on each call.
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);

            ImageView iv_gridView_item = convertView.findViewById(R.id.iv_gridView_item);
            // The user's images are loaded with the same URL rule and Glide options as the
            // homework images.
            GlideUtils.load(context, AppConstant.getBaseUrl(getApplicationContext()) + zuoYeDetailEntity.getImageList().get(position).getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(iv_gridView_item);
            return convertView;
        }
    }


    @Override
    protected void onDestroy() {
        // The activity is removed from CrashHandler before the framework's teardown runs, which
        // balances the add in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
