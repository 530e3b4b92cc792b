/*
 * Concrete binding for activity_goods: it maps the inflated hierarchy into an array of views and
 * hands eleven of them, plus the root DrawerLayout, to the parent's fields. The layout binds no
 * variables or observables, so the dirty-flag cycle only marks the binding as pending at
 * construction and clears it when executeBindings runs. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out of the map and
     * reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Img_back, 2);
        sViewsWithIds.put(R.id.Img_search, 3);
        sViewsWithIds.put(R.id.Img_type, 4);
        sViewsWithIds.put(R.id.Img_share, 5);
        sViewsWithIds.put(R.id.Srf, 6);
        sViewsWithIds.put(R.id.Rv_data, 7);
        sViewsWithIds.put(R.id.Img_empty, 8);
        sViewsWithIds.put(R.id.LL_right, 9);
        sViewsWithIds.put(R.id.Rv_classify1, 10);
        sViewsWithIds.put(R.id.Rv_classify2, 11);
    }

    public ActivityGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: the 11 ids in sViewsWithIds plus slot 0 for the root. Includes are
        // null, so only id lookups place views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gave that id. For example, R.id.Img_back
        // maps to 2, so bindings[2] becomes ImgBack. The parent's parameter order, not the slot
        // numbers, decides which field gets which view, and zero local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[11]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the plain view tag on the root. setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.drawer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value of mDirtyFlags with the single bit 0x1.
                // Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with the reset in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registered zero local fields, so there are no observed
        // fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes mDirtyFlags under the lock. No view is updated afterwards, so the only
        // effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
