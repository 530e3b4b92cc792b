/*
 * Robolectric tests of the articles, short-video and headlines tiles, each opened from the intent
 * openTile builds, against the session's server. The lists load asynchronously and are polled with
 * waitUntil. Publishing happens in a web page, so the tests post that page's forms over HTTP. They
 * send the cookie the app stored in CookieManager, then call onResume so the list reloads and
 * shows the new entry. Deletion goes through the article page's dialogs and is checked against the
 * server's stored home-page data.
 */
package com.pelrevan.camera.activity.sharelist;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.fragment.PromotionHomeTest.clickRow;
import static com.pelrevan.camera.fragment.PromotionHomeTest.openTile;
import static com.pelrevan.camera.fragment.PromotionHomeTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.LibraryActivity;
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The articles tile lists the school's articles, one opens on its page, and the publish page adds one; a short video is published with its video, none without; one's own article is deleted from its page; the headlines tile lists the materials. */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest {
    /**
     * Created fresh for every test through setUp.
     */
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
    }

    @After
    public void tearDown() {
        // Runs posted main-thread work before the session stops.
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    /** Posts the publish page's form as the web view would, with the token cookie the app set; returns the page. */
    public static String postForm(String url, String form) throws Exception {
        // Sends the form url-encoded, with the Cookie header taken from CookieManager for that
        // URL, so the server sees the token the app put there for the web view.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter returns the whole page as one token; an empty page makes next()
        // throw.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void articlesOpenAndPublish() throws Exception {
        Intent intent = openTile("资讯");
        InformationVideoListActivity list = Robolectric.buildActivity(InformationVideoListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.Rv_share);
        // The school starts with two articles.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(rows(rows).contains("物理实验课开放报名"));

        clickRow(rows, "暑期数学班开始招生");
        ShareInformationActivity page = Robolectric.buildActivity(ShareInformationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The article page loads /information/1.shtml on the school's domain for the clicked
        // article.
        assertEquals("https://" + session.school.domain() + "/information/1.shtml", shadowOf(web).getLastLoadedUrl());

        // The create icon starts the publish page; its URL comes in the "apilink" extra.
        list.findViewById(R.id.Img_create).performClick();
        String publish = shadowOf(list).getNextStartedActivity().getStringExtra("apilink");
        // An empty title is refused in the page's answer text.
        assertTrue(postForm(publish, "title=").contains("请输入标题"));
        assertTrue(postForm(publish, "title=" + URLEncoder.encode("秋季班招生", "UTF-8") + "&introduce=x").contains("发布成功"));
        // onResume is called directly so the list reloads; the wait then looks for three rows
        // including the new title.
        list.onResume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows(rows).contains("秋季班招生"));
    }

    /** Posts the short video form as the web view would: multipart, with the picked video as the file part (none when null). */
    private static String postVideo(String url, String title, byte[] video) throws Exception {
        // The body uses the fixed boundary b0: a title part, then a file part. With a null video
        // the file part has an empty filename and no bytes, which the server refuses.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n" + title + "\r\n--b0\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + (video == null ? "" : "v.mp4")
                    + "\"\r\nContent-Type: video/mp4\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(video == null ? new byte[0] : video);
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void shortVideosArePublishedWithTheirVideo() throws Exception {
        InformationVideoListActivity list = Robolectric.buildActivity(InformationVideoListActivity.class, openTile("短视频")).setup().get();
        RecyclerView rows = list.findViewById(R.id.Rv_share);
        // One short video exists before publishing.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.Img_create).performClick();
        String publish = shadowOf(list).getNextStartedActivity().getStringExtra("apilink");
        // The first post has no video and is refused; the next two are accepted, so the reloaded
        // list has three rows.
        assertTrue(postVideo(publish, "no video", null).contains("请上传视频"));
        assertTrue(postVideo(publish, "video one", new byte[] {1, 2, 3}).contains("发布成功"));
        assertTrue(postVideo(publish, "video two", new byte[] {4, 5}).contains("发布成功"));
        list.onResume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows(rows).contains("video two"));

        clickRow(rows, "video one");
        // The clicked row's bean holds the stored file path; fetching it from the school's domain
        // must return exactly the bytes uploaded for "video one".
        ShareDataHomePageEntity.DataBean.ListBean bean = (ShareDataHomePageEntity.DataBean.ListBean)
                shadowOf(list).getNextStartedActivity().getSerializableExtra("bean");
        URL video = new URL("https://" + session.school.domain() + bean.getComputerPicPaths().get(0).getSourcePath());
        try (InputStream in = video.openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void headlinesListTheMaterials() throws Exception {
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, openTile("今日头条")).setup().get();
        RecyclerView rows = library.findViewById(R.id.Rv_share);
        // The headlines tile opens the materials library, which holds one material.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows(rows).contains("教育部发布新课标"));
    }

    @Test
    public void ownArticleIsDeletedFromItsPage() throws Exception {
        InformationVideoListActivity list = Robolectric.buildActivity(InformationVideoListActivity.class, openTile("资讯")).setup().get();
        RecyclerView rows = list.findViewById(R.id.Rv_share);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, "暑期数学班开始招生");
        ShareInformationActivity page = Robolectric.buildActivity(ShareInformationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The operation icon opens a dialog whose delete entry opens a second dialog, hence two
        // reads of the latest dialog.
        page.findViewById(R.id.Img_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.LL_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Tv_done).performClick();
        // The page finishes only after the server confirms the delete.
        waitUntil(page::isFinishing);
        // The deleted title no longer appears anywhere in the server's stored home-page data.
        assertFalse(session.server.data.homepageInfos.toString().contains("暑期数学班开始招生"));
    }
}
