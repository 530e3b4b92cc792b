/*
 * Hosts VpIntroduceFragment in a bare FragmentActivity and feeds it courseware info that Gson
 * parses from a literal, as a player screen would. The test then reads the expandable list the
 * fragment builds: a header with the name and praise count, and one group per day of the course's
 * coursewares. The star and praise taps are checked against the server's learnerCollects and
 * warePraises, waiting on each reply. shown renders a child through the adapter, so rows can be
 * read without being laid out. The last test only builds the host with two tabs and destroys it,
 * to see their teardown complete.
 */
package com.pelrevan.camera.employees.ui.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A courseware's introduction tab shows it and its course's coursewares by day; its star takes it out of the favourites. */
@RunWith(RobolectricTestRunner.class)
public class CourseIntroduceTest {
    private MineSession session;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Queued main-thread work runs before the session and its server are stopped.
        session.stop();
    }

    private static String shown(ExpandableListView list, int group, int child) {
        // getChildView with a null convertView inflates a fresh row on each call, so the text can
        // be read even for rows the list has not drawn.
        return ((TextView) list.getExpandableListAdapter().getChildView(group, child, false, null, list)
                .findViewById(R.id.tv_collect_name)).getText().toString();
    }

    @Test
    public void theTabShowsTheCoursewareAndItsCoursesWares() throws Exception {
        session = MineSession.login("student01", 1);
        // The course 初中数学精讲 holds a second courseware, on another day.
        session.server.data.courses.get(0).wareIds.add(4);
        // Nothing hosts the tab: a bare activity does, handing it the courseware (collected in the seed) as a player would.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment that gets added is the one newInstance returns, with "1" as its argument.
        VpIntroduceFragment tab = new VpIntroduceFragment().newInstance("1");
        // commitNow attaches the fragment synchronously, so getView is not null straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Gson's fromJson parses leniently, which is why the unquoted keys and single quotes in
        // this literal are accepted.
        tab.getWaresByCourseId(new Gson().fromJson("{code: '200', data: {courseWareId: 1, courseId: 1, courseWareName: '初中数学直播课',"
                + " praiseCount: 2, favorite: true}}", CourseWareInfoEntity.class));

        ExpandableListView list = tab.getView().findViewById(R.id.lv_course_list);
        // The adapter is set once the course's coursewares arrive, so the test waits for it before
        // reading the header.
        waitUntil(() -> list.getExpandableListAdapter() != null);
        assertEquals("初中数学直播课", ((TextView) list.findViewById(R.id.tv_introduce_coursename)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_introduce_praise_count)).getText().toString());
        ExpandableListAdapter wares = list.getExpandableListAdapter();
        // Courseware 4 was added to the course on another day, so the coursewares fall into two
        // day groups.
        assertEquals(2, wares.getGroupCount());
        // Each row shows the courseware name and its teacher on two lines.
        assertEquals("初中数学直播课\n王老师", shown(list, 0, 0));
        assertEquals("板书设计\n王老师", shown(list, 1, 0));

        list.findViewById(R.id.ll_introduce_star).performClick();
        // The seed has courseware 1 collected. The star's request removes it, and the test waits
        // for that on the server.
        waitUntil(() -> session.server.data.learnerCollects.stream().noneMatch(c -> c.courseWareId == 1));
    }

    @Test
    public void aPraiseTheServerAlreadyCountsIsCountedOnce() throws Exception {
        session = MineSession.login("student01", 1);
        // The server already records this learner's praise of courseware 1, matching the praise
        // flag in the info below.
        session.server.data.warePraises.computeIfAbsent(1, k -> new java.util.LinkedHashSet<>()).add(session.account.userId);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VpIntroduceFragment tab = new VpIntroduceFragment().newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Three praises, the learner's among them.
        tab.getWaresByCourseId(new Gson().fromJson("{code: '200', data: {courseWareId: 1, courseId: 1, courseWareName: '初中数学直播课',"
                + " praiseCount: 3, praise: true, favorite: true}}", CourseWareInfoEntity.class));
        ExpandableListView list = tab.getView().findViewById(R.id.lv_course_list);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        TextView count = list.findViewById(R.id.tv_introduce_praise_count);
        // The shown count is praiseCount as given, 3, and not 3 plus the learner's own praise.
        assertEquals("3", count.getText().toString());

        // The star leaves the count as it is; taking the praise back counts one less.
        list.findViewById(R.id.ll_introduce_star).performClick();
        // collect is a private field of the fragment, read by reflection. It turning false marks
        // that the star's reply has been handled.
        waitUntil(() -> !(boolean) ReflectionHelpers.getField(tab, "collect"));
        assertEquals("3", count.getText().toString());
        // Because praise was true, this tap withdraws it, so the count becomes 3 − 1 = 2 and the
        // server's set for courseware 1 ends empty.
        list.findViewById(R.id.ll_introduce_praise).performClick();
        waitUntil(() -> "2".equals(count.getText().toString()));
        assertEquals(java.util.Collections.emptySet(), session.server.data.warePraises.get(1));
    }

    /** The course tabs go down with the screen that holds them. */
    @Test
    public void theTabsEndWithTheirScreen() throws Exception {
        session = MineSession.login("student01", 1);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Two different tabs share the content container. The test passes if destroying the host
        // takes both through their teardown without throwing.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VpIntroduceFragment().newInstance("1"))
                .add(android.R.id.content, new VpHomworkFragment().newInstance("summary")).commitNow();
        host.pause().stop().destroy();
    }
}
