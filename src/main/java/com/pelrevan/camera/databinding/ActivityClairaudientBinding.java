/*
 * Gives typed access to the views of the activity_clairaudient layout. Each public final field
 * holds one view and is set once by the subclass constructor. Callers get an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a tree that already
 * exists. The short overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones, which hand R.layout.activity_clairaudient to ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

/**
 * Abstract because it only declares the fields and factories; ActivityClairaudientBindingImpl
 * decides which mapped view goes into each field.
 */
public abstract class ActivityClairaudientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImgEmpty;
    @NonNull
    public final LinearLayout LLClue;
    @NonNull
    public final LinearLayout LLCustomer;
    @NonNull
    public final BaseTitle_Layout LLTitle;
    @NonNull
    public final FrameLayout LLTop;
    @NonNull
    public final LinearLayout LLTraffic;
    @NonNull
    public final EmptyRecyclerView RvData;
    @NonNull
    public final SmartRefreshLayout Srf;
    @NonNull
    public final XTabLayout Tab1;
    @NonNull
    public final XTabLayout Tab2;
    @NonNull
    public final TextView TvClueCount;
    @NonNull
    public final TextView TvCustomerCount;
    @NonNull
    public final TextView TvShareCount;
    @NonNull
    public final TextView TvTrafficCount;

    /**
     * Stores each view in the order received, so the subclass must pass its casts in this exact
     * order. Several parameters share a type (four TextViews, three LinearLayouts, two
     * XTabLayouts), so a swapped argument would still compile but would put, for example, the
     * share count view into TvClueCount.
     */
    protected ActivityClairaudientBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ImgEmpty, LinearLayout LLClue, LinearLayout LLCustomer,
                                          BaseTitle_Layout LLTitle,
                                          FrameLayout LLTop, LinearLayout LLTraffic, EmptyRecyclerView RvData,
                                          SmartRefreshLayout Srf, XTabLayout Tab1, XTabLayout Tab2, TextView TvClueCount, TextView TvCustomerCount, TextView TvShareCount, TextView TvTrafficCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgEmpty = ImgEmpty;
        this.LLClue = LLClue;
        this.LLCustomer = LLCustomer;
        this.LLTitle = LLTitle;
        this.LLTop = LLTop;
        this.LLTraffic = LLTraffic;
        this.RvData = RvData;
        this.Srf = Srf;
        this.Tab1 = Tab1;
        this.Tab2 = Tab2;
        this.TvClueCount = TvClueCount;
        this.TvCustomerCount = TvCustomerCount;
        this.TvShareCount = TvShareCount;
        this.TvTrafficCount = TvTrafficCount;
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters and the view stays detached.
     */
    @NonNull
    public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still reached by the other inflate overloads despite the deprecation; component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClairaudientBinding>inflateInternal(inflater, R.layout.activity_clairaudient, root, attachToRoot, component);
    }

    /**
     * The resulting root has no parent, so it takes no layout parameters from one.
     */
    @NonNull
    public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClairaudientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClairaudientBinding>inflateInternal(inflater, R.layout.activity_clairaudient, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_clairaudient, using the default binding
     * component.
     */
    public static ActivityClairaudientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library match the view to this layout; the cast narrows the
     * ViewDataBinding result to this type.
     */
    @Deprecated
    public static ActivityClairaudientBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClairaudientBinding) bind(component, view, R.layout.activity_clairaudient);
    }
}
