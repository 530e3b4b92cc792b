/*
 * Exposes the four views of activity_coupons (title bar, tab layout, a plain View and a ViewPager)
 * as final fields filled once by a subclass constructor. An inflate overload builds a new tree and
 * bind wraps an existing one. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads, which name R.layout.activity_coupons to ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final XTabLayout Tab;
    /**
     * This field is named View, so inside this class the bare name View means this field in an
     * expression but android.view.View where a type is expected.
     */
    @NonNull
    public final View View;
    @NonNull
    public final ViewPager Vp;

    /**
     * Order matters because the subclass passes the title from slot 1, the tab from slot 3, the
     * View from slot 2 and the pager from slot 4 in exactly this sequence.
     */
    protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BaseTitle_Layout LLTitle, XTabLayout Tab, View View, ViewPager Vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLTitle = LLTitle;
        this.Tab = Tab;
        this.View = View;
        this.Vp = Vp;
    }

    /**
     * attachToRoot decides whether the new root is added to root or only measured against its
     * layout parameters.
     */
    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated but still the target of the three-argument overload.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
    }

    /**
     * Returns a detached tree with no parent.
     */
    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_coupons.
     */
    public static ActivityCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library check the view against activity_coupons before the cast.
     */
    @Deprecated
    public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponsBinding) bind(component, view, R.layout.activity_coupons);
    }
}
