/*
 * Shows the create-share tip dialog through XPopup on a bare activity and checks its texts and
 * what closing it does. Type 5 with 0 left is the used-up case, and closing it starts nothing.
 * Type 7 with 600 left is the low case, and closing it opens the live create form with wareType
 * "2".
 */
package com.pelrevan.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.share.ShareCreateCouresLiveActivity;
import com.pelrevan.camera.dialog.DialogTipCreateShare;
import com.pelrevan.camera.entity.CheckBalanceHintEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The warning the live list shows when the school's flow is below the limit: a used-up balance
 * stops the feature, a low one warns and then opens the create form.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTipTest {

    /**
     * The hint entity is empty, so the type and the amount left alone choose the texts asserted.
     * Idling lets XPopup inflate the content before findViewById runs.
     */
    private static DialogTipCreateShare show(Activity host, int type, long left) {
        DialogTipCreateShare tip = new DialogTipCreateShare(host, new CheckBalanceHintEntity(), type, left);
        new XPopup.Builder(host).asCustom(tip).show();
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    private static String text(DialogTipCreateShare tip, int id) {
        return ((TextView) tip.findViewById(id)).getText().toString();
    }

    @Test
    public void usedUpStopsAndLowWarnsThenOpensTheForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        DialogTipCreateShare usedUp = show(host, 5, 0);
        assertEquals("功能停用提醒", text(usedUp, R.id.Tv_title));
        assertEquals("您的直播流量已经用完，此功能将被暂时停用", text(usedUp, R.id.Tv_tip));
        usedUp.findViewById(R.id.Tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means that closing the used-up tip started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());

        DialogTipCreateShare low = show(host, 7, 600);
        assertEquals("余额不足提醒", text(low, R.id.Tv_title));
        assertEquals("您的会议时间已小于200分钟，请及时购买以免影响使用", text(low, R.id.Tv_tip));
        low.findViewById(R.id.Tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the low-balance tip goes on to the create form instead of only dismissing.
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareCreateCouresLiveActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("wareType"));
    }
}
