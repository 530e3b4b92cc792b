package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.marketing.RadarActivity;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 44: the marketing tab lists the visits on what the user shared; a phone left by a visitor is dialled; the radar counts them. */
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
        waitUntil(() -> main.findViewById(R.id.RvData) != null
                && ((RecyclerView) main.findViewById(R.id.RvData)).getAdapter().getItemCount() == 5);
        RecyclerView list = main.findViewById(R.id.RvData);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        TextView title = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.Tv_radarTitle);
        assertEquals("李四 填写了手机王老师的名片", title.getText().toString());
        title.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class).setup().get();
        waitUntil(() -> "5".equals(((TextView) radar.findViewById(R.id.TvTriggerCount)).getText().toString()));
    }
}
