/*
 * Data binding for the add-customer layout: it has no variables or expressions and only hands
 * typed references to the layout's views up to ActivityAddCustomerBinding. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills. The private constructor then casts each
 * slot to its view type and passes the views on in slot order. The dirty-flag methods follow the
 * usual rebind cycle, but executeBindings only clears the flags because there is nothing to bind.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout. Slots 1 to 26 must match the argument order in
        // the private constructor, so adding a view means changing both this map and the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Et_cardName, 1);
        sViewsWithIds.put(R.id.EtContractAmount, 2);
        sViewsWithIds.put(R.id.EtContractName, 3);
        sViewsWithIds.put(R.id.EtContractNum, 4);
        sViewsWithIds.put(R.id.Et_enterprise, 5);
        sViewsWithIds.put(R.id.Et_position, 6);
        sViewsWithIds.put(R.id.Fl_card_bm, 7);
        sViewsWithIds.put(R.id.Fl_card_zm, 8);
        sViewsWithIds.put(R.id.Img_addInfo, 9);
        sViewsWithIds.put(R.id.ImgAvatar, 10);
        sViewsWithIds.put(R.id.Img_bm_del, 11);
        sViewsWithIds.put(R.id.ImgCardBm, 12);
        sViewsWithIds.put(R.id.ImgCardZm, 13);
        sViewsWithIds.put(R.id.Img_zm_del, 14);
        sViewsWithIds.put(R.id.LL_avatar, 15);
        sViewsWithIds.put(R.id.LL_birthdayStr, 16);
        sViewsWithIds.put(R.id.LLContract, 17);
        sViewsWithIds.put(R.id.LL_level, 18);
        sViewsWithIds.put(R.id.LLTitle, 19);
        sViewsWithIds.put(R.id.RbKeyNo, 20);
        sViewsWithIds.put(R.id.RbKeyYes, 21);
        sViewsWithIds.put(R.id.RbMan, 22);
        sViewsWithIds.put(R.id.RbWoman, 23);
        sViewsWithIds.put(R.id.RvData, 24);
        sViewsWithIds.put(R.id.TvBirthdayStr, 25);
        sViewsWithIds.put(R.id.TvLevel, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root plus the 26 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout observes none.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[19]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[20]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[21]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[22]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[23]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root comes from slot 0. Its tag is cleared, and setRootTag then attaches this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no expressions to evaluate, nothing
            // further runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
