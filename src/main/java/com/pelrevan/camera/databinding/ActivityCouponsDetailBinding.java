/*
 * Provides typed fields for the twelve views of activity_coupons_detail, among them five
 * TextViews, three LinearLayouts, a tab layout and a ViewPager. Each field is set once by a
 * subclass constructor from views it locates. Instances come from an inflate overload for a new
 * tree or from bind for an existing one. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which give R.layout.activity_coupons_detail to
 * ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

/**
 * Abstract: it declares the fields and factories, while ActivityCouponsDetailBindingImpl chooses
 * which mapped view fills each field.
 */
public abstract class ActivityCouponsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLRemark;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final LinearLayout LLTop;
    @NonNull
    public final LinearLayout LLType2;
    @NonNull
    public final XTabLayout Tab;
    @NonNull
    public final TextView TvCouponCount;
    @NonNull
    public final TextView TvDiscount;
    @NonNull
    public final TextView TvLimitCount;
    @NonNull
    public final TextView TvType1;
    @NonNull
    public final TextView TvUserTime;
    @NonNull
    public final View View;
    @NonNull
    public final ViewPager Vp;

    /**
     * Parameters are taken in field order, which differs from slot order in the subclass:
     * TvCouponCount is sixth here but comes from slot 7, and TvDiscount is seventh but comes from
     * slot 5. Because five parameters are TextViews, swapped arguments would compile and mislabel
     * the views.
     */
    protected ActivityCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout LLRemark, BaseTitle_Layout LLTitle,
                                           LinearLayout LLTop, LinearLayout LLType2, XTabLayout Tab, TextView TvCouponCount, TextView TvDiscount, TextView TvLimitCount, TextView TvType1, TextView TvUserTime, View View, ViewPager Vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLRemark = LLRemark;
        this.LLTitle = LLTitle;
        this.LLTop = LLTop;
        this.LLType2 = LLType2;
        this.Tab = Tab;
        this.TvCouponCount = TvCouponCount;
        this.TvDiscount = TvDiscount;
        this.TvLimitCount = TvLimitCount;
        this.TvType1 = TvType1;
        this.TvUserTime = TvUserTime;
        this.View = View;
        this.Vp = Vp;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but every inflate path with a parent ends here.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_coupons_detail, root, attachToRoot, component);
    }

    /**
     * Builds the tree without a parent, so no layout parameters are taken from one.
     */
    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and false here match the detached result of the one-argument inflate.
     */
    @Deprecated
    @NonNull
    public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_coupons_detail, null, false, component);
    }

    /**
     * Wraps an existing activity_coupons_detail tree using the default component.
     */
    public static ActivityCouponsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the ViewDataBinding the library returns for this layout id.
     */
    @Deprecated
    public static ActivityCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponsDetailBinding) bind(component, view, R.layout.activity_coupons_detail);
    }
}
