package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.type;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.activity.share.ShareCreateCouresVideoActivity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Data;
import backend.StandInServer;

/** Creating and editing a live or a courseware through the real forms. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareFormTest {
    private HomeSession session;

    @Before
    public void logIn() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    private static ShareCreateCouresLiveActivity openLiveForm(Intent intent) {
        return Robolectric.buildActivity(ShareCreateCouresLiveActivity.class, intent).setup().get();
    }

    private static Intent liveIntent(String wareType) {
        return new Intent(RuntimeEnvironment.getApplication(), ShareCreateCouresLiveActivity.class)
                .putExtra("wareType", wareType);
    }

    @Test
    public void createdLiveIsStoredWithItsTimeAndLength() throws Exception {
        ShareCreateCouresLiveActivity form = openLiveForm(liveIntent("3"));
        assertEquals("创建直播", text(form, R.id.Tv_title));
        type(form, R.id.share_create_live_name, "物理实验直播");
        type(form, R.id.share_create_live_start_time_tv, "2030-05-01 19:30");
        type(form, R.id.share_create_live_end_time_tv, "90分钟");
        click(form, R.id.share_create_live_submit);
        waitFor(form::isFinishing);

        Data.Ware ware = session.ware("物理实验直播");
        assertNotNull(ware);
        assertEquals("3", ware.courseWareType);
        assertEquals(101, ware.myUserId);
        assertEquals(5400, ware.liveLength);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2030-05-01 19:30").getTime(), ware.gmtCourseStartTimeStamp);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createdCoursewareVideoIsStored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCreateCouresVideoActivity.class)
                .putExtra("wareType", "5");
        ShareCreateCouresVideoActivity form = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class, intent).setup().get();
        type(form, R.id.share_create_video_name, "化学微课");
        type(form, R.id.share_create_video_start_tv_class_time, "2030-06-01 08:00");
        click(form, R.id.share_create_video_submit);
        waitFor(form::isFinishing);

        Data.Ware ware = session.ware("化学微课");
        assertNotNull(ware);
        assertEquals("5", ware.courseWareType);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** The back-view switch belongs to the courseware form: its setting is stored; the cloud video form shows none. */
    @Test
    public void coursewareKeepsItsBackViewSwitch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCreateCouresVideoActivity.class);
        ShareCreateCouresVideoActivity video = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class,
                new Intent(intent).putExtra("wareType", "0")).setup().get();
        assertTrue(!video.findViewById(R.id.share_create_live_lock_back_switch).isShown());
        ShareCreateCouresVideoActivity form = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class,
                intent.putExtra("wareType", "5")).setup().get();
        type(form, R.id.share_create_video_name, "物理微课");
        type(form, R.id.share_create_video_start_tv_class_time, "2030-06-01 08:00");
        com.suke.widget.SwitchButton backView = form.findViewById(R.id.share_create_live_lock_back_switch);
        backView.setEnableEffect(false);
        backView.setChecked(true);
        click(form, R.id.share_create_video_submit);
        waitFor(form::isFinishing);
        assertTrue(session.ware("物理微课").isAllowBackView);
    }

    @Test
    public void editingRenamesTheCourseware() throws Exception {
        Data.Ware stored = session.ware("初中数学直播课");
        stored.pushUrl = "rtmp://127.0.0.1:1935/live/1";
        CourseWareInfoEntity.DataBean info = new CourseWareInfoEntity.DataBean();
        info.setCourseWareId(stored.courseWareId);
        info.setCourseWareName(stored.courseWareName);
        info.setCourseWareType(stored.courseWareType);
        info.setGmtCourseStart(stored.gmtCourseStart);
        info.setLiveLength(stored.liveLength);
        ShareCreateCouresLiveActivity form = openLiveForm(liveIntent("3").putExtra("courseInfo", info));
        assertEquals("编辑直播", text(form, R.id.Tv_title));
        assertEquals("40分钟", text(form, R.id.share_create_live_end_time_tv));
        // saved once its details are in
        waitFor(() -> text(form, R.id.tv_pashaddress).length() > 0);
        type(form, R.id.share_create_live_name, "初中数学直播课（二）");
        click(form, R.id.share_create_live_submit);
        waitFor(form::isFinishing);

        assertEquals("初中数学直播课（二）", stored.courseWareName);
        assertEquals(2400, stored.liveLength);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingKeepsAttachmentsThatFailedToLoad() throws Exception {
        Data.Ware stored = session.ware("初中数学直播课");
        stored.attachmentIds = new ArrayList<>(Arrays.asList(7));
        session.server.on("/api/common/getWareAttachList", req -> {
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        CourseWareInfoEntity.DataBean info = new CourseWareInfoEntity.DataBean();
        info.setCourseWareId(stored.courseWareId);
        info.setCourseWareName(stored.courseWareName);
        info.setCourseWareType(stored.courseWareType);
        info.setGmtCourseStart(stored.gmtCourseStart);
        info.setLiveLength(stored.liveLength);
        ShareCreateCouresLiveActivity form = openLiveForm(liveIntent("3").putExtra("courseInfo", info));
        // saved once the form has told that the list failed to load
        waitFor(() -> !form.findViewById(R.id.ll_addattachment).isEnabled());
        click(form, R.id.share_create_live_submit);
        waitFor(form::isFinishing);
        assertEquals(Arrays.asList(7), stored.attachmentIds);
    }

    /** A live whose details failed to load is not saved over its cover with an empty one. */
    @Test
    public void editingALiveWhoseDetailsFailedKeepsItsCover() throws Exception {
        Data.Ware stored = session.ware("初中数学直播课");
        stored.cover = "/upload/cover.png";
        stored.coverId = 12;
        boolean[] asked = {false};
        session.server.on("/api/course/getCourseWareById", req -> {
            asked[0] = true;
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        CourseWareInfoEntity.DataBean info = new CourseWareInfoEntity.DataBean();
        info.setCourseWareId(stored.courseWareId);
        info.setCourseWareName(stored.courseWareName);
        info.setCourseWareType(stored.courseWareType);
        info.setGmtCourseStart(stored.gmtCourseStart);
        info.setLiveLength(stored.liveLength);
        ShareCreateCouresLiveActivity form = openLiveForm(liveIntent("3").putExtra("courseInfo", info));
        waitFor(() -> asked[0]);
        click(form, R.id.share_create_live_submit);
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!form.isFinishing());
        assertEquals("/upload/cover.png", stored.cover);
        assertEquals(12, stored.coverId);
    }

    /** A cloud video whose details failed to load is not saved over its cover and video with empty values. */
    @Test
    public void editingAVideoWhoseDetailsFailedKeepsItsCoverAndFile() throws Exception {
        Data.Ware stored = session.ware("课堂导入技巧");
        stored.coverId = 12;
        stored.commonSourceId = 9;
        stored.fileSize = 5000;
        boolean[] asked = {false};
        session.server.on("/api/course/getCourseWareById", req -> {
            asked[0] = true;
            throw new StandInServer.Fail("500", "系统繁忙", null);
        });
        CourseWareInfoEntity.DataBean info = new CourseWareInfoEntity.DataBean();
        info.setCourseWareId(stored.courseWareId);
        info.setCourseWareName(stored.courseWareName);
        info.setCourseWareType(stored.courseWareType);
        ShareCreateCouresVideoActivity form = Robolectric.buildActivity(ShareCreateCouresVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareCreateCouresVideoActivity.class)
                        .putExtra("courseInfo", info).putExtra("wareType", "0")).setup().get();
        assertEquals("编辑云视频", text(form, R.id.Tv_title));
        waitFor(() -> asked[0]);
        type(form, R.id.share_create_video_name, "课堂导入技巧（二）");
        click(form, R.id.share_create_video_submit);
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!form.isFinishing());
        assertEquals("详情未加载完成,暂不能提交", ShadowToast.getTextOfLatestToast());
        assertEquals("课堂导入技巧", stored.courseWareName);
        assertEquals(12, stored.coverId);
        assertEquals(9, stored.commonSourceId);
        assertEquals(5000, stored.fileSize);
    }

    /** The form checks name, start time and length in that order, with the type's own words. */
    @Test
    public void emptyFieldsAreRefusedWithTheFormsMessages() {
        int wares = session.server.data.wares.size();
        ShareCreateCouresLiveActivity live = openLiveForm(liveIntent("3"));
        click(live, R.id.share_create_live_submit);
        assertEquals("直播名称不能为空", ShadowToast.getTextOfLatestToast());
        type(live, R.id.share_create_live_name, "   ");
        click(live, R.id.share_create_live_submit);
        assertEquals("直播名称不能为空", ShadowToast.getTextOfLatestToast());

        ShareCreateCouresLiveActivity meeting = openLiveForm(liveIntent("2"));
        type(meeting, R.id.share_create_live_name, "周会");
        click(meeting, R.id.share_create_live_submit);
        assertEquals("请选择会议时间", ShadowToast.getTextOfLatestToast());
        type(meeting, R.id.share_create_live_start_time_tv, "2030-05-01 19:30");
        click(meeting, R.id.share_create_live_submit);
        assertEquals("请输入会议时长", ShadowToast.getTextOfLatestToast());

        assertTrue(!live.isFinishing() && !meeting.isFinishing());
        assertNull(session.ware("周会"));
        assertEquals(wares, session.server.data.wares.size());
    }

    /** The type sheet of a course's lesson form offers only the courseware types the school may create. */
    @Test
    public void typeSheetOffersTheSchoolsTypes() throws Exception {
        session.school.availableWareTypes = "0,3";
        AddEditClassActivity form = Robolectric.buildActivity(AddEditClassActivity.class,
                new Intent().putExtra("courseId", 1)).setup().get();
        click(form, R.id.ll_choosetype);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> sheet.findViewById(R.id.btn_two).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_one).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_four).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_six).getVisibility());
    }
}
