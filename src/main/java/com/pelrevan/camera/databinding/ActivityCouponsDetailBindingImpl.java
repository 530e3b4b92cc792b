/*
 * Concrete binding for activity_coupons_detail. The public constructor has mapBindings fill a
 * 13-slot array, with the root at slot 0 and each listed id at its slot. The private constructor
 * casts slots into the twelve base class fields. No variables or observed fields exist, so after
 * construction the only state is a dirty-flag word, guarded by this, that invalidateAll sets and
 * executeBindings clears.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCouponsDetailBindingImpl extends ActivityCouponsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids use slots 1 to 12, so with the root slot the array size is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.View, 3);
        sViewsWithIds.put(R.id.LL_type_2, 4);
        sViewsWithIds.put(R.id.Tv_discount, 5);
        sViewsWithIds.put(R.id.Tv_type_1, 6);
        sViewsWithIds.put(R.id.Tv_couponCount, 7);
        sViewsWithIds.put(R.id.Tv_limitCount, 8);
        sViewsWithIds.put(R.id.Tv_userTime, 9);
        sViewsWithIds.put(R.id.LL_remark, 10);
        sViewsWithIds.put(R.id.Tab, 11);
        // For example, the Vp view lands in bindings[12] and is passed last, as the base
        // constructor's Vp parameter.
        sViewsWithIds.put(R.id.Vp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCouponsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping must finish first, because the private constructor reads the array before super
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, so LLRemark (slot 10) comes first and the View
        // (slot 3) comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.androidkun.xtablayout.XTabLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The root occupies slot 0 and must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance when given the root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit this layout uses and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag set by invalidateAll is still present.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the value is not stored and every id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flags under the lock; the layout has no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observed fields are registered, so this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
