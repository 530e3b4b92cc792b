package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 49: a share made in the app is recorded; the share records and the ranking count it with the item's views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareRecordTest {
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

    private static String countOf(Activity records, String title) throws Exception {
        waitUntil(() -> withText(records.getWindow().getDecorView(), R.id.TvTitle, title).size() == 1);
        View row = (View) withText(records.getWindow().getDecorView(), R.id.TvTitle, title).get(0).getParent();
        return ((TextView) row.findViewById(R.id.TvCount)).getText().toString();
    }

    @Test
    public void aShareIsCountedInTheRecordsAndTheRanking() throws Exception {
        Activity records = Robolectric.buildActivity(MarketShareRecordActivity.class).setup().get();
        assertEquals("获客2 · 浏览2 · 分享1", countOf(records, "暑期数学班开始招生"));

        ShareDataHomePageEntity.DataBean.ListBean article = new ShareDataHomePageEntity.DataBean.ListBean();
        article.setCommonHomepageInfoId(1);
        article.setTitle("暑期数学班开始招生");
        article.setInfoType("0");
        article.setComputerPicPaths(new java.util.ArrayList<>());
        new XPopup.Builder(records).asCustom(new PopupWindowShareList(records, new LiveHelper(records), article)).show();
        shadowOf(Looper.getMainLooper()).idle();
        records.getWindow().getDecorView().findViewById(R.id.share_copy_link).performClick();
        waitUntil(() -> session.server.data.shares.size() == 5);

        Activity again = Robolectric.buildActivity(MarketShareRecordActivity.class).setup().get();
        assertEquals("获客2 · 浏览2 · 分享2", countOf(again, "暑期数学班开始招生"));
        Activity rank = Robolectric.buildActivity(MarketRankActivity.class).setup().get();
        waitUntil(() -> "4".equals(((TextView) rank.findViewById(R.id.TvCount)).getText().toString()));
    }
}
