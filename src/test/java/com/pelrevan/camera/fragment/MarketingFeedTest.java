/*
 * Logs in as teacher01 and drives the marketing tab (bottom-bar item 1). It covers the visit feed,
 * dialling a phone a visitor left, the radar's trigger count, and the triggering-event screen
 * opened from the header. Each RecyclerView is measured and laid out by hand at 1080 by 10000
 * pixels, so that findViewHolderForAdapterPosition has holders to return; it returns null for rows
 * that aren't laid out.
 */
package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.marketing.RadarActivity;
import com.pelrevan.camera.activity.marketing.TriggeringEventActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The marketing tab lists the visits on what the user shared; a phone left by a visitor is dialled; the radar counts them; 触发事件 counts them by item. */
@RunWith(RobolectricTestRunner.class)
public class MarketingFeedTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void feedShowsTheVisitsAndDialsALeftPhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // Waits for both the view and an item count of 5, as the feed loads asynchronously after
        // the tab switch.
        waitUntil(() -> main.findViewById(R.id.RvData) != null
                && ((RecyclerView) main.findViewById(R.id.RvData)).getAdapter().getItemCount() == 5);
        RecyclerView list = main.findViewById(R.id.RvData);
        // Unspecified measure specs, followed by a tall layout, put all five rows on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        TextView title = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.Tv_radarTitle);
        assertEquals("李四 填写了手机王老师的名片", title.getText().toString());
        // Clicking the title starts an ACTION_DIAL intent with the phone as a tel: URI, which
        // opens the dialler and doesn't place the call.
        title.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class).setup().get();
        // The radar's trigger count of 5 matches the five visits in the feed.
        waitUntil(() -> "5".equals(((TextView) radar.findViewById(R.id.TvTriggerCount)).getText().toString()));

        // 触发事件 lists each thing the visitors did with how often: the article was viewed twice.
        RecyclerView header = main.findViewById(R.id.RvHeader);
        header.measure(0, 0);
        header.layout(0, 0, 1080, 10000);
        // Header item 8 is the 触发事件 entry; its click starts the screen built on the next line.
        header.findViewHolderForAdapterPosition(8).itemView.performClick();
        TriggeringEventActivity events = Robolectric.buildActivity(TriggeringEventActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = events.findViewById(R.id.RvEvent);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        List<String> shown = new ArrayList<>();
        // Each row's LL_content holds the event text as child 0 and its count as child 1. The two
        // are joined with a space, for example "查看了暑期数学班开始招生 2".
        for (int i = 0; i < 4; i++) {
            ViewGroup row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.LL_content);
            shown.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        assertEquals(Arrays.asList("查看了王老师的名片 1", "查看了暑期数学班开始招生 2", "填写了手机王老师的名片 1",
                "查看了一分钟看懂勾股定理 1"), shown);
    }
}
