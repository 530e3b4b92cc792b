/*
 * Drives the student's elective tab in a Robolectric run. It checks the classify list and cart
 * count, then the course search screen built from the intent that the tab's search icon starts,
 * and last a course's chapter list. Each step polls with waitUntil until the screen shows the
 * answer, so every assertion reads a view only after the data it depends on has arrived. The find
 * helper locates the search box by its type rather than by an id.
 */
package com.pelrevan.camera.employees.ui.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ui.activity.CourseListActivity;
import com.pelrevan.camera.employees.ui.activity.CourseSearchActivity;
import com.pelrevan.camera.employees.ui.adapter.NewSearchCourseAdapter;
import com.pelrevan.camera.employees.ui.adapter.NewSearchHistoryAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The elective centre lists the school's courses by classify with the cart's count; search finds by name; a course lists its coursewares by chapter. */
@RunWith(RobolectricTestRunner.class)
public class ElectiveCenterTest {
    private MineSession session;

    @After
    public void tearDown() {
        // Runs the main looper's queued tasks before stopping the session, so callbacks queued by
        // the test's last clicks run while the session is still up.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Depth-first search in pre-order: it returns the view itself when it already has the type,
     * otherwise the first match among its children in child order, or null when there is none. A
     * view that doesn't match and isn't a ViewGroup ends the loop at once because of the
     * instanceof test in the loop condition.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void coursesByClassifyAndSearch() throws Exception {
        session = MineSession.login("student01", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.switchToElectiveTab();
        shadowOf(Looper.getMainLooper()).idle();
        // Filters the manager's fragments by type because the manager can hold other fragments
        // too; get() throws NoSuchElementException if the elective fragment isn't attached after
        // the idle.
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoadElective2CenterFragment).findFirst().get().getView();
        RecyclerView courses = tab.findViewById(R.id.rv_classify_list);
        waitUntil(() -> courses.getAdapter() != null);
        // The 5 classifies and the cart count of "1" come from the session's data for student01 at
        // school 1.
        assertEquals(5, courses.getAdapter().getItemCount());
        TextView cart = tab.findViewById(R.id.tv_shopping_count);
        waitUntil(() -> cart.getVisibility() == View.VISIBLE);
        assertEquals("1", cart.getText().toString());

        tab.findViewById(R.id._iv_choose_search).performClick();
        // The activity is built from the intent the search click started, so it receives whatever
        // extras the tab put on it.
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText box = find(search.findViewById(R.id.LL_search), EditText.class);
        // a tapped hot search is searched and kept in the history under its own term
        ViewGroup tags = search.findViewById(R.id.fl_hotsearch);
        waitUntil(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        RecyclerView history = search.findViewById(R.id.recyc_searchhistory);
        // The history holds only the tapped tag's term; the list's toString gives the bracketed
        // form.
        assertEquals("[数学]", ((NewSearchHistoryAdapter) history.getAdapter()).getDatas().toString());
        RecyclerView results = search.findViewById(R.id.recyc_searchresult);
        NewSearchCourseAdapter found = (NewSearchCourseAdapter) results.getAdapter();
        // each answer is awaited by its course before the next search, so none lands after it
        waitUntil(() -> results.getVisibility() == View.VISIBLE && found.getDatas().get(0).getCourseName().contains("数学"));
        box.setText("英语");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> found.getItemCount() == 1 && found.getDatas().get(0).getCourseName().contains("英语"));
        // Reads the server's per-term hotSearches map directly, so the check rests on the server
        // having counted the typed search.
        assertEquals(4, (int) session.server.data.hotSearches.get("英语"));
        box.setText("物理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no matching course shows the no-data image rather than a result.
        waitUntil(() -> search.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);

        // A course's coursewares by chapter, as the course grids open them.
        CourseListActivity wares = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("courseid", 1)).setup().get();
        // The courseid extra of 1 selects the course; its list is expected to hold one chapter
        // with one courseware.
        ExpandableListView chapters = wares.findViewById(R.id.lv_course_list);
        waitUntil(() -> chapters.getExpandableListAdapter() != null);
        assertEquals(1, chapters.getExpandableListAdapter().getGroupCount());
        assertEquals(1, chapters.getExpandableListAdapter().getChildrenCount(0));
    }
}
