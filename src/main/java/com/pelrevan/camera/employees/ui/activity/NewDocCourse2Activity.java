/*
 * Shows one courseware document at a time and moves between the coursewares of its course.
 * onCreate reads the starting courseware and calls showCourse, which removes the previous reader.
 * With no course it shows the document directly; otherwise it first asks the server for the
 * viewing right and shows the document on success. showDocument downloads the file into the cache
 * directory and opens it in a new TbsReaderView added to frameLayout. Meanwhile getCourseWares
 * fills wareIds and the chapter list, whose taps and the before/after buttons go through open;
 * open fetches another courseware, replaces mCourseDetailEntity and runs showCourse again.
 * mCourseDetailEntity is the shared current courseware, read by the download callback, the
 * position counter and the navigation, and onDestroy cancels pending downloads and closes the
 * reader.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CheckUserViewRightEntity;
import com.pelrevan.camera.employees.entity.CourseByIdWaresEntity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The learner's document course (文档课): the courseware's document, fetched from the server into the
 * document reader; its place among its course's coursewares (now / all, before / after; the chapters' list
 * folds out with img_showit and in with img_l_miss, a tap opens one); full screen (cb_click); the shopping
 * cart, sharing and the exams. Started with "courseDetailEntity" (a CourseWareInfoEntity), as the other
 * course players. A courseware of a course needs the learner's right to view it (else ll_cant_look_container);
 * tv_nofile shows when the courseware has no file.
 */
