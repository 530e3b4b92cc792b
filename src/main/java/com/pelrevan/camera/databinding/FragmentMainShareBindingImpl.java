/*
 * Connects the views of one inflated layout to typed fields and runs its binding passes.
 * sViewsWithIds gives each view id a slot, mapBindings fills a 14-slot array from the tree, and
 * the private constructor passes slots 1 to 13 to the superclass while keeping slot 0, the root. A
 * single dirty-flag word records whether a pass is due: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class FragmentMainShareBindingImpl extends FragmentMainShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view fills. Slot 0 is kept for the root, so these run
        // 1 to 13 and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_add, 1);
        sViewsWithIds.put(R.id.Img_collect, 2);
        sViewsWithIds.put(R.id.Img_create, 3);
        sViewsWithIds.put(R.id.ImgEmpty, 4);
        sViewsWithIds.put(R.id.Img_filter, 5);
        sViewsWithIds.put(R.id.Img_setting, 6);
        sViewsWithIds.put(R.id.LL_Top, 7);
        sViewsWithIds.put(R.id.RvShare, 8);
        sViewsWithIds.put(R.id.RvTop, 9);
        sViewsWithIds.put(R.id.Srf, 10);
        sViewsWithIds.put(R.id.actionView, 11);
        sViewsWithIds.put(R.id.middletitle_search, 12);
        sViewsWithIds.put(R.id.scroll, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 mapped ids. A smaller size would
        // leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast throws ClassCastException if the
        // layout changes a view's type and the cast here is not changed to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[8]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.pelrevan.camera.widget.ActionView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup for that view returns this
        // same object.
        setRootTag(root);
        // Runs last, so the first pass is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here. Setting it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the same lock that invalidateAll uses. Because
            // nothing is bound, the only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
