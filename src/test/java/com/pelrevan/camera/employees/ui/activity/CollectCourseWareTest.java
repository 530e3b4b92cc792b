/*
 * Runs the favourite-courseware flow as student01, in whose favourites courseware 1 is the only
 * entry at the start. open() builds GrapTextCourseActivity from a CourseWareInfoEntity parsed out
 * of a JSON string. The screen's public bool_CollectCourse field is polled to learn the favourite
 * state the server reported. The first test collects courseware 4 and finds it as the second row
 * of the coursewares page in CollectCourseListActivity. The second test cancels courseware 1 and
 * checks the server's learnerCollects. The third pauses the list, cancels courseware 1 on its own
 * screen, and on resume expects an empty list and the no-content picture.
 */
package com.pelrevan.camera.employees.ui.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A courseware collected on its picture-and-text screen shows in the learner's favourite coursewares; cancelling takes it out. */
@RunWith(RobolectricTestRunner.class)
public class CollectCourseWareTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("student01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    private static GrapTextCourseActivity open(int courseWareId, String name) {
        // Gson parses this JSON leniently, which is why single quotes and unquoted keys are
        // accepted; the id and name are spliced in unescaped, so a name containing a quote would
        // break the JSON.
        CourseWareInfoEntity course = new Gson().fromJson("{code: '200', data: {courseWareId: " + courseWareId + ", courseWareType: '10',"
                + " courseWareName: '" + name + "', remark: '<p>第一段</p>', gmtCourseStartTimeStamp: 1600000000000}}", CourseWareInfoEntity.class);
        // The entity travels as the courseDetailEntity extra, the key the screen reads it from.
        return Robolectric.buildActivity(GrapTextCourseActivity.class, new Intent().putExtra("courseDetailEntity", course)).setup().get();
    }

    @Test
    public void aCollectedCoursewareShowsInTheFavourites() throws Exception {
        GrapTextCourseActivity ware = open(4, "板书设计");
        // The screen's first look at the favourites sets the button's picture.
        waitUntil(() -> ((ImageView) ware.findViewById(R.id.iv_course_collect)).getDrawable() != null);
        ware.findViewById(R.id.iv_course_collect).performClick();
        // bool_CollectCourse turns true only once the screen has heard back from the server, so
        // waiting on it orders the favourites check after the collect call.
        waitUntil(() -> ware.bool_CollectCourse);

        // Me > my favourites > 课件.
        CollectCourseListActivity favourites = Robolectric.buildActivity(CollectCourseListActivity.class).setup().get();
        ((ViewPager) favourites.findViewById(R.id.Vp_collect)).setCurrentItem(1);
        // Page index 1 of the ViewPager is the coursewares page, whose RecyclerView is Rv_ware.
        RecyclerView list = favourites.findViewById(R.id.Rv_ware);
        // Two rows are expected: the favourite courseware 1 already held plus the one just
        // collected.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // A RecyclerView creates no child rows until it is measured and laid out; a 480 by 800
        // layout gives room for both rows so getChildAt(1) exists.
        list.layout(0, 0, 480, 800);
        assertEquals("板书设计", ((TextView) list.getChildAt(1).findViewById(R.id.tv_collect_name)).getText().toString());
    }

    @Test
    public void cancellingTakesItOutOfTheFavourites() throws Exception {
        GrapTextCourseActivity ware = open(1, "初中数学直播课");
        // Courseware 1 starts as a favourite, so the flag turns true from the screen's first
        // lookup before the click cancels it.
        waitUntil(() -> ware.bool_CollectCourse);
        ware.findViewById(R.id.iv_course_collect).performClick();
        // The screen asks for the favourites again: the courseware is no longer among them.
        waitUntil(() -> !ware.bool_CollectCourse);
        // The check goes straight to the server's data, so it holds whatever the screen shows.
        assertTrue(session.server.data.learnerCollects.stream().noneMatch(c -> c.courseWareId == 1));
    }

    @Test
    public void theLastFavouriteCancelledLeavesTheListEmptyOnReturn() throws Exception {
        // The controller is kept so the list can be paused and resumed around the cancel.
        ActivityController<CollectCourseListActivity> shown = Robolectric.buildActivity(CollectCourseListActivity.class).setup();
        CollectCourseListActivity favourites = shown.get();
        ((ViewPager) favourites.findViewById(R.id.Vp_collect)).setCurrentItem(1);
        RecyclerView list = favourites.findViewById(R.id.Rv_ware);
        View none = ((View) list.getParent()).findViewById(R.id.iv_no_content);
        // Waiting for both the single row and the hidden placeholder ensures the first load has
        // finished before the list is paused.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && none.getVisibility() == View.GONE);

        // The only favourite is cancelled on its courseware's screen; back on the list, no row is left.
        shown.pause();
        GrapTextCourseActivity ware = open(1, "初中数学直播课");
        waitUntil(() -> ware.bool_CollectCourse);
        ware.findViewById(R.id.iv_course_collect).performClick();
        waitUntil(() -> !ware.bool_CollectCourse);
        // Resuming is what makes the list ask again; without it the old row would stay.
        shown.resume();
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
