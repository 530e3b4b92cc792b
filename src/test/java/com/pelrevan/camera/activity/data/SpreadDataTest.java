/*
 * Checks the spread statistics screens as manager01 of school 1 on a tall h2000dp screen. It
 * covers the summary figures, the detail of one media account, the release list adapters and the
 * reads chart dialog. count reads a summary figure by finding its label's row. In the second test,
 * published opens a release list and releaseWith builds single-row lists with a chosen number of
 * pictures. These lists are bound in turn through the adapter's setLists to check that a reused
 * row's image views are cleared.
 */
package com.pelrevan.camera.activity.data;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.SpreadDataPublishPicVideoAdapter;
import com.pelrevan.camera.dialog.SpreadDataDetailDialog;
import com.pelrevan.camera.entity.ReleaseMediaRecordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Data;

/** The spread statistics count the media accounts' releases, the reads and plays of what they released and the website's visits; an account's detail adds up each day's new fans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpreadDataTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("manager01", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * count requires the label to be shown, because get(0) throws when no view carries it. The
     * number is read from TvNum in the same parent row.
     */
    private static String count(View root, String name) {
        return ((TextView) ((View) withText(root, R.id.TvName, name).get(0).getParent()).findViewById(R.id.TvNum)).getText().toString();
    }

    @Test
    public void theFiguresCountReleasesVisitsAndNewFans() throws Exception {
        Activity spread = Robolectric.buildActivity(SpreadDataActivity.class).setup().get();
        View root = spread.getWindow().getDecorView();
        // The last figure's label is awaited so that all five rows are bound before any of them is
        // read.
        waitUntil(() -> !withText(root, R.id.TvName, "媒体号播放（次）").isEmpty());
        assertEquals("2", count(root, "发布渠道（个）"));
        assertEquals("1", count(root, "发布图文（篇）"));
        assertEquals("2", count(root, "网站访问（次）"));
        assertEquals("2", count(root, "媒体号阅读（次）"));
        assertEquals("1", count(root, "媒体号播放（次）"));

        // Two follows are added to the first media account, dated 3 and 4 days back at 86400000 ms
        // per day. The detail's expected 4 therefore includes two fans besides these.
        for (int i = 0; i < 2; i++) {
            Data.Follow follow = new Data.Follow();
            follow.gmtCreate = System.currentTimeMillis() - (3 + i) * 86400000L;
            session.server.data.mediaAccounts.get(0).follows.add(follow);
        }
        RecyclerView sections = spread.findViewById(R.id.RvData);
        // The account sections sit at the end of the list, so each poll scrolls to the last
        // position. This makes the RecyclerView bind that row before it is searched for.
        waitUntil(() -> {
            sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
            return !withText(root, R.id.TvMediaName, "东城培训公众号").isEmpty();
        });
        ((View) withText(root, R.id.TvMediaName, "东城培训公众号").get(0).getParent()).findViewById(R.id.LLHeader).performClick();
        // Clicking LLHeader starts the detail screen. It is built from that started intent, so it
        // receives the account the header chose.
        Activity detail = Robolectric.buildActivity(SpreadDataDetailActivity.class, shadowOf(spread).getNextStartedActivity()).setup().get();
        waitUntil(() -> "4".equals(((TextView) detail.findViewById(R.id.TvFansCount)).getText().toString()));
    }

    /** Rows bound again show no picture of the release before, not even one still loading; a video without a cover shows none. */
    @Test
    public void rowsBoundAgainShowNoPictureOfTheReleaseBefore() throws Exception {
        // With infoType 0 the rows show pictures. With infoType 1, used below, they show a video
        // cover.
        RecyclerView rows = published("0");
        SpreadDataPublishPicVideoAdapter adapter = (SpreadDataPublishPicVideoAdapter) rows.getAdapter();
        adapter.setLists(releaseWith(3));
        // The third image view is kept so the test can check that the row bound next reuses the
        // same view.
        ImageView third = row(rows, 0).findViewById(R.id.Img3);
        adapter.setLists(releaseWith(2));
        View row = row(rows, 0);
        // assertSame proves the row view was reused. The third image view must therefore be
        // cleared rather than keep the earlier picture.
        assertSame(third, row.findViewById(R.id.Img3));
        // Waiting for the second picture to load gives any pending load of the third picture time
        // to land before that view is checked empty.
        waitUntil(() -> ((ImageView) row.findViewById(R.id.Img2)).getDrawable() != null);
        assertNull(third.getDrawable());

        RecyclerView videos = published("1");
        adapter = (SpreadDataPublishPicVideoAdapter) videos.getAdapter();
        adapter.setLists(releaseWith(1));
        ImageView cover = row(videos, 0).findViewById(R.id.ImgVideoCover);
        waitUntil(() -> cover.getDrawable() != null);
        // A release with no picture paths is bound into the same row, and its cover view must come
        // out empty.
        adapter.setLists(releaseWith(0));
        assertSame(cover, row(videos, 0).findViewById(R.id.ImgVideoCover));
        assertNull(cover.getDrawable());
    }

    /**
     * published opens the release list for an infoType and returns it once one row is bound. The
     * rebinding checks depend on that single row.
     */
    private static RecyclerView published(String infoType) throws Exception {
        Activity published = Robolectric.buildActivity(SpreadDataPublishPicVideoActivity.class, new Intent().putExtra("infoType", infoType)).setup().get();
        RecyclerView rows = published.findViewById(R.id.RvPicVideo);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        return rows;
    }

    /**
     * releaseWith builds one release from JSON holding the given number of copies of the same
     * picture path and an empty avatar. A count of 0 gives an empty picPaths array. The result is
     * wrapped in an ArrayList so the adapter gets a mutable list.
     */
    private static List<ReleaseMediaRecordEntity.DataBean.ListBean> releaseWith(int pictures) {
        String paths = String.join(",", Collections.nCopies(pictures, "{\"sourcePath\":\"/upload/gougu.png\"}"));
        return new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"avatar\":\"\",\"picPaths\":[" + paths + "]}",
                ReleaseMediaRecordEntity.DataBean.ListBean.class)));
    }

    /** The reads chart, opened before its figures arrive, is drawn with them when they come. */
    @Test
    public void theReadsChartOpenedEarlyIsDrawnWhenItsFiguresArrive() throws Exception {
        // The dialog is told which chart to show and is shown right away, before the figures
        // return. The wait passes only once the arriving data gives the chart a positive maximum.
        SpreadDataDetailDialog dialog = new SpreadDataDetailDialog(Robolectric.buildActivity(SpreadDataActivity.class).setup().get());
        dialog.showDialog("阅读量");
        dialog.show();
        LineChart chart = dialog.findViewById(R.id.LineChart);
        waitUntil(() -> chart.getData().getYMax() > 0);
    }
}
