/*
 * Binds the card-info-edit layout with no variables or expressions. The constructor finds 25
 * views, the root plus the 24 listed in sViewsWithIds, hands those 24 to the parent constructor in
 * its parameter order, and calls invalidateAll. mDirtyFlags is set by invalidateAll and read by
 * hasPendingBindings. executeBindings only clears it, so a pass changes no view. setVariable
 * returns true for any id without storing anything.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCardInfoEditBindingImpl extends ActivityCardInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id: slots 1 to 24 are listed here and slot 0 is the root
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.CardStyle, 2);
        sViewsWithIds.put(R.id.LL_avatar, 3);
        sViewsWithIds.put(R.id.Img_avatar, 4);
        sViewsWithIds.put(R.id.Et_cardName, 5);
        sViewsWithIds.put(R.id.Rb_man, 6);
        sViewsWithIds.put(R.id.Rb_woman, 7);
        sViewsWithIds.put(R.id.LL_birthdayStr, 8);
        sViewsWithIds.put(R.id.Tv_birthdayStr, 9);
        sViewsWithIds.put(R.id.Et_industryName, 10);
        sViewsWithIds.put(R.id.LL_cardStyle, 11);
        sViewsWithIds.put(R.id.Img_cardStyle, 12);
        sViewsWithIds.put(R.id.LL_shareTitle, 13);
        sViewsWithIds.put(R.id.Tv_shareTitle, 14);
        sViewsWithIds.put(R.id.Img_addInfo, 15);
        sViewsWithIds.put(R.id.Rv_data, 16);
        sViewsWithIds.put(R.id.Et_enterprise, 17);
        sViewsWithIds.put(R.id.Et_position, 18);
        sViewsWithIds.put(R.id.Fl_card_zm, 19);
        sViewsWithIds.put(R.id.Img_card_zm, 20);
        sViewsWithIds.put(R.id.Img_zm_del, 21);
        sViewsWithIds.put(R.id.Fl_card_bm, 22);
        sViewsWithIds.put(R.id.Img_card_bm, 23);
        sViewsWithIds.put(R.id.Img_bm_del, 24);
    }

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x1, the only bit this
     * class sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: index 0 for the root and 1 to 24 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view's type in the layout, e.g. bindings[2] must be a
     * CardStyle and bindings[16] an EmptyRecyclerView, or construction throws ClassCastException.
     */
    private ActivityCardInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelrevan.camera.activity.card.view.CardStyle) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[1]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[6]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[7]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The root is kept in its own field; its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is compared, so every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is no observed field to
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the lock that invalidateAll uses; nothing follows the reset,
        // so a pass only clears pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
