/*
 * Checks the camera home list and the courseware detail screen. listed flattens the home adapter's
 * day groups into courseware names. openDetail sets the application's user id to 101, builds
 * ClassDetailActivity for a courseware id and waits until its name shows; the other test classes
 * here reuse it. Each test logs in itself, and the @After stops the session.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.text;
import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ShareCreateCourseAdapter;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The camera home lists the teacher's coursewares; the detail page shows one and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareHomeTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Flattens day groups into names in adapter order, group by group. A null list gives an empty
     * result, so waitFor can poll before loading ends.
     */
    static List<String> listed(HomeCameraActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        ShareCreateCourseAdapter adapter = (ShareCreateCourseAdapter) list.getAdapter();
        if (adapter.getLists() != null) {
            for (ShareCreateListEntity.DataBean.ListBean day : adapter.getLists()) {
                for (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean w : day.getCourseWares()) {
                    names.add(w.getCourseWareName());
                }
            }
        }
        return names;
    }

    static ClassDetailActivity openDetail(int courseWareId) throws InterruptedException {
        // Set before the build so the detail is opened as user 101.
        MyApplication.getInstance().setUserId(101);
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                new Intent().putExtra("coursewareId", courseWareId)).setup().get();
        // A non-empty name means the detail's data has arrived.
        waitFor(() -> text(detail, R.id.tv_classname).length() > 0);
        return detail;
    }

    @Test
    public void homeListsTheTeachersCoursewares() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        // The user LoginActivity keeps after its login.
        AppConstant.userInfoEntity = new Gson().fromJson("{\"data\":{\"myUserId\":101}}", LoginUserEntity.class);
        // Built only after userInfoEntity is set, so the home loads as user 101.
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        waitFor(() -> !listed(home).isEmpty());
        // Order matters: names come first by day group, then within each group.
        assertEquals(Arrays.asList("初中数学直播课", "英语语法回看"), listed(home));
    }

    @Test
    public void detailShowsTheCoursewareAndDeleteRemovesIt() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        ClassDetailActivity detail = openDetail(1);
        assertEquals("初中数学直播课", text(detail, R.id.tv_classname));
        assertEquals("进入直播", text(detail, R.id.btn_two));

        // The top popup's third button asks to delete. Idling shows the confirm dialog, whose
        // Tv_done confirms it.
        detail.popUpWindowTopFunction.getBtn_three().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // The detail finishes after the delete, and the courseware is then gone from the server.
        waitFor(detail::isFinishing);
        assertNull(session.ware("初中数学直播课"));
    }

    /** The share popup's "more settings" row shows its folded settings in the popup, which stays up. */
    @Test
    public void theShareSettingsRowOpensTheSettingsInThePopup() throws Exception {
        session = HomeSession.logIn("teacher01", 1);
        ClassDetailActivity detail = openDetail(1);
        detail.popUpWindowTopFunction.getBtn_one().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View more = detail.getWindow().getDecorView().findViewById(R.id.LL_setting_more);
        View settings = detail.getWindow().getDecorView().findViewById(R.id.LL_setting);
        // Forced to GONE first, so the final check proves that the click showed the settings.
        settings.setVisibility(View.GONE);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is true only if the view and all its ancestors are visible, so the popup must
        // still be up.
        assertTrue(settings.isShown());
    }
}
