package com.pelrevan.camera.activity.share;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.shareclue.ShareClueDetailInfoAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The clues from the user's shares are listed, searched by name and labelled. */
@RunWith(RobolectricTestRunner.class)
public class ShareCluesTest {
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

    /** A clue left on one of the user's shares (a visitor's form, outside this app). */
    void clue(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://" + session.school.domain() + "/api/common/addCustomClue?visitorType=1").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", session.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    @Test
    public void cluesListAndSearch() throws Exception {
        clue("{\"clueName\":\"赵先生\",\"clueEnterprise\":\"赵氏科技\",\"sourceDescription\":\"暑期班报名表\"}");
        clue("{\"clueName\":\"钱女士\",\"clueEnterprise\":\"\",\"sourceDescription\":\"名片\"}");
        // Nothing on screen opens the clue list (no tile carries its label): it starts by its intent.
        ShareCluesActivity clues = Robolectric.buildActivity(ShareCluesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareCluesActivity.class)).setup().get();
        RecyclerView list = clues.findViewById(R.id.RvClues);
        waitUntil(() -> rows(list).contains("赵氏科技") && rows(list).contains("来源:名片"));
        assertTrue(rows(list).contains("李四") && rows(list).contains("来源:暑期数学班开始招生"));

        clues.findViewById(R.id.middletitle_search).performClick();
        SearchShareCluesActivity search = Robolectric.buildActivity(SearchShareCluesActivity.class, shadowOf(clues).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.EtKeywords)).setText("钱");
        search.findViewById(R.id.Tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.RvClues);
        waitUntil(() -> rows(found).contains("钱女士") && !rows(found).contains("赵先生"));

        // The found clue's details: its label row ends in an add entry, and a label typed there is added.
        row(found, 0).findViewById(R.id.LL_content).performClick();
        ShareCluesDetailsActivity details = Robolectric.buildActivity(ShareCluesDetailsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView detail = details.findViewById(R.id.RvCluesDetail);
        waitUntil(() -> labels(detail) != null);
        RecyclerView labels = labels(detail);
        assertEquals(1, labels.getAdapter().getItemCount()); // no label yet: just the add entry
        View add = row(labels, 0);
        assertEquals(View.VISIBLE, add.findViewById(R.id.LLAdd).getVisibility());
        add.findViewById(R.id.LLAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EtDetail)).setText("意向强");
        dialog.findViewById(R.id.Tv_done).performClick();
        waitUntil(() -> rows(labels(detail)).contains("意向强"));
        // and its source: what the visitor viewed of whose share
        waitUntil(() -> section(detail, ShareClueDetailInfoAdapter.SOURCE, R.id.RvSource) != null);
        assertTrue(rows(section(detail, ShareClueDetailInfoAdapter.SOURCE, R.id.RvSource)).contains("浏览了王老师分享的页面：名片"));
    }

    /** The nested label list of the details' label row, or null before the labels arrive. */
    private static RecyclerView labels(RecyclerView detail) {
        return section(detail, ShareClueDetailInfoAdapter.CLUELABEL, R.id.RvLabel);
    }

    /** The nested list of the details' row of that type, or null before it arrives. */
    private static RecyclerView section(RecyclerView detail, int type, int listId) {
        for (int i = 0; i < detail.getAdapter().getItemCount(); i++) {
            if (detail.getAdapter().getItemViewType(i) == type) {
                return row(detail, i).findViewById(listId);
            }
        }
        return null;
    }

    /** Two clues deleted before either answer comes back: each answer takes out its own row. */
    @Test
    public void twoQuickDeletesRemoveTheirOwnRows() throws Exception {
        clue("{\"clueName\":\"赵先生\",\"clueEnterprise\":\"赵氏科技\",\"sourceDescription\":\"暑期班报名表\"}");
        clue("{\"clueName\":\"钱女士\",\"clueEnterprise\":\"\",\"sourceDescription\":\"名片\"}");
        ShareCluesActivity clues = Robolectric.buildActivity(ShareCluesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareCluesActivity.class)).setup().get();
        RecyclerView list = clues.findViewById(R.id.RvClues);
        waitUntil(() -> rows(list).contains("钱女士") && rows(list).contains("李四"));
        int count = list.getAdapter().getItemCount();
        // The newest clues come first: 钱女士, then 赵先生.
        row(list, 0).findViewById(R.id.BtnDel).performClick();
        row(list, 1).findViewById(R.id.BtnDel).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == count - 2);
        assertFalse(rows(list).contains("钱女士") || rows(list).contains("赵先生"));
        assertTrue(rows(list).contains("李四"));
    }
}
