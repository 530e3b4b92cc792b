/*
 * Robolectric tests for the clue screen, each run against the session from MineSession.login,
 * whose server data the tests read and whose handlers they replace. The first test finds a
 * visitor's list row by its shown name and opens the convert form from that row. A short phone
 * number is refused with a toast, and after the corrected number is accepted the server's traffic
 * record is checked. The second test holds the pool request on a latch until the activity is
 * destroyed and collects RxJava errors to show that the late answer raises none. The third steps
 * two department levels down the staff filter and back up through the breadcrumb.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

/** A precise visitor in the traffic list is turned into a clue; a wrong phone number is refused first; a clue put into the pool while the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TheClueTest {
    /**
     * Created in setUp and stopped in tearDown, so each test works against its own logged-in
     * session.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Idling the main looper first runs any work the screens still have queued while the
        // session's server is up, before stop shuts it down.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** The views with this id (0: any) under root whose text is text. */
    public static List<View> withText(View root, int id, String text) {
        // Matches are collected depth-first, with a parent ahead of its descendants, so get(0)
        // below is the first match in tree order.
        List<View> found = new ArrayList<>();
        // An id of 0 matches any view id. The text must equal exactly, and because EditText
        // extends TextView, a typed field can match as well as a label.
        if ((id == 0 || root.getId() == id) && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add(root);
        }
        // A leaf view contributes only its own match or nothing, while a ViewGroup also adds every
        // match found under each of its children.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((android.view.ViewGroup) root).getChildAt(i), id, text));
            }
        }
        return found;
    }

    /**
     * The convert form is a view in the screen's own window, not a new activity, so every step
     * finds its fields through the decor view.
     */
    @Test
    public void aVisitorBecomesAClue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheClueActivity.class).putExtra("select", 0);
        Activity screen = Robolectric.buildActivity(TheClueActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Requiring exactly one match both waits for the list to load and makes sure get(0) below
        // cannot pick up some other view showing the same name.
        waitUntil(() -> withText(root, R.id.Tv_visitorName, "张三").size() == 1);
        View row = (View) withText(root, R.id.Tv_visitorName, "张三").get(0).getParent();
        // The name's TextView sits inside nested layouts. Climbing until the next parent is the
        // RecyclerView leaves row as the item view, so findViewById can reach the row's own
        // convert button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.Tv_toClues).performClick();
        // The form is built after the click, so its phone field is null until it appears.
        waitUntil(() -> root.findViewById(R.id.Et_mobile) != null);
        ((EditText) root.findViewById(R.id.EtName)).setText("张三");
        ((EditText) root.findViewById(R.id.Et_mobile)).setText("1390000");
        // A 7-digit number fails the phone check. The toast is raised during the click, so it is
        // asserted at once without waiting.
        root.findViewById(R.id.Tv_done).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.Et_mobile)).setText("13900000001");
        root.findViewById(R.id.Tv_done).performClick();
        // The accepted submit answers asynchronously, so the test polls for the success toast
        // before reading the server's data.
        waitUntil(() -> "转线索成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's first traffic record now has visitorType 1, and its first contact value is
        // the corrected 11-digit number, not the refused one.
        assertEquals(1, session.server.data.traffic.get(0).visitorType);
        assertEquals("13900000001", session.server.data.traffic.get(0).info.getAsJsonArray("contactList")
                .get(0).getAsJsonObject().get("contactVal").getAsString());
    }

    /** A clue is put into the pool and the user leaves before the answer comes: the late answer crashes nothing. */
    @Test
    public void aClueGoesToThePoolWhileTheScreenCloses() throws Exception {
        // The two latches order the threads. The test releases closed after the activity is
        // destroyed, which lets the handler go on, and the handler releases answered just before
        // it returns its reply.
        CountDownLatch closed = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        session.server.on("/api/operate/returnClueToSea", req -> {
            try {
                // This blocks the server's request thread. If closed is never counted down, the
                // wait ends after 30 seconds and the handler answers anyway.
                closed.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            answered.countDown();
            return null;
        });
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this global handler. Collecting them in a list
        // turns what would be a crash into the assertion below.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheClueActivity.class).putExtra("select", 1);
            ActivityController<TheClueActivity> screen = Robolectric.buildActivity(TheClueActivity.class, intent).setup();
            View root = screen.get().getWindow().getDecorView();
            waitUntil(() -> withText(root, R.id.Tv_visitorName, "李四").size() == 1);
            View row = (View) withText(root, R.id.Tv_visitorName, "李四").get(0).getParent();
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // The pool button opens a confirm dialog, and clicking its done button sends the
            // request that the handler is holding.
            row.findViewById(R.id.TvToHighseas).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
            // The screen is taken through pause, stop and destroy while the request is still
            // unanswered, and only then is the handler let go.
            screen.pause().stop().destroy();
            closed.countDown();
            answered.await(30, TimeUnit.SECONDS);
            // Once the answer is sent, errors get about a second to show up. The wait ends early
            // if one is caught.
            long end = System.currentTimeMillis() + 1000;
            waitUntil(() -> !crashes.isEmpty() || System.currentTimeMillis() > end);
            // Comparing the list's string form with "[]" makes a failure print every throwable
            // that was caught.
            assertEquals("[]", crashes.toString());
        } finally {
            // The reset is in finally so that the default RxJava handler comes back even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /** The staff filter: two departments down, the breadcrumb's first department shows its own sub-department again. */
    @Test
    public void theStaffFilterGoesBackUpTheBreadcrumb() throws Exception {
        session.server.data.members.get(1).classIds.set(0, 6); // a student in 销售一组, so both levels open
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheClueActivity.class).putExtra("select", 0);
        Activity clues = Robolectric.buildActivity(TheClueActivity.class, intent).setup().get();
        clues.findViewById(R.id.Img_filter).performClick();
        // The filter activity is built from the intent the clue screen started, so it receives
        // whatever extras that screen put in.
        Activity filter = Robolectric.buildActivity(TheCluePersonnelFilterActivity.class, shadowOf(clues).getNextStartedActivity()).setup().get();
        RecyclerView persons = filter.findViewById(R.id.RvPerson);
        // The nested department list lives inside the person list's first row and is looked up
        // again on every call, because each level rebinds that row. It is null while the list is
        // empty.
        Callable<RecyclerView> classes = () -> persons.getAdapter().getItemCount() == 0 ? null : row(persons, 0).findViewById(R.id.RvData);
        // Each level shows its sub-departments, then its staff.
        waitUntil(() -> persons.getAdapter().getItemCount() == 2 && rows(classes.call()).contains("销售部"));
        clickRow(classes.call(), "销售部");
        waitUntil(() -> persons.getAdapter().getItemCount() == 2 && rows(classes.call()).contains("销售一组"));
        clickRow(classes.call(), "销售一组");
        // At the lowest level the person list again holds 2 rows.
        waitUntil(() -> persons.getAdapter().getItemCount() == 2);
        RecyclerView crumbs = filter.findViewById(R.id.RvSubclass);
        // A bound holder at position 2 means three crumbs are shown. Clicking position 1 returns
        // to the first department chosen, whose sub-department list must show the second one
        // again.
        waitUntil(() -> crumbs.findViewHolderForAdapterPosition(2) != null);
        crumbs.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> classes.call() != null && rows(classes.call()).contains("销售一组"));
    }
}
