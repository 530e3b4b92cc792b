/*
 * Shows one homework to the learner and lets them open the hand-in screen. onCreate binds the
 * views and reads the list item passed in the intent, stopping early if there is none. Each
 * onResume then asks the server for the homework's details and the learner's own record, and show
 * fills the texts, the picture grid and the file list from that reply. The learner record is kept
 * in examUserBean, which the submit button hands on to the hand-in screen. The button starts
 * hidden and only show can reveal it, so it is only reachable after a reply has arrived.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.pelrevan.camera.activity.ZuoYeAttachmentActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.ExamInfoBean;
import com.pelrevan.camera.employees.entity.ExamUserBean;
import com.pelrevan.camera.employees.entity.ListZuoyeEntity;
import com.pelrevan.camera.employees.ui.adapter.ZuoyeDocList2Adapter;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DateTimeUtils;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A homework to do (the "ListZuoyeEntity" extra): the teacher's text, pictures and files; "提交作业"
 * opens the hand-in screen while the work is not handed in or was sent back.
 */
public class ZuoyeDetailActivity extends BaseEyeActivity {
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

    /**
     * The homework picked in the list; when the intent carried none it stays null, and onResume
     * never loads anything.
     */
    private ListZuoyeEntity.DataBean.ListBean listZuoyeEntity;
    /**
     * The learner's record from the latest reply; null until the first reply arrives, and replaced
     * on every resume.
     */
    private ExamUserBean examUserBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_detail);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come after setContentView, or the @BindView fields find no views and stay
        // null.
        ButterKnife.bind(this);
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
        // When the extra is missing, the screen keeps its empty layout; the back button still
        // works because its listener is set above this check.
        listZuoyeEntity = (ListZuoyeEntity.DataBean.ListBean) getIntent().getSerializableExtra("ListZuoyeEntity");
        if (listZuoyeEntity == null) {
            return;
        }
        tb_title_bar.setTitle(listZuoyeEntity.getTitle());
        // Hidden until a reply says the work may be handed in, so the button cannot be tapped
        // before examUserBean holds a record.
        tv_submit_job.setVisibility(View.GONE);
        tv_submit_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands on the record from the latest reply, so the hand-in screen sees the state
                // as of the last resume.
                bundle.putSerializable("examUserBean", examUserBean);
                AppTools.startForwardActivity(ZuoyeDetailActivity.this, SubmitJobCheckDialogActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on coming back from the hand-in screen, so the button follows the work's state.
        if (listZuoyeEntity != null) {
            findExamDetailForStu();
        }
    }

    private void findExamDetailForStu() {
        // The examId is turned into text by appending an empty string; the projectid value is
        // fixed.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId", listZuoyeEntity.getExamId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Gson parses the reply's "examInfo" and "examUser" values into their
                            // beans. A missing key throws JSONException before show runs; the
                            // exception is printed and the screen is left as it was.
                            JSONObject jsonObject = new JSONObject(data);
                            Gson gson = new Gson();
                            final ExamInfoBean examInfoBean = gson.fromJson(jsonObject.getString("examInfo"), ExamInfoBean.class);
                            examUserBean = gson.fromJson(jsonObject.getString("examUser"), ExamUserBean.class);
                            show(examInfoBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void show(final ExamInfoBean examInfoBean) {
        String teacher = examInfoBean.getTeacherRealName();
        // The real name wins; a null or empty real name falls back to the nickname.
        tv_zuoye_detail_teacher.setText(TextUtils.isEmpty(teacher) ? examInfoBean.getTeacherNickName() : teacher);
        tv_zuoye_detail_title.setText(examInfoBean.getTitle());
        tv_zuoye_detail_detail.setText(examInfoBean.getDetail());
        // The start time is formatted as month-day and 24-hour hour:minute, after a fixed label.
        tv_zuoye_detail_time.setText("布置于 " + DateTimeUtils.format(examInfoBean.getGmtStart(), "MM-dd HH:mm"));
        String state = examUserBean.getState();
        // Only the states "0" and "2" show the button; any other value, null included, hides it.
        // Because this runs on each resume, the button follows the latest state.
        tv_submit_job.setVisibility("0".equals(state) || "2".equals(state) ? View.VISIBLE : View.GONE);
        // A null image list becomes an empty one, so the grid shows no cells. Resource id 0 is
        // passed because getView inflates its own layout.
        gv_zuoye_imgs.setAdapter(new ArrayAdapter<HomeworkImgEntity>(this, 0,
                examInfoBean.getImageList() == null ? new java.util.ArrayList<HomeworkImgEntity>() : examInfoBean.getImageList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each cell is inflated fresh, without reusing convertView. Its picture URL is the
                // app's base URL followed directly by the image's path.
                View view = getLayoutInflater().inflate(R.layout.item_zuoye_img_container, parent, false);
                GlideUtils.load(getContext(), AppConstant.getBaseUrl(getApplicationContext()) + getItem(position).getImageUrl())
                        .dontAnimate()
                        .centerCrop()
                        .into((ImageView) view.findViewById(R.id.iv_gridView_item));
                return view;
            }
        });
        // The click handler below maps a row position straight to the same index in getFileList();
        // for example, the second row opens getFileList().get(1).
        lv_zuoye_docs.setAdapter(new ZuoyeDocList2Adapter(this, examInfoBean));
        lv_zuoye_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The attachment screen receives the file's URL and the name to show for it.
                bundle.putString("fileUrl", examInfoBean.getFileList().get(position).getFileUrl());
                bundle.putString("sourceName", examInfoBean.getFileList().get(position).getSourceName());
                AppTools.startForwardActivity(ZuoyeDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the screen from the crash handler's list that onCreate added it to.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