public class NewDocCourse2Activity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    /**
     * Package-private so ButterKnife can assign them; onCreate uses them only after
     * ButterKnife.bind has run.
     */
    FrameLayout frameLayout;
    ExpandableListView lv_course_list;
    TextView tv_course_title;
    LinearLayout llBtms;
    ImageView iv_pictures;
    FrameLayout multi_media_container;
    LinearLayout ll_cant_look_container;
    ImageView iv_no_content;
    LinearLayout ll_title_layout;
    CheckBox iv_doc_fullscreen;
    TextView tv_document_name;
    View fl_child_container;
    ImageView imgShowit;
    ImageView imgLMiss;
    RelativeLayout rlTops;
    TextView tvNowNums;
    TextView tvAllnums;
    ImageView imgBefore;
    ImageView imgAfter;
    RelativeLayout rlBottomBar;
    TextView tv_nofile;

    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * The reader for the current document, or null while none is open; showDocument creates a
     * fresh one per download and closeDocument stops and removes it.
     */
    private TbsReaderView mTbsReaderView;
    /** The course's coursewares in the list's order. */
    private final List<Integer> wareIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_doc_course2);
        ButterKnife.bind(this);
        // Checked means full screen: the title bar and the bottom bar are hidden so the document
        // fills the screen; unchecking brings both back.
        iv_doc_fullscreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean fullscreen) {
                ll_title_layout.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
                rlBottomBar.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
            }
        });
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("courseDetailEntity");
        // Without a courseware the screen stays as laid out, with no document, no list and no
        // request.
        if (mCourseDetailEntity == null || mCourseDetailEntity.getData() == null) {
            return;
        }
        showCourse();
        // With courseId 0 no chapter list is loaded, and showCourse skips the right check for the
        // same case.
        if (mCourseDetailEntity.getData().getCourseId() != 0) {
            getCourseWares(mCourseDetailEntity.getData().getCourseId());
        }
    }

    private void showCourse() {
        final CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
        tv_course_title.setText(data.getCourseWareName());
        // The position is 1-based: with wareIds [12, 15, 20] and courseware 15 this shows 2.
        // Before the list arrives, or for a courseware not in it, indexOf gives -1 and the text
        // becomes 0, which getCourseWares recomputes once the ids load.
        tvNowNums.setText(String.valueOf(wareIds.indexOf(data.getCourseWareId()) + 1));
        // Reset before loading: the no-right panel is hidden and the previous document's reader is
        // removed, so an old document does not stay under the new title.
        ll_cant_look_container.setVisibility(View.GONE);
        closeDocument();
        // Coursewares outside a course go straight to the document without the right check.
        if (data.getCourseId() == 0) {
            showDocument(data);
            return;
        }
        EasyHttp.get("/api/course/checkUserViewRight")
                .params("courseWareId", "" + data.getCourseWareId())
                .params("courseId", "" + data.getCourseId())
                .execute(new SimpleCallBack<CheckUserViewRightEntity>() {
                    // A failed check, from the network or the server, shows the no-right panel and
                    // no document is loaded.
                    @Override
                    public void onError(ApiException e) {
                        ll_cant_look_container.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(CheckUserViewRightEntity entity) {
                        // Any successful response leads to showDocument; the returned entity is
                        // not read.
                        showDocument(data);
                    }
                });
    }

    /** Fetches the document (common/previewAttachment, as the document viewer does) and opens it in the reader. */
    private void showDocument(CourseWareInfoEntity.DataBean data) {
        // A courseware counts as having no file when its source id is 0 or its file name is null
        // or empty; then the no-file label shows, the name is cleared and nothing is downloaded.
        boolean noFile = data.getCommonSourceId() == 0 || data.getFileName() == null || data.getFileName().isEmpty();
        tv_nofile.setVisibility(noFile ? View.VISIBLE : View.GONE);
        tv_document_name.setText(noFile ? "" : data.getFileName());
        if (noFile) {
            return;
        }
        // The stored login token is appended to the preview URL as a query parameter, together
        // with busType=doc, the courseware id and the source id.
        String token = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        String url = AppConstant.getBaseUrl(this) + "/api/common/previewAttachment?busType=doc&busId=" + data.getCourseWareId()
                + "&sourceId=" + data.getCommonSourceId() + "&token=" + token;
        // Records which courseware this download belongs to, for the check in onSuccess.
        final int shown = data.getCourseWareId();
        // The file is saved in the cache directory under the last path segment of the file name,
        // e.g. docs/plan.pdf is saved as plan.pdf; the tag lets onDestroy cancel the download.
        OkGo.<File>get(url).tag(this).execute(new FileCallback(getCacheDir().getAbsolutePath(), new File(data.getFileName()).getName()) {
            @Override
            public void onSuccess(Response<File> response) {
                // Downloads can finish out of order: if the user has moved to another courseware
                // meanwhile, or the activity is closing, the file is not shown, so only the
                // current courseware reaches the reader.
                if (isFinishing() || mCourseDetailEntity.getData().getCourseWareId() != shown) {
                    return;
                }
                // A new reader for each document; the activity receives its callbacks in
                // onCallBackAction.
                mTbsReaderView = new TbsReaderView(NewDocCourse2Activity.this, NewDocCourse2Activity.this);
                frameLayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                String path = response.body().getAbsolutePath();
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                // tempPath is the reader's scratch directory, here the external storage root.
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
                // The type passed to preOpen is the text after the last dot, e.g. pdf for
                // plan.pdf; openFile runs only when preOpen returns true, otherwise the frame
                // stays empty.
                if (mTbsReaderView.preOpen(path.substring(path.lastIndexOf('.') + 1), false)) {
                    mTbsReaderView.openFile(bundle);
                }
            }
        });
    }

    /**
     * Stops the reader before removing it from the frame and dropping the reference; it does
     * nothing when no reader exists, so showCourse and onDestroy can call it unconditionally.
     */
    private void closeDocument() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            frameLayout.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
    }

    /** The course's coursewares by chapter; the bottom bar counts them. */
    private void getCourseWares(int courseId) {
        EasyHttp.get("/api/course/getWaresByCourseId")
                .params("courseId", "" + courseId)
                .execute(new SimpleCallBack<CourseByIdWaresEntity>() {
                    // On error wareIds stays as it was; when still empty, positions show 0 and
                    // before/after do nothing.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(final CourseByIdWaresEntity entity) {
                        // Replaced rather than appended, so a reload keeps one entry per
                        // courseware in list order.
                        wareIds.clear();
                        // showChapters fills the list view and returns the courseware ids in
                        // display order; those ids drive both the counters and before/after.
                        wareIds.addAll(Video2CourseActivity.showChapters(NewDocCourse2Activity.this, lv_course_list, entity));
                        lv_course_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                                // Maps the tapped group and child back to the entity the list was
                                // built from and opens that courseware; returning true marks the
                                // click as handled.
                                open(entity.getData().getList().get(group).getCourseWares().get(child).getCourseWareId());
                                return true;
                            }
                        });
                        tvAllnums.setText(String.valueOf(wareIds.size()));
                        // Recomputed here because showCourse may have run before the ids arrived.
                        tvNowNums.setText(String.valueOf(wareIds.indexOf(mCourseDetailEntity.getData().getCourseWareId()) + 1));
                    }
                });
    }

    /**
     * Loads another courseware's details; on success it becomes the current one and the whole
     * showCourse sequence, including the right check, runs again. Errors and empty responses keep
     * the current courseware.
     */
    private void open(int courseWareId) {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", "" + courseWareId)
                .execute(new SimpleCallBack<CourseWareInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(CourseWareInfoEntity entity) {
                        if (entity == null || entity.getData() == null) return;
                        mCourseDetailEntity = entity;
                        showCourse();
                    }
                });
    }

    /**
     * true shows the chapter list with the hide button, false hides the list and shows the open
     * button, so exactly one of the two buttons is visible.
     */
    private void showList(boolean show) {
        lv_course_list.setVisibility(show ? View.VISIBLE : View.GONE);
        imgShowit.setVisibility(show ? View.GONE : View.VISIBLE);
        imgLMiss.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        // -1 when nothing is loaded or the current courseware is not in wareIds, which blocks both
        // before and after below.
        int index = wareIds.indexOf(mCourseDetailEntity == null ? -1 : mCourseDetailEntity.getData().getCourseWareId());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_showit:
                showList(true);
                break;
            case R.id.img_l_miss:
                showList(false);
                break;
            case R.id.img_before:
                // index > 0 keeps the first courseware from stepping back: at index 0 of 3 nothing
                // happens.
                if (index > 0) open(wareIds.get(index - 1));
                break;
            case R.id.img_after:
                // Both bounds are checked: with three coursewares index 2 has no next one, and -1
                // never advances.
                if (index >= 0 && index + 1 < wareIds.size()) open(wareIds.get(index + 1));
                break;
            case R.id._iv_choose_shopping:
                AppTools.startForwardActivity(this, H5ShoppingCourseActivity.class, false);
                break;
            case R.id.Img_more:
                // The share popup gets the current courseware's name, introduction, cover, type
                // and id.
                if (mCourseDetailEntity == null) break;
                CourseWareInfoEntity.DataBean data = mCourseDetailEntity.getData();
                new XPopup.Builder(this).asCustom(new PopupWindowShareList2(this, data.getCourseWareName(), data.getIntroduce(),
                        data.getCover(), data.getCourseWareType(), data.getCourseWareId())).show();
                break;
            case R.id.tv_exams_nums:
                startActivity(new Intent(this, LiveDialogExamsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so a pending document download
        // cannot call back into a destroyed screen, then closes the reader before the base class
        // tears down.
        OkGo.getInstance().cancelTag(this);
        closeDocument();
        super.onDestroy();
    }

    /**
     * Required by TbsReaderView.ReaderCallback; the reader's actions are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
