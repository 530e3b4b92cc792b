/*
 * Holds the ten views of the marketing-order list item and binds no data to them. The static table
 * maps view ids to slots 1–10. The public constructor has mapBindings fill an 11-slot array, with
 * the root RoundLinearLayout in slot 0, and the private constructor passes the slots to the
 * parent's view fields. invalidateAll sets dirty flag 0 and asks for a rebind. executeBindings
 * only clears the flags because no expressions are bound, so callers set view content through the
 * parent's public fields.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrevan.camera.R;

public class ItemMarketingOrderBindingImpl extends ItemMarketingOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the index its view takes in the bindings array. The constructor's
        // casts rely on these pairs, so a change here needs the matching cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_typename, 1);
        sViewsWithIds.put(R.id.tv_ordertime, 2);
        sViewsWithIds.put(R.id.tv_personname, 3);
        sViewsWithIds.put(R.id.tv_paytype, 4);
        sViewsWithIds.put(R.id.riv_order, 5);
        sViewsWithIds.put(R.id.tv_ordername, 6);
        sViewsWithIds.put(R.id.tv_singleprice, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_ordertypename, 9);
        sViewsWithIds.put(R.id.tv_allprise, 10);
    }
    // views
    @NonNull
    private final com.pelrevan.camera.customview.myround.RoundLinearLayout mboundView0;

    public ItemMarketingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMarketingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.pelrevan.camera.customview.myround.RoundLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so an invalidateAll that races with
            // this call marks them again for a later pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
