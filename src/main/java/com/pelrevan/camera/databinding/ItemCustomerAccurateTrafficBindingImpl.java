/*
 * Builds the concrete accurate-traffic binding. A static table maps view ids to slot numbers, the
 * public constructor has the library walk the view tree into a 13-slot array, and the private
 * constructor hands those slots to the parent fields. Nothing in this binding writes to any view,
 * so the dirty flag only records that a rebind is pending, and executeBindings simply clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ItemCustomerAccurateTrafficBindingImpl extends ItemCustomerAccurateTrafficBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array filled by mapBindings; slot 0 is kept for the root, so ids
        // run from 1 to 12 and 13 slots are requested.
        sViewsWithIds.put(R.id.Img_visitorAvatar, 1);
        sViewsWithIds.put(R.id.Img_sex, 2);
        sViewsWithIds.put(R.id.Tv_visitorName, 3);
        sViewsWithIds.put(R.id.Img_right, 4);
        sViewsWithIds.put(R.id.Tv_gmtVisitCount, 5);
        sViewsWithIds.put(R.id.Rv_label, 6);
        sViewsWithIds.put(R.id.Img_mobile, 7);
        sViewsWithIds.put(R.id.Tv_mobile, 8);
        sViewsWithIds.put(R.id.LL_opera, 9);
        sViewsWithIds.put(R.id.Tv_shareCard, 10);
        sViewsWithIds.put(R.id.Tv_shareLive, 11);
        sViewsWithIds.put(R.id.Tv_toClues, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerAccurateTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because that constructor
        // reads every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCustomerAccurateTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ImgMobile comes first but
        // sits in slot 7. Passing 0 local fields means no observable data is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind flag; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole binding step; the copy in dirtyFlags is never read
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
