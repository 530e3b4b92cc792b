/*
 * Walks the training tab's course screens: the package list, a course cell, the course search and
 * a result's courseware list. Each screen is built from the intent the previous one recorded.
 * RecyclerViews are measured and laid out by hand so rows exist to tap. The test ends by finding a
 * named courseware in an expandable list and returning; if no row matches, it throws.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.ScreenTap;
import com.pelrevan.camera.adapter.ExListViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course screen lists the course packages, whose course cells open a course; a search finds a course (or shows no data), which lists its coursewares. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts logged in as teacher01.
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Idling first lets pending main-thread work finish while the session is still up.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void aSearchedCourseListsItsCoursewares() throws Exception {
        MainActivity main = TeacherMainTest.openTrainingTab(session);
        main.findViewById(R.id.rl_class).performClick();
        MainCourseActivity courses = Robolectric.buildActivity(MainCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView packages = courses.findViewById(R.id.list_classbackage);
        waitUntil(() -> packages.getAdapter().getItemCount() == 2);
        // A tap on a course's cell in a package's grid opens the course's coursewares.
        ScreenTap.layOut(courses);
        // Taps the first course cell in the first package's inner grid. getChildAt only finds
        // views after the layOut call above.
        ScreenTap.tap(courses, ((RecyclerView) packages.getChildAt(0).findViewById(R.id.recyc_course)).getChildAt(0));
        Intent cell = shadowOf(courses).getNextStartedActivity();
        assertNotNull("the tap opened nothing", cell);
        assertEquals(CoursewareListActivity.class.getName(), cell.getComponent().getClassName());
        // The classname extra carries the tapped course's name to the courseware list.
        assertEquals("初中数学精讲", cell.getStringExtra("classname"));

        courses.findViewById(R.id.Img_search).performClick();
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("物理");
        // Clicking ic_cancel runs the search for the typed text. This term is expected to find
        // nothing, shown by the no-data image becoming visible.
        search.findViewById(R.id.ic_cancel).performClick();
        waitUntil(() -> search.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.et_search)).setText("英语");
        search.findViewById(R.id.ic_cancel).performClick();
        RecyclerView found = search.findViewById(R.id.recyc_searchresult);
        // The wait also requires the no-data image to be hidden again, so a search with results
        // must clear the earlier empty state.
        waitUntil(() -> found.getAdapter().getItemCount() == 1 && search.findViewById(R.id.iv_nodata).getVisibility() == View.GONE);
        // Lays the results out so the holder at position 0 exists to click.
        found.measure(0, 0);
        found.layout(0, 0, 480, 800);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("英语语法专题", open.getStringExtra("classname"));
        CoursewareListActivity wares = Robolectric.buildActivity(CoursewareListActivity.class, open).setup().get();
        ExpandableListView list = wares.findViewById(R.id.Ex_listView);
        // The expandable adapter is only set once the coursewares have loaded.
        waitUntil(() -> list.getExpandableListAdapter() != null);
        ExListViewAdapter adapter = (ExListViewAdapter) list.getExpandableListAdapter();
        // Reads the first courseware of the first group from the adapter's data, not from the
        // drawn rows.
        assertEquals("英语语法回看", adapter.getDatas().get(0).getCourseWares().get(0).getCourseWareName());

        // An on-demand courseware's row shows its length.
        ((EditText) search.findViewById(R.id.et_search)).setText("几何");
        search.findViewById(R.id.ic_cancel).performClick();
        // Uses PromotionHomeTest.rows to read the result rows' texts, and waits until the named
        // course is among them.
        waitUntil(() -> com.pelrevan.camera.fragment.PromotionHomeTest.rows(found).contains("几何入门"));
        found.measure(0, 0);
        found.layout(0, 0, 480, 800);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        CoursewareListActivity geometry = Robolectric.buildActivity(CoursewareListActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ExpandableListView days = geometry.findViewById(R.id.Ex_listView);
        waitUntil(() -> days.getExpandableListAdapter() != null);
        ExListViewAdapter wareDays = (ExListViewAdapter) days.getExpandableListAdapter();
        // Scans every group and child for the named courseware. getChildView is called with a null
        // convertView, so a fresh row is made and its length view can be checked.
        for (int g = 0; g < wareDays.getGroupCount(); g++) {
            for (int c = 0; c < wareDays.getChildrenCount(g); c++) {
                if ("圆的面积".equals(wareDays.getDatas().get(g).getCourseWares().get(c).getCourseWareName())) {
                    assertEquals(View.VISIBLE, wareDays.getChildView(g, c, false, null, days).findViewById(R.id.tv_live_timelong).getVisibility());
                    // The first match ends the test, so groups after it are not checked.
                    return;
                }
            }
        }
        // Reached only when no child in any group has this name.
        throw new AssertionError("圆的面积 not listed");
    }
}
