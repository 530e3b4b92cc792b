package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.share.ShareMoreOperateActivity;
import com.pelrevan.camera.setting.AppConstant;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The promotion tab's feed lists the school's infos; the filter keeps the exclusive ones. */
@RunWith(RobolectricTestRunner.class)
public class PromotionHomeTest {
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

    /** Starts the main screen, waits for the logged-in user's info and taps the promotion tile with this label;
     * returns the intent of the screen it opens. */
    public static Intent openTile(String label) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> AppConstant.userInfoEntity != null && AppConstant.userInfoEntity.getData() != null);
        clickRow(main.findViewById(R.id.RvTop), label);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the tile with this label from the promotion tab's "更多" screen; returns the intent of the screen it opens. */
    public static Intent openMore(String label) throws Exception {
        ShareMoreOperateActivity more = Robolectric.buildActivity(ShareMoreOperateActivity.class, openTile("更多")).setup().get();
        clickRow(more.findViewById(R.id.RvData), label);
        return shadowOf(more).getNextStartedActivity();
    }

    /** Taps the first row of the list showing this text. */
    public static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** Row i of the list, bound as the list binds it when it comes on screen. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The texts of all a list's rows. */
    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(row(list, i)));
        }
        return out.toString();
    }

    /** The texts a view shows, its children's included. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void feedShowsTheSchoolsInfos() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.RvShare);
        waitUntil(() -> feed.getAdapter().getItemCount() == 4);
        String shown = rows(feed);
        assertTrue(shown, shown.contains("暑期数学班开始招生") && shown.contains("一分钟看懂勾股定理"));
        assertTrue(shown, !shown.contains("西城校区开放日"));

        Main_ShareFragment share = (Main_ShareFragment) main.getSupportFragmentManager().getFragments().get(0);
        main.findViewById(R.id.Img_filter).performClick();
        share.mInformationFilter.getContentView().findViewById(R.id.Tv_filterExclusive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the pull-to-refresh animation
        waitUntil(() -> feed.getAdapter().getItemCount() == 2);
        waitUntil(() -> rows(feed).contains("一分钟看懂勾股定理"));
    }
}
