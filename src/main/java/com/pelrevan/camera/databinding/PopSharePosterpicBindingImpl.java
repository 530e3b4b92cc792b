/*
 * Connects the views of pop_share_posterpic to PopSharePosterpicBinding's fields. The static table
 * gives six ids the slots 1 to 6 of the array that mapBindings fills from the root, with the root
 * LinearLayout in slot 0. The private constructor casts those slots into the parent constructor.
 * With no variables or observed fields, the dirty flag only records whether a rebind is pending.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopSharePosterpicBindingImpl extends PopSharePosterpicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings[...] reads in the constructor. For example,
        // share_more's 6 is read as bindings[6] and becomes shareMore.
        sViewsWithIds.put(R.id.GdLayout, 1);
        sViewsWithIds.put(R.id.share_wx, 2);
        sViewsWithIds.put(R.id.share_pyq, 3);
        sViewsWithIds.put(R.id.share_dingding, 4);
        sViewsWithIds.put(R.id.share_sina, 5);
        sViewsWithIds.put(R.id.share_more, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopSharePosterpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopSharePosterpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: grid, dingding, more, pyq, sina, wx. That
        // order reads slots 1, 4, 6, 3, 5, 2, and a cast throws ClassCastException on a view of
        // another type.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it with this binding. invalidateAll is
        // called last so the requested rebind sees every field set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value is lowered to 0x1 here; any nonzero value makes
                // hasPendingBindings true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock shared with invalidateAll keeps a concurrently
            // set flag from being lost. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
