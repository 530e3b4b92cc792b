/*
 * Checks the enterprise website lists as teacher01 of school 1. It covers hiring filtered by a
 * city chosen from a popup, the encyclopedia list opened with busType 4, and the photo list. rows
 * and clickRow read a list's shown text and click a row by its text. row returns a row's view by
 * position. Both image checks rebind a single reused row through the adapter's setLists and
 * require that image views no longer needed end with no drawable. entryWith builds the entries fed
 * in.
 */
package com.pelrevan.camera.activity.enterprisewebsite;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static com.pelrevan.camera.activity.CloudVideoCourseTest.row;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.BusinessEncyclopediaAdapter;
import com.pelrevan.camera.adapter.BusinessPhotoAdapter;
import com.pelrevan.camera.entity.EnterpriseListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The website's lists keep to their kind: hiring narrowed by a city, an encyclopedia entry's articles, the photos (a row bound again shows no picture of the one before). */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseRulesTest {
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
    public void hiringNarrowedByCity() throws Exception {
        EnterpriseHiringActivity hiring = Robolectric.buildActivity(EnterpriseHiringActivity.class).setup().get();
        RecyclerView jobs = hiring.findViewById(R.id.RvEnterprise);
        // Two jobs are listed before filtering, and choosing 东城区 must leave only one.
        waitUntil(() -> jobs.getAdapter().getItemCount() == 2);
        hiring.findViewById(R.id.LL_type_1).performClick();
        // mTypePopup is read directly from the activity. After LL_type_1 is clicked, its content
        // view holds the city list.
        RecyclerView cities = hiring.mTypePopup.getContentView().findViewById(R.id.RvType);
        // The cities arrive from the server, so the popup's list is awaited before a row is
        // clicked.
        waitUntil(() -> rows(cities).contains("东城区"));
        clickRow(cities, "东城区");
        waitUntil(() -> jobs.getAdapter().getItemCount() == 1);
        assertTrue(rows(jobs).contains("招聘初中数学教师"));
    }

    @Test
    public void encyclopediaAndPhotosKeepToTheirKind() throws Exception {
        // The screen is driven by its extras: busType 4 and the title 业务百科.
        Intent encyclopedia = new Intent(RuntimeEnvironment.getApplication(), BusinessEncyclopediaActivity.class)
                .putExtra("busType", "4").putExtra("title", "业务百科");
        BusinessEncyclopediaActivity entries = Robolectric.buildActivity(BusinessEncyclopediaActivity.class, encyclopedia).setup().get();
        RecyclerView articles = entries.findViewById(R.id.RvData);
        // Both the count and the title are awaited, so exactly one article, the matching one, is
        // listed.
        waitUntil(() -> articles.getAdapter().getItemCount() == 1 && rows(articles).contains("什么是小班教学"));
        // a three-picture row bound again for two pictures drops the third, even one still loading
        BusinessEncyclopediaAdapter adapter = (BusinessEncyclopediaAdapter) articles.getAdapter();
        adapter.setLists(entryWith(3));
        // The third image view is kept so the test can check that the two-picture binding reuses
        // it.
        ImageView third = row(articles, 0).findViewById(R.id.ImgThree);
        adapter.setLists(entryWith(2));
        View entry = row(articles, 0);
        // The same view is reused, so it must be cleared rather than keep the three-picture
        // entry's image.
        assertSame(third, entry.findViewById(R.id.ImgThree));
        // Waiting for the second image to load gives any pending load of the third image time to
        // finish before that view is checked.
        waitUntil(() -> ((ImageView) entry.findViewById(R.id.ImgTwo)).getDrawable() != null);
        assertNull(third.getDrawable());

        BusinessPhotoActivity photos = Robolectric.buildActivity(BusinessPhotoActivity.class).setup().get();
        RecyclerView pictures = photos.findViewById(R.id.RvData);
        waitUntil(() -> pictures.getAdapter().getItemCount() == 1);

        // the photo's row bound again for an item without pictures shows no photo
        ImageView photo = row(pictures, 0).findViewById(R.id.ImgPhoto);
        // The first binding must show a photo, so the empty drawable checked later reflects a real
        // change.
        waitUntil(() -> photo.getDrawable() != null);
        EnterpriseListEntity.DataBean.ListBean bare = new EnterpriseListEntity.DataBean.ListBean();
        // The bare item gets an empty picture list rather than none at all.
        bare.setComputerPicPaths(new ArrayList<>());
        ((BusinessPhotoAdapter) pictures.getAdapter()).setLists(new ArrayList<>(Collections.singletonList(bare)));
        assertSame(photo, row(pictures, 0).findViewById(R.id.ImgPhoto));
        assertNull(photo.getDrawable());
    }

    /**
     * entryWith gives a single entry whose computerPicPaths holds the given number of copies of
     * one path. A count of 0 gives an empty array.
     */
    private static List<EnterpriseListEntity.DataBean.ListBean> entryWith(int pictures) {
        String paths = String.join(",", Collections.nCopies(pictures, "{\"sourcePath\":\"/upload/gougu.png\"}"));
        return new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"computerPicPaths\":[" + paths + "]}",
                EnterpriseListEntity.DataBean.ListBean.class)));
    }
}
