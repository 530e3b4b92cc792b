package com.pelrevan.camera.fragment;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.sharelist.InformationListTest.postForm;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.row;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static com.pelrevan.camera.fragment.PromotionHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.CloudVideoCourseTest;
import com.pelrevan.camera.activity.CreateLinkCodeActivity;
import com.pelrevan.camera.activity.MainActivity;
import com.pelrevan.camera.activity.share.PosterCreateActivity;
import com.pelrevan.camera.activity.share.SearchShareActivity;
import com.pelrevan.camera.activity.share.ShareMoreOperateActivity;
import com.pelrevan.camera.activity.share.ShareInformatinSetActivity;
import com.pelrevan.camera.activity.share.ShareInformatinCollectActivity;
import com.pelrevan.camera.adapter.ShareCollectListAdapter;
import com.pelrevan.camera.entity.ShareCollectEntity;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/** The promotion tab's rules: favourites (kept, listed, taken back; goods and courses too), a share's link (a goods link's item id), deleting an own item, arranging the tiles, a typed link's QR code, searching by keywords. */
@RunWith(RobolectricTestRunner.class)
public class PromotionRulesTest {
    private MineSession session;
    private MainActivity main;
    /**
     * The share feed (R.id.RvShare) of main; position and the tests look up rows in it by adapter
     * position.
     */
    private RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        // Login comes before the activity is built, so the activity's startup requests are
        // answered by this session's server.
        session = MineSession.login("teacher01", 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        feed = main.findViewById(R.id.RvShare);
        // Waits for the user info and the feed's four seeded items; later tests count from four:
        // five after publishing, three after a delete.
        waitUntil(() -> AppConstant.userInfoEntity != null && AppConstant.userInfoEntity.getData() != null
                && feed.getAdapter().getItemCount() == 4);
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper while the server is still up, then
        // stops the session.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /**
     * Binds rows one by one through row and returns the first position whose texts contain the
     * title; with no match the test fails with the title as message. Example: a title found only
     * in the third row gives 2.
     */
    private int position(String title) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (texts(row(feed, i)).contains(title)) {
                return i;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void favouriteIsKeptListedAndTakenBack() throws Exception {
        // The share button opens a popup attached to main's window, so its views are found through
        // the decor view rather than the row.
        row(feed, position("暑期数学班开始招生")).findViewById(R.id.LL_share).performClick();
        View popup = main.getWindow().getDecorView();
        // The popup tells kept from not kept by the icon that the item's detail request sets.
        waitUntil(() -> popup.findViewById(R.id.share_collect) != null && ((ImageView) ((View) popup.findViewById(R.id.share_collect)
                .getParent()).findViewById(R.id.Img_collect)).getDrawable() != null);
        // Drains the main looper so that handling of the detail answer has finished before the tap
        // that keeps the item.
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.share_collect).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list of kept ids for this user, held by reference; the last assertion reads
        // it again after taking back, so it expects the server to remove from this same list.
        List<Integer> kept = session.server.data.homepageFavourites.get(session.account.userId);
        assertEquals(1, kept.size());

        // The favourites screen is built on its own and must list the one kept item, its time
        // shown as just now.
        ShareInformatinCollectActivity favourites = Robolectric.buildActivity(ShareInformatinCollectActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.RvCollect);
        // The list's adapter may be unset at first, hence the null check before counting.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("暑期数学班开始招生") && rows(list).contains("刚刚"));
        keptRowsShowNoPictureOfTheOneBefore(list);

        // Keeping it asks for the item's detail again; the next tap takes it back once that answer's icon shows it kept.
        ImageView collectIcon = ((View) popup.findViewById(R.id.share_collect).getParent()).findViewById(R.id.Img_collect);
        waitUntil(() -> collectIcon.getDrawable().getConstantState().equals(
                androidx.core.content.ContextCompat.getDrawable(main, R.drawable.icon_share_collect_true).getConstantState()));
        // Second tap on the same button, now in its kept state, sends the take-back request.
        popup.findViewById(R.id.share_collect).performClick();
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(kept.isEmpty());
    }

    /** A kept item's row bound again shows no picture of the one before, not even one still loading; a video without a cover shows none. */
    private static void keptRowsShowNoPictureOfTheOneBefore(RecyclerView list) throws Exception {
        // Feeds the adapter entities from keptWith directly, bypassing the server: three pictures,
        // then two on the same row, so the third image view is reused; then an infoType "1" item
        // with one picture, then with none, for the video cover.
        ShareCollectListAdapter adapter = (ShareCollectListAdapter) list.getAdapter();
        adapter.setDatas(keptWith("0", 3));
        ImageView third = CloudVideoCourseTest.row(list, 0).findViewById(R.id.ImgThree);
        adapter.setDatas(keptWith("0", 2));
        View row = CloudVideoCourseTest.row(list, 0);
        // The same view object shows the row was rebound rather than recreated, so a null drawable
        // means the adapter cleared it.
        assertSame(third, row.findViewById(R.id.ImgThree));
        // Waits for the first picture to load so the third view's emptiness is checked after
        // loading has had its chance.
        waitUntil(() -> ((ImageView) row.findViewById(R.id.ImgOne)).getDrawable() != null);
        assertNull(third.getDrawable());
        adapter.setDatas(keptWith("1", 1));
        ImageView cover = CloudVideoCourseTest.row(list, 0).findViewById(R.id.ImgVideoCover);
        waitUntil(() -> cover.getDrawable() != null);
        adapter.setDatas(keptWith("1", 0));
        assertSame(cover, CloudVideoCourseTest.row(list, 0).findViewById(R.id.ImgVideoCover));
        assertNull(cover.getDrawable());
    }

    /**
     * Parses one list entity with Gson from JSON holding the given infoType and that many copies
     * of one picture path; zero pictures gives an empty array. Example: keptWith("0", 2) parses
     * {"infoType":"0","computerPicPaths":[{…},{…}]}. The result is a mutable ArrayList.
     */
    private static List<ShareCollectEntity.DataBean.ListBean> keptWith(String infoType, int pictures) {
        String paths = String.join(",", Collections.nCopies(pictures, "{\"sourcePath\":\"/upload/gougu.png\"}"));
        return new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"infoType\":\"" + infoType + "\",\"computerPicPaths\":["
                + paths + "]}", ShareCollectEntity.DataBean.ListBean.class)));
    }

    @Test
    public void favouriteGoodsAndCoursesAreListedAndTakenBack() throws Exception {
        // Seeds one kept homepage item for this user so the first tab has a row to wait on; the
        // goods and course rows come from data already on the server.
        session.server.data.homepageFavourites.put(session.account.userId, new java.util.ArrayList<>(List.of(1)));
        ShareInformatinCollectActivity favourites = Robolectric.buildActivity(ShareInformatinCollectActivity.class).setup().get();
        com.androidkun.xtablayout.XTabLayout tabs = favourites.findViewById(R.id.Tab_collect);
        RecyclerView list = favourites.findViewById(R.id.RvCollect);
        // The first tab's list is let answer first, so that it does not replace the picked tab's list.
        waitUntil(() -> tabs.getTabCount() > 2 && rows(list).contains("暑期数学班开始招生"));
        // Both are taken back on one screen: the confirm dialog, shared by the lists, acts for the list tapped.
        for (String tab : new String[]{"商城", "课程"}) {
            // The goods tab is second to last and the course tab last, whatever the number of tabs
            // before them.
            tabs.getTabAt("商城".equals(tab) ? tabs.getTabCount() - 2 : tabs.getTabCount() - 1).select();
            String name = "商城".equals(tab) ? "几何画板套装" : "中考数学冲刺课";
            // Waits for the picked tab's single row by its name, which differs per tab.
            waitUntil(() -> list.getAdapter() != null && rows(list).contains(name));
            assertEquals(1, list.getAdapter().getItemCount());
            if ("商城".equals(tab)) {
                // A tap on a kept good opens its shop page.
                row(list, 0).performClick();
                // The started page's apilink must end with the shop item path for item id 1.
                assertTrue(shadowOf(favourites).getNextStartedActivity().getStringExtra("apilink").endsWith("/shop/item.html?itemid=1"));
            }
            row(list, 0).findViewById(R.id.TvCancelCollect).performClick();
            // Confirms in the latest dialog; the list must then empty, which shows the dialog
            // acted on the selected tab's list.
            ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
            waitUntil(() -> list.getAdapter().getItemCount() == 0);
        }
        // Neither kind of favourite may remain for user 101 in the server's learner collections.
        assertTrue(session.server.data.learnerCollects.stream().noneMatch(c -> c.userId == 101));
    }

    /** A favourites page that fails to load ends the load-more spinner and leaves the counter on the last page shown. */
    @Test
    public void aFailedFavouritesPageEndsTheSpinner() throws Exception {
        // A one-element array lets each loop round swap in a fresh latch that the handlers, which
        // capture the array, read at call time.
        CountDownLatch[] answer = {new CountDownLatch(1)};
        // Each favourites endpoint answers page 1 with 20 rows and fails any later page, so each
        // tab fills one page and then a load-more fails.
        session.server.on("/api/common/getHomepageFavourites", req -> page(req, answer[0], Map.of("list", Collections.nCopies(20,
                Map.of("title", "暑期数学班开始招生", "infoType", "0", "computerPicPaths", List.of())))));
        session.server.on("/api/shop/getShopFavList", req -> page(req, answer[0], Map.of("list", Collections.nCopies(20, Map.of("shopName", "几何画板套装")))));
        session.server.on("/api/course/getCollectCourseList", req -> page(req, answer[0], Collections.nCopies(20, Map.of("courseName", "中考数学冲刺课"))));
        ShareInformatinCollectActivity favourites = Robolectric.buildActivity(ShareInformatinCollectActivity.class).setup().get();
        com.androidkun.xtablayout.XTabLayout tabs = favourites.findViewById(R.id.Tab_collect);
        RecyclerView list = favourites.findViewById(R.id.RvCollect);
        // The refresh layout whose load-more state the loop watches.
        SmartRefreshLayout srf = favourites.findViewById(R.id.Srf);
        waitUntil(() -> tabs.getTabCount() > 2 && rows(list).contains("暑期数学班开始招生"));
        String[] names = {"几何画板套装", "中考数学冲刺课", "暑期数学班开始招生"};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            answer[0] = new CountDownLatch(1);
            // Round 0 picks the goods tab (count − 2), round 1 the course tab (count − 1), round 2
            // goes back to the first tab, index 0.
            tabs.getTabAt(i < 2 ? tabs.getTabCount() - 2 + i : 0).select();
            // Waits for the picked tab's 20 rows from page 1.
            waitUntil(() -> rows(list).contains(name) && list.getAdapter().getItemCount() == 20);
            // Triggers load-more; the page-2 request then blocks in page on the latch.
            srf.autoLoadMore();
            // Idles the looper 50 ms per check until the layout reports Loading, so the failure is
            // released only while the spinner is running.
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return srf.getState() == RefreshState.Loading;
            });
            // Lets the held page-2 request go; it answers with a failure.
            answer[0].countDown();
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return srf.getState() == RefreshState.None;
            });
            // mPage is read from the activity by reflection and must be 1 after each of the three
            // tabs' failures.
            assertEquals(1, (int) ReflectionHelpers.getField(favourites, "mPage"));
        }
    }

    /** The first page as given; the second fails once the latch is let go. */
    private static Object page(StandInServer.Req req, CountDownLatch answer, Object first) throws StandInServer.Fail {
        // Page 1 answers at once; any other page waits up to 30 seconds for the latch and then
        // fails with code 500 whether the wait ended by release or by timeout.
        if ("1".equals(req.param("currentPage"))) {
            return first;
        }
        try {
            answer.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // page declares only Fail, so an interrupt is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        throw new StandInServer.Fail("500", "系统繁忙", null);
    }

    /** The share id the shown share popup holds. */
    private static Object sreId(View view) throws Exception {
        // Depth-first search of the view tree: the first attached PopupWindowShareList has its
        // private mSreId returned by reflection, which is null while the id is unset; with no such
        // popup the search returns null.
        if (view instanceof com.pelrevan.camera.popupwindows.PopupWindowShareList && view.isAttachedToWindow()) {
            java.lang.reflect.Field field = com.pelrevan.camera.popupwindows.PopupWindowShareList.class.getDeclaredField("mSreId");
            field.setAccessible(true);
            return field.get(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Object found = sreId(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shareCarriesTheItemsLink() throws Exception {
        // The first tap shares to an app that the test device lacks, which only shows a toast.
        row(feed, position("暑期数学班开始招生")).findViewById(R.id.LL_share).performClick();
        View popup = main.getWindow().getDecorView();
        waitUntil(() -> popup.findViewById(R.id.share_dingding) != null);
        popup.findViewById(R.id.share_dingding).performClick();
        assertEquals("您还未安装钉钉", ShadowToast.getTextOfLatestToast());

        // The popup is opened a second time for the share-more path.
        row(feed, position("暑期数学班开始招生")).findViewById(R.id.LL_share).performClick();
        // The link carries the share's id once the popup's own request for it has answered.
        waitUntil(() -> popup.findViewById(R.id.share_more) != null && sreId(popup) != null);
        // Drains the looper so the id answer is handled before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.share_more).performClick();
        // The share goes out as a chooser whose EXTRA_INTENT holds the text; it must start with
        // the title in 《》 and carry sreId=.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("《暑期数学班开始招生》") && text.contains("sreId="));
    }

    @Test
    public void goodsLinkWithAParameterBeforeItsItemIdSharesThatItem() throws Exception {
        // The goods link has another parameter before itemid; the popup is built from the title
        // and that full address.
        new XPopup.Builder(main).asCustom(new PopupWindowShareOnlyLink(main, "几何画板套装",
                EasyHttp.getBaseUrl() + "/shop/item.html?from=app&itemid=1")).show();
        shadowOf(Looper.getMainLooper()).idle();
        // The collect button must be in the window after the popup is shown.
        assertTrue(main.getWindow().getDecorView().findViewById(R.id.share_collect) != null);
    }

    @Test
    public void publishedLinkOpensItsPage() throws Exception {
        // The add button opens the publish popup on the first fragment, the share fragment; its
        // link entry starts a page whose address is in apilink.
        main.findViewById(R.id.Img_add).performClick();
        Main_ShareFragment share = (Main_ShareFragment) main.getSupportFragmentManager().getFragments().get(0);
        share.mSharePublish.getContentView().findViewById(R.id.Tv_link).performClick();
        String page = shadowOf(main).getNextStartedActivity().getStringExtra("apilink");
        String title = "title=" + URLEncoder.encode("开放日报名", "UTF-8");
        // postForm posts the form to that page: an address without a scheme is refused, a full
        // https address is published.
        assertTrue(postForm(page, title + "&infoUrl=example.com").contains("请输入正确的链接"));
        assertTrue(postForm(page, title + "&infoUrl=" + URLEncoder.encode("https://example.com/open", "UTF-8")).contains("发布成功"));
        // Picking all in the filter reloads the feed, which then holds the new item as a fifth
        // row.
        main.findViewById(R.id.Img_filter).performClick();
        share.mInformationFilter.getContentView().findViewById(R.id.Tv_filterAll).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the pull-to-refresh animation
        waitUntil(() -> feed.getAdapter().getItemCount() == 5);
        // A tap on the published row starts its own link as apilink.
        row(feed, position("开放日报名")).performClick();
        assertEquals("https://example.com/open", shadowOf(main).getNextStartedActivity().getStringExtra("apilink"));
    }

    @Test
    public void ownItemIsDeletedFromTheFeed() throws Exception {
        // The edit button shows the dialog whose delete entry must remove the item from the feed,
        // four rows to three, and from the server's homepage infos.
        row(feed, position("物理实验课开放报名")).findViewById(R.id.Img_edit).performClick();
        Main_ShareFragment share = (Main_ShareFragment) main.getSupportFragmentManager().getFragments().get(0);
        share.mShareEditDelDialog.findViewById(R.id.share_del).performClick();
        waitUntil(() -> feed.getAdapter().getItemCount() == 3);
        assertFalse(rows(feed).contains("物理实验课开放报名"));
        assertFalse(session.server.data.homepageInfos.toString().contains("物理实验课开放报名"));
    }

    @Test
    public void arrangingKeepsAtMostFourteenTiles() throws Exception {
        main.findViewById(R.id.Img_setting).performClick();
        // The settings tap's started intent is used to build the arranging screen.
        ShareInformatinSetActivity set = Robolectric.buildActivity(ShareInformatinSetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView shown = set.findViewById(R.id.mhandygridview);
        GridView more = set.findViewById(R.id.moregridview);
        // Adding from the more grid is refused with a toast naming the limit of 14 tiles.
        more.performItemClick(null, 0, 0);
        assertEquals("首页最多展示14个应用", ShadowToast.getTextOfLatestToast());
        // Tapping the shown grid's fourteenth tile, position 13, frees a place, so the same add
        // then succeeds.
        shown.performItemClick(null, 13, 13);
        more.performItemClick(null, 0, 0);
        // Saving updates main's top tiles: the added tile shows, the freed one is gone, and the
        // more tile stays.
        set.findViewById(R.id.tv_edit).performClick();
        String tiles = rows(main.findViewById(R.id.RvTop));
        assertTrue(tiles, tiles.contains("话术库") && !tiles.contains("发动态") && tiles.contains("更多"));
    }

    @Test
    public void qrCodeOfATypedLink() throws Exception {
        clickRow(main.findViewById(R.id.RvTop), "更多");
        // The more tile's started intent builds the operations screen; its QR code entry shows a
        // dialog.
        ShareMoreOperateActivity more = Robolectric.buildActivity(ShareMoreOperateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        clickRow(more.findViewById(R.id.RvData), "二维码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Tv_create).performClick();
        // Creating with an empty link, and saving before any code exists, each stop at a toast.
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.Tv_saveCode).performClick();
        assertEquals("请先生成二维码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.EtLink)).setText("www.example.com/open-day");
        dialog.findViewById(R.id.Tv_create).performClick();
        // A link without a scheme is accepted: the code image is set and the avatar frame shows.
        assertTrue(((ImageView) dialog.findViewById(R.id.ImgQrCode)).getDrawable() != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.FlAvatar).getVisibility());
    }

    @Test
    public void visitorPosterCarriesATypedLinksCode() throws Exception {
        // Built directly with an avatar path and busId 1 in its intent, without going through
        // main.
        PosterCreateActivity poster = Robolectric.buildActivity(PosterCreateActivity.class,
                new Intent(main, PosterCreateActivity.class).putExtra("avatar", "/upload/visitor.png").putExtra("busId", 1)).setup().get();
        poster.findViewById(R.id.Tv_link).performClick();
        // The link button starts the link screen for a result; that request's intent builds the
        // screen here.
        ShadowActivity.IntentForResult asked = shadowOf(poster).getNextStartedActivityForResult();
        CreateLinkCodeActivity link = Robolectric.buildActivity(CreateLinkCodeActivity.class, asked.intent).setup().get();
        link.findViewById(R.id.TvCreateCode).performClick();
        // An empty link keeps the screen open.
        assertFalse(link.isFinishing());
        ((EditText) link.findViewById(R.id.EtLink)).setText("example.com/open-day");
        link.findViewById(R.id.TvCreateCode).performClick();
        // The link screen finishes with result code 99; receiveResult hands that code and the
        // screen's result intent back to the poster.
        assertEquals(99, shadowOf(link).getResultCode());
        shadowOf(poster).receiveResult(asked.intent, 99, shadowOf(link).getResultIntent());
        assertEquals("https://example.com/open-day", ((TextView) poster.findViewById(R.id.Tv_link)).getText().toString());
        assertTrue(((ImageView) poster.findViewById(R.id.Img_code)).getDrawable() != null);
    }

    @Test
    public void searchMatchesTitlesAndIntroductions() throws Exception {
        main.findViewById(R.id.middletitle_search).performClick();
        // The search button's started intent builds the search screen.
        SearchShareActivity search = Robolectric.buildActivity(SearchShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.RvShare);
        ((EditText) search.findViewById(R.id.EtKeywords)).setText("讲解");
        search.findViewById(R.id.Tv_search).performClick();
        // The keyword is not in the one matching title, so the match must come from that item's
        // introduction.
        waitUntil(() -> found.getAdapter().getItemCount() == 1 && rows(found).contains("一分钟看懂勾股定理"));
    }
}
