/*
 * Robolectric tests of the app's data binding classes for three layouts: an activity screen, a
 * list row with a dialog, and a layout with an include. Each test inflates or binds the layout
 * through DataBindingUtil. It then checks that the binding's fields are the same View objects
 * found by id and that DataBindingUtil.getBinding returns the same binding. One test also sets a
 * variable and runs the pending bindings to check the bound text.
 */
package com.pelrevan.camera.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void activityLayoutGivesItsBindingWithTheViewsTheScreenUses() {
        // The theme is set before the layout is inflated so themed attributes in the layout
        // resolve.
        activity.setTheme(R.style.AppTheme);
        ActivityCouponsBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_coupons);

        assertNotNull(binding.LLTitle);
        assertNotNull(binding.Tab);
        assertNotNull(binding.Vp);
        // The binding's field is the same object as the view found by id, not a copy.
        assertSame(binding.Vp, activity.findViewById(R.id.Vp));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void itemLayoutBindsAndShowsTheRemarkVariable() {
        FrameLayout parent = new FrameLayout(activity);
        View item = LayoutInflater.from(activity).inflate(R.layout.item_share_coupons, parent, false);
        ItemShareCouponsBinding row = DataBindingUtil.bind(item);
        assertSame(item, row.getRoot());
        // The field named TvState is bound to the view with id Tv_state.
        assertEquals(R.id.Tv_state, row.TvState.getId());

        DialogShowCouponRemarkBinding dialog = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_show_coupon_remark, parent, false);
        dialog.setRemark("满100可用");
        // executePendingBindings applies the remark right away; without it the text would only be
        // set on a later frame.
        dialog.executePendingBindings();
        TextView remark = (TextView) ((android.view.ViewGroup) dialog.getRoot()).getChildAt(0);
        assertEquals("满100可用", remark.getText().toString());
        // After binding, no tag is left on the bound text view.
        assertNull(remark.getTag());
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        activity.setTheme(R.style.AppTheme);
        ActivityTheClueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_the_clue, null, false);

        assertNotNull(binding.layout);
        // The included layout gets its own binding, held in the parent binding's layout field.
        assertTrue(binding.layout instanceof LayoutClueTopDataBindingImpl);
        binding.layout.TvClueCount.setText("3");
        assertSame(binding.layout.TvClueCount, binding.getRoot().findViewById(R.id.TvClueCount));
        // The included binding is also registered on its own root view.
        assertSame(binding.layout, DataBindingUtil.getBinding(binding.layout.getRoot()));
    }
}
