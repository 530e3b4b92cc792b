/*
 * Concrete binding for activity_information_video_list. mapBindings fills eleven slots, ten
 * through sViewsWithIds and slot 0 with the root DrawerLayout, and the private constructor casts
 * them into the parent's fields. The layout has no variables or observables, so pending-state
 * tracking is its whole update logic. invalidateAll sets mDirtyFlags, hasPendingBindings reads it
 * and executeBindings zeroes it, all under the instance lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityInformationVideoListBindingImpl extends ActivityInformationVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, with ten ids filling slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.Tab_information, 2);
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.Rv_share, 4);
        sViewsWithIds.put(R.id.Img_empty, 5);
        sViewsWithIds.put(R.id.Img_create, 6);
        sViewsWithIds.put(R.id.LL_right, 7);
        sViewsWithIds.put(R.id.Rv_classify1, 8);
        sViewsWithIds.put(R.id.Rv_classify2, 9);
        sViewsWithIds.put(R.id.Rv_classify3, 10);
    }

    public ActivityInformationVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInformationVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map. For example, R.id.Tab_information maps to 2, so bindings[2]
        // becomes TabInformation. R.id.Img_create maps to 6, and that slot is cast to FrameLayout
        // for ImgCreate.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[1]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[8]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.drawer.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value, and any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the reset in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock. No view is touched, so the only effect is that
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
