/*
 * Holds the two views of activity_clues_business, a NoScrollViewPager and an XTabLayout, as final
 * fields filled once by the subclass constructor. Instances come from inflate for a new tree or
 * from bind for an existing one. Each short overload supplies DataBindingUtil's default component
 * and delegates to a deprecated form that passes R.layout.activity_clues_business to
 * ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.NoScrollViewPager;

public abstract class ActivityCluesBusinessBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final XTabLayout xTab;

    /**
     * The pager comes before the tab layout here, while the subclass maps the tab to slot 1 and
     * the pager to slot 2, so its casts must follow this parameter order and not slot order.
     */
    protected ActivityCluesBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           NoScrollViewPager viewPager, XTabLayout xTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.xTab = xTab;
    }

    /**
     * attachToRoot true adds the new root to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet every inflate path ends here or in the other component overload.
     */
    @Deprecated
    @NonNull
    public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCluesBusinessBinding>inflateInternal(inflater, R.layout.activity_clues_business, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is returned detached.
     */
    @NonNull
    public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCluesBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCluesBusinessBinding>inflateInternal(inflater, R.layout.activity_clues_business, null, false, component);
    }

    /**
     * Binds an existing activity_clues_business tree with the default component.
     */
    public static ActivityCluesBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base-class result to this binding type.
     */
    @Deprecated
    public static ActivityCluesBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCluesBusinessBinding) bind(component, view, R.layout.activity_clues_business);
    }
}
