/*
 * Checks two rules of the login against a StandInServer that is started and stopped around each
 * test, reusing LoginFlowTest's helpers. The expired-token test seeds the preferences and
 * EasyHttp's base URL and token header by hand. It then sends raw requests through request, whose
 * ExSimpleCallBack is hosted by a PhoneRegisterActivity, so it is the callback's own error
 * handling that clears the preferences and starts login. The school-switch test logs in once,
 * picks two schools from the same choice intent through pick, and checks that the first token's
 * server session is gone.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.LoginFlowTest.logIn;
import static com.pelrevan.camera.activity.LoginFlowTest.next;
import static com.pelrevan.camera.activity.LoginFlowTest.prefs;
import static com.pelrevan.camera.activity.LoginFlowTest.waitFor;
import static com.pelrevan.camera.activity.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Data;
import backend.StandInServer;

/** The rules the login rests on: an expired token sends the user back to login; switching school logs out first. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppConstant.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Sends one GET and waits for it to fail, collecting the reported errors in the list; a
     * success adds nothing and would make waitFor time out, so every call here expects an error.
     */
    private List<ApiException> request(PhoneRegisterActivity host, String path) throws InterruptedException {
        List<ApiException> errors = new ArrayList<>();
        EasyHttp.get(path).execute(new ExSimpleCallBack<LoginUserEntity>(host) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs first, so ExSimpleCallBack's handling, which the test checks
                // through preferences and started activities, has happened before the error is
                // recorded.
                super.onError(e);
                errors.add(e);
            }

            @Override
            public void onSuccess(LoginUserEntity entity) {
            }
        });
        waitFor(() -> !errors.isEmpty());
        return errors;
    }

    @Test
    public void onlyAnExpiredTokenLogsOut() throws Exception {
        Data.School school = server.data.school(1);
        // commit writes synchronously, so these values are in place before any request goes out.
        prefs().edit().putString(AppConstant.SP_TOKEN, "expired").putString(AppConstant.SP_USERNAME, "teacher01")
                .putString(AppConstant.SP_ALLDOMAIN, "https://" + school.domain()).commit();
        EasyHttp.getInstance().setBaseUrl("https://" + school.domain());
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", "expired");
        // No login runs in this test, so the school's base URL and the token header are put on
        // EasyHttp directly.
        EasyHttp.getInstance().addCommonHeaders(headers);
        // The activity only hosts the callback; any activity the callback starts is recorded on
        // its shadow.
        PhoneRegisterActivity host = Robolectric.buildActivity(PhoneRegisterActivity.class).setup().get();

        // A 404 error leaves the token in place and starts nothing: only the 401 below logs out.
        assertEquals(404, request(host, "/api/no/such/path").get(0).getCode());
        assertEquals("expired", prefs().getString(AppConstant.SP_TOKEN, ""));
        assertNull(shadowOf(host).getNextStartedActivity());

        assertEquals(401, request(host, Interface.LOGINUSERINFO).get(0).getCode());
        // Reading with a null default tells a stored empty string apart from a removed key, so
        // these checks show the three values were overwritten with "" rather than deleted.
        assertEquals("", prefs().getString(AppConstant.SP_TOKEN, null));
        assertEquals("", prefs().getString(AppConstant.SP_ALLDOMAIN, null));
        assertEquals("", prefs().getString(AppConstant.SP_USERNAME, null));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // the screens under it are closed too, so Back does not return to them
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void choosingAnotherSchoolLogsOutOfTheFirst() throws Exception {
        LoginActivity login = logIn("teacher01", "pass1234");
        waitForStart(login);
        Intent choice = shadowOf(login).getNextStartedActivity();
        // The same choice intent builds both ChooseSchoolActivity instances, so the second pick
        // sees the same two-school list.
        pick(Robolectric.buildActivity(ChooseSchoolActivity.class, choice).setup().get(), 0);
        String first = prefs().getString(AppConstant.SP_TOKEN, "");
        // Row 0 corresponds to server.data.school(1).
        assertEquals(server.data.school(1), server.data.sessions.get(first).school);

        pick(Robolectric.buildActivity(ChooseSchoolActivity.class, choice).setup().get(), 1);
        String second = prefs().getString(AppConstant.SP_TOKEN, "");
        // After the second pick, the first token's session is gone from the server, so the switch
        // logged out before logging in again.
        assertFalse(server.data.sessions.containsKey(first));
        assertEquals(server.data.school(2), server.data.sessions.get(second).school);
    }

    private static void pick(ChooseSchoolActivity choose, int position) throws InterruptedException {
        RecyclerView list = choose.findViewById(R.id.choose_school_list);
        // Measuring and laying out make the RecyclerView create its row views, so getChildAt can
        // return them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).findViewById(R.id.all_item).performClick();
        waitForStart(choose);
        assertEquals(HomeCameraActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }
}
