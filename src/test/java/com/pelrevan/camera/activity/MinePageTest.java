/*
 * Exercises the home screen's Mine page and the screens it leads to (profile, logout, school
 * switch, upgrade check and the in-app web page) against the server held by a MineSession. Every
 * test gets a new MineSession. Because no login screen runs, setUp also fills
 * AppConstant.userInfoEntity with the user JSON. openMine turns home to the Mine page, finds its
 * fragment and waits for the name and school name before tests read its views. Changes that depend
 * on the network are awaited with MineSession.waitUntil, while clicks whose effects are posted are
 * followed by an explicit idle of the main looper.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.MineSession;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.BetaUpdateActivity;
import com.pelrevan.camera.employees.service.AppUpdateService;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.fragment.Main_MineFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Data;
import backend.MineAreaAccess;

/** The Mine page (second page of home), the profile, logout and switching school; its upgrade check; the web page's clipboard. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        session = MineSession.login("teacher01", 1);
        // the login screens keep the logged-in user here before home opens
        AppConstant.userInfoEntity = new Gson().fromJson(
                "{\"data\":{\"myUserId\":101,\"loginName\":\"teacher01\",\"realName\":\"王老师\"}}",
                LoginUserEntity.class);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        session.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens home, turns to the Mine page and waits for the user's name to load; returns the page's view. */
    private View openMine(HomeCameraActivity home) throws Exception {
        home.findViewById(R.id.ll_my).performClick();
        // Idling lets the fragment switch commit, so the Mine fragment and its view exist before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        // If several Main_MineFragments are attached, the last one found wins; if none is, mine
        // stays null and the first text read below throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Main_MineFragment) {
                mine = f.getView();
            }
        }
        // mine is reassigned in the loop, so the lambda needs this effectively final copy.
        View page = mine;
        waitUntil(() -> !text(page, R.id.tv_name).isEmpty() && !text(page, R.id.tv_schol_name).isEmpty());
        return page;
    }

    @Test
    public void minePageShowsTheUsersNameAndCard() throws Exception {
        // The card name is set on the server before home opens, so the page's first load returns
        // it.
        MineAreaAccess.card(session.server, session.account).put("cardName", "王老师的名片");
        View mine = openMine(Robolectric.buildActivity(HomeCameraActivity.class).setup().get());
        assertEquals("王老师", text(mine, R.id.tv_name));
        assertEquals("账号: teacher01", text(mine, R.id.tv_account));
        // The card's name sits in the nested layout view, and that layout's own TvName is read.
        assertEquals("王老师的名片", text(mine.findViewById(R.id.layout), R.id.TvName));
        assertEquals("东城培训学校", text(mine, R.id.tv_schol_name));
    }

    @Test
    public void profileEditIsSavedAndShownOnReopening() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The edits start only after the profile has loaded, shown by the account text.
        waitUntil(() -> "teacher01".equals(text(info.getWindow().getDecorView(), R.id.tv_account)));
        info.findViewById(R.id.ll_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sex picker is a PopupWindow; btn_two picks the value that the reopened screen shows
        // as 女.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_two).performClick();
        ((EditText) info.findViewById(R.id.et_signature)).setText("认真教书");
        info.findViewById(R.id.btn_launch).performClick();
        waitUntil(info::isFinishing);

        // A new screen fetches the profile again, so its fields reflect what the server saved.
        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View root = again.getWindow().getDecorView();
        waitUntil(() -> "认真教书".equals(text(root, R.id.et_signature)));
        assertEquals("女", text(root, R.id.tv_sex));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        View mine = openMine(home);
        mine.findViewById(R.id.tv_exit_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_two on the confirmation dialog chooses logout; home then finishes, starts login and
        // leaves the stored token empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();
        waitUntil(home::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
    }

    @Test
    public void switchingSchoolChangesTheSchoolShown() throws Exception {
        HomeCameraActivity home = Robolectric.buildActivity(HomeCameraActivity.class).setup().get();
        View mine = openMine(home);
        mine.findViewById(R.id.ll_changeschool).performClick();
        // The start is awaited rather than assumed, so it may follow a network answer; peek leaves
        // the intent for the next line to take.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseSchoolActivity.class.getName(), next.getComponent().getClassName());

        ChooseSchoolActivity choose = Robolectric.buildActivity(ChooseSchoolActivity.class, next).setup().get();
        RecyclerView list = choose.findViewById(R.id.choose_school_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.all_item).performClick();
        waitUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        Intent home2 = shadowOf(choose).getNextStartedActivity();
        assertEquals(HomeCameraActivity.class.getName(), home2.getComponent().getClassName());

        View mine2 = openMine(Robolectric.buildActivity(HomeCameraActivity.class, home2).setup().get());
        assertEquals("西城培训学校", text(mine2, R.id.tv_schol_name));
        assertEquals("https://" + session.server.data.school(2).domain(),
                MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
    }

    /** 检查更新 says when the app is the newest, else opens the newer version's page, whose 立即更新 downloads it with progress for the installer. */
    @Test
    public void checkUpgradeOpensTheNewerVersionAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("bugly.server", session.server.baseUrl());
        View mine = openMine(Robolectric.buildActivity(HomeCameraActivity.class).setup().get());
        // The installed version is labelled "v  1.0.0", with two spaces.
        assertEquals("v  1.0.0", text(mine, R.id.tv_upgrade));

        // The published versions are copied and the list emptied, so the first check finds nothing
        // newer; they are put back for the second check.
        List<Data.AppVersion> published = new ArrayList<>(session.server.data.appVersions);
        session.server.data.appVersions.clear();
        mine.findViewById(R.id.ll_upgrade).performClick();
        waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        session.server.data.appVersions.addAll(published);
        mine.findViewById(R.id.ll_upgrade).performClick();
        // The update page is started through the application, so the application's shadow, not
        // home's, records the intent.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toPage = shadowOf(app).getNextStartedActivity();
        assertEquals(BetaUpdateActivity.class.getName(), toPage.getComponent().getClassName());
        BetaUpdateActivity page = Robolectric.buildActivity(BetaUpdateActivity.class, toPage).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("新版本上线", text(root, R.id.title));
        assertEquals("最新版本：1.1.0", text(root, R.id.version));
        assertEquals("1. 名片支持微信二维码\n2. 修复已知问题", text(root, R.id.content));

        // the page starts the progress service, as Android would create it
        Robolectric.buildService(AppUpdateService.class, shadowOf(page).getNextStartedService()).create();
        // Storage permissions are granted before the start button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        page.findViewById(R.id.start).performClick();
        waitUntil(page::isFinishing);
        // the service stops itself once the download it showed progress of is complete, and the file goes to the installer
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer intent views the downloaded file as an APK through the updateFileProvider
        // authority, and the service's stop is recorded.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.pelrevan.camera.updateFileProvider", install.getData().getAuthority());
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    /** The school's own page gets the clipboard through the page's copy bridge; a page on another host does not. */
    @Test
    public void onlyTheSchoolsOwnPageReadsTheClipboard() throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "课程链接"));
        // One page under the school's base URL and one on example.com, each opened in its own
        // MyWebViewActivity with the URL in the apilink extra.
        for (String page : new String[]{EasyHttp.getBaseUrl() + "/pages/about.html", "https://example.com/open"}) {
            MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class,
                    new Intent().putExtra("apilink", page)).setup().get();
            web.getCopyText();
            // The looper is idled so anything getCopyText posted has run before the last loaded
            // URL is read.
            shadowOf(Looper.getMainLooper()).idle();
            String loaded = shadowOf((WebView) web.findViewById(R.id.My_WebView)).getLastLoadedUrl();
            // For the school's page, the last load is the jsCopy call carrying the clipboard text;
            // for the other host it stays the page itself, so the clipboard never reached that
            // page. The page URL doubles as the assertion message.
            assertEquals(page, page.contains("example.com") ? page : "javascript:jsCopy(\"课程链接\")", loaded);
        }
    }
}
