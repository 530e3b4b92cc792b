/*
 * Opens the website tile's list, EnterprisePublicActivity, through the intent
 * PromotionHomeTest.openTile builds. It checks that the list shows four entries with counts shown
 * before the names. From that list it follows the hiring entry and the web pages entry into
 * EnterpriseHiringActivity and WebsitePageActivity. Each follow-on screen is built from the intent
 * the website activity last started. A MineSession for teacher01 in school 1 is opened before each
 * test, and after each test the looper is idled and the session stopped.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.enterprisewebsite.EnterpriseHiringActivity;
import com.pelrevan.camera.activity.enterprisewebsite.WebsitePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Data;

/** The website tile lists the company page's entries with their counts; hiring and the designed pages open. */
@RunWith(RobolectricTestRunner.class)
public class EnterprisePublicTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Idling before stopping lets pending main-thread work run while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    @Test
    public void entriesHiringAndPages() throws Exception {
        // Adds one share record to the server's data before the screen is opened, so it is already
        // there when the entries load.
        Data.Share share = new Data.Share();
        share.busType = "8";
        share.busId = 9;
        session.server.data.shares.add(share);
        EnterprisePublicActivity website = Robolectric.buildActivity(EnterprisePublicActivity.class, openTile("分享网页")).setup().get();
        RecyclerView entries = website.findViewById(R.id.RvList);
        // The adapter is attached before the data arrives, so the item count of 4 is what marks
        // the answer as handled.
        waitUntil(() -> entries.getAdapter().getItemCount() == 4);
        String shown = rows(entries);
        // rows joins the visible row text; each count is printed on the line above its entry name,
        // hence the newline inside each expected string.
        assertTrue(shown, shown.contains("2\n企业招聘") && shown.contains("2\n网站网页") && shown.contains("1\n业务百科"));

        clickRow(entries, "企业招聘");
        // getNextStartedActivity takes the intent the row click just started; the hiring screen is
        // built from it.
        EnterpriseHiringActivity hiring = Robolectric.buildActivity(EnterpriseHiringActivity.class, shadowOf(website).getNextStartedActivity()).setup().get();
        RecyclerView jobs = hiring.findViewById(R.id.RvEnterprise);
        waitUntil(() -> jobs.getAdapter().getItemCount() == 2);
        // Each job row shows its distribution and visit counts, here 1 and 0.
        assertTrue(rows(jobs).contains("招聘课程顾问") && rows(jobs).contains("分发1  访问0"));

        // Goes back to the same entries list, so the next started intent is the web pages screen.
        clickRow(entries, "网站网页");
        WebsitePageActivity pages = Robolectric.buildActivity(WebsitePageActivity.class, shadowOf(website).getNextStartedActivity()).setup().get();
        RecyclerView designed = pages.findViewById(R.id.RvWebsitePage);
        waitUntil(() -> designed.getAdapter().getItemCount() == 2);
        assertTrue(rows(designed).contains("师资介绍"));
    }
}
