/*
 * Tests the radar notification settings and silent-mode screens. One test switches the push mode
 * to smart and polls the server directly over HTTP until the stored setting reports msgMode 1.
 * Only then does it open a fresh settings screen, which must show smart mode selected. The other
 * turns silent mode on, picks hours through the dialog's NumberPicker, found by a depth-first
 * search, and checks the shown times and the values saved in SPUtils.
 */
package com.pelrevan.camera.activity.marketing;

import static com.pelrevan.camera.MineSession.waitUntil;
import static com.pelrevan.camera.activity.marketing.TheClueTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import com.pelrevan.camera.MineSession;
import com.pelrevan.camera.R;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The radar's push mode is switched to smart and the server keeps it; silent hours are set in whole hours. */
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
        // Built by hand with the app's EasyHttp base URL and client plus the session token header,
        // so the read shows what the server stored rather than what the screen displays.
        Request read = new Request.Builder().url(EasyHttp.getBaseUrl() + "/api/operate/getMsgSettings").header("token", session.token).build();
        // try-with-resources closes each polled response, so repeated polls do not leave responses
        // open.
        try (Response answer = EasyHttp.getOkHttpClient().newCall(read).execute()) {
            return answer.body().string();
        }
    }

    @Test
    public void smartModeIsKept() throws Exception {
        RadarNotificationSettingActivity first = Robolectric.buildActivity(RadarNotificationSettingActivity.class).setup().get();
        // Before any change, the default-mode mark is visible and the smart-mode mark is gone.
        waitUntil(() -> first.findViewById(R.id.ImgDefaultMode).getVisibility() == View.VISIBLE
                && first.findViewById(R.id.ImgSmartMode).getVisibility() == View.GONE);
        first.findViewById(R.id.LL_smart_mode).performClick();
        // Runs the click's queued main-thread work before the server is polled.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen sends the mode without waiting for the answer: the next screen's read may not overtake it.
        waitUntil(() -> storedSetting().contains("\"msgMode\":\"1\""));

        RadarNotificationSettingActivity again = Robolectric.buildActivity(RadarNotificationSettingActivity.class).setup().get();
        waitUntil(() -> again.findViewById(R.id.ImgSmartMode).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.ImgDefaultMode).getVisibility() == View.GONE);
    }

    /**
     * Depth-first search that returns the first NumberPicker in the view tree, or null when there
     * is none. A view that is not a ViewGroup ends the loop at once, because the instanceof check
     * is part of the loop condition.
     */
    public static NumberPicker wheel(View root) {
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the hour picker from this row, turns the wheel to the hour and confirms. */
    private static void pick(SilentModeActivity silent, int row, int hour) {
        silent.findViewById(row).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheel(picker).setValue(hour);
        withText(picker, 0, "确定").get(0).performClick();
    }

    @Test
    public void silentHoursWrapPastMidnightAndEqualHoursAreRefused() throws Exception {
        RadarNotificationSettingActivity settings = Robolectric.buildActivity(RadarNotificationSettingActivity.class).setup().get();
        settings.findViewById(R.id.LL_mute_mode).performClick();
        SilentModeActivity silent = Robolectric.buildActivity(SilentModeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Silent mode is switched on before any hour is picked.
        silent.findViewById(R.id.switchSilent).performClick();
        pick(silent, R.id.LL_start_time, 23);
        pick(silent, R.id.LL_end_time, 7);
        assertEquals("23:00", ((TextView) silent.findViewById(R.id.TvStartTime)).getText().toString());
        assertEquals("次日07:00", ((TextView) silent.findViewById(R.id.TvEndTime)).getText().toString());
        assertEquals(23, SPUtils.getInstance().getInt(AppConstant.pushSilentTime));
        // Start 23 and end 7 wrap past midnight, so the end shows with the next-day prefix and the
        // stored duration is 24 − 23 + 7 = 8 hours.
        assertEquals(8, SPUtils.getInstance().getInt(AppConstant.durationHour));

        // An end equal to the start would span 24 hours, over the 23-hour limit the toast states.
        // It is refused, and the end label and stored duration keep their earlier values.
        pick(silent, R.id.LL_end_time, 23);
        assertEquals("时间最长为23小时", ShadowToast.getTextOfLatestToast());
        assertEquals("次日07:00", ((TextView) silent.findViewById(R.id.TvEndTime)).getText().toString());
        assertEquals(8, SPUtils.getInstance().getInt(AppConstant.durationHour));
    }
}
