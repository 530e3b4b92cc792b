/*
 * Concrete binding for activity_marketing_order_detail. At construction it walks the inflated tree
 * once, fills a 22-slot array with the root and the 21 views listed in sViewsWithIds, and passes
 * those slots to the parent by position. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings change no views. The only state is mDirtyFlags:
 * the constructor sets it through invalidateAll, executeBindings clears it, and hasPendingBindings
 * reads it, all under the same lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityMarketingOrderDetailBindingImpl extends ActivityMarketingOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FrTop, 1);
        sViewsWithIds.put(R.id.Tv_copy, 2);
        sViewsWithIds.put(R.id.Tv_logistics, 3);
        sViewsWithIds.put(R.id.llBuyerinfo, 4);
        sViewsWithIds.put(R.id.llSendlayout, 5);
        sViewsWithIds.put(R.id.tvActualprice, 6);
        sViewsWithIds.put(R.id.tvAllprice, 7);
        sViewsWithIds.put(R.id.tvBuyeraddress, 8);
        sViewsWithIds.put(R.id.tvBuyername, 9);
        sViewsWithIds.put(R.id.tvBuyertele, 10);
        sViewsWithIds.put(R.id.tvCreatetime, 11);
        sViewsWithIds.put(R.id.tvNum, 12);
        sViewsWithIds.put(R.id.tvOrderdetail, 13);
        sViewsWithIds.put(R.id.tvOrdername, 14);
        sViewsWithIds.put(R.id.tvOrdersingleprice, 15);
        sViewsWithIds.put(R.id.tvOrdertype, 16);
        sViewsWithIds.put(R.id.tvPaytime, 17);
        sViewsWithIds.put(R.id.tvPaytype, 18);
        sViewsWithIds.put(R.id.tvSendcode, 19);
        sViewsWithIds.put(R.id.tvSendcompany, 20);
        sViewsWithIds.put(R.id.tvShoppic, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketingOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 covers slot 0 for the root plus slots 1 through 21 from sViewsWithIds.
        // Adding an id needs both a larger count and a matching entry in that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMarketingOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        // The cast assumes the layout root is a LinearLayout; any other root type makes
        // construction fail with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tags to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Leaves one dirty bit set and asks the library for a rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables to track separately.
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
            // No variable ids are handled here. Nothing is stored, and the method reports true for
            // any id it receives.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so an invalidateAll from another
        // thread cannot fall between the read and the clear. With no expressions in the layout,
        // nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
