package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.zhouyou.http.EasyHttp;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 45: the radar's push mode is switched to smart and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class RadarNotificationSettingTest {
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

    /** The stand-in's answer to the setting's read, asked directly. */
    private String storedSetting() throws Exception {
        Request read = new Request.Builder().url(EasyHttp.getBaseUrl() + "/api/operate/getMsgSettings").header("token", session.token).build();
        try (Response answer = EasyHttp.getOkHttpClient().newCall(read).execute()) {
            return answer.body().string();
        }
    }

    @Test
    public void smartModeIsKept() throws Exception {
        RadarNotificationSettingActivity first = Robolectric.buildActivity(RadarNotificationSettingActivity.class).setup().get();
        waitUntil(() -> first.findViewById(R.id.ImgDefaultMode).getVisibility() == View.VISIBLE
                && first.findViewById(R.id.ImgSmartMode).getVisibility() == View.GONE);
        first.findViewById(R.id.LL_smart_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen sends the mode without waiting for the answer: the next screen's read may not overtake it.
        waitUntil(() -> storedSetting().contains("\"msgMode\":\"1\""));

        RadarNotificationSettingActivity again = Robolectric.buildActivity(RadarNotificationSettingActivity.class).setup().get();
        waitUntil(() -> again.findViewById(R.id.ImgSmartMode).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.ImgDefaultMode).getVisibility() == View.GONE);
    }
}
