/*
 * Connects the views of the pop_share_poster_list_showinfo layout to
 * PopSharePosterListShowinfoBinding's fields. The static table gives 34 view ids the slots 1 to 34
 * of the array that mapBindings fills from the root. Slot 0 holds the root FrameLayout, and the
 * private constructor casts each slot into the parent constructor in that class's field order. No
 * variables or observed fields exist, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopSharePosterListShowinfoBindingImpl extends PopSharePosterListShowinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot read in the constructor, and the cast there must use the
        // same number. For example, switch_allInfo's 7 is read as bindings[7] and stored in
        // switchAllInfo.
        sViewsWithIds.put(R.id.Fl_content, 1);
        sViewsWithIds.put(R.id.Img_qrCode, 2);
        sViewsWithIds.put(R.id.Img_avatar, 3);
        sViewsWithIds.put(R.id.LL_info, 4);
        sViewsWithIds.put(R.id.Img_cover, 5);
        sViewsWithIds.put(R.id.Tv_title, 6);
        sViewsWithIds.put(R.id.switch_allInfo, 7);
        sViewsWithIds.put(R.id.switch_additional, 8);
        sViewsWithIds.put(R.id.LL_additional, 9);
        sViewsWithIds.put(R.id.Ck_1, 10);
        sViewsWithIds.put(R.id.Ck_2, 11);
        sViewsWithIds.put(R.id.Ck_3, 12);
        sViewsWithIds.put(R.id.Ck_4, 13);
        sViewsWithIds.put(R.id.LL_wx_code, 14);
        sViewsWithIds.put(R.id.Tv_wx_code, 15);
        sViewsWithIds.put(R.id.switch_wx, 16);
        sViewsWithIds.put(R.id.LL_setting_more, 17);
        sViewsWithIds.put(R.id.LL_setting, 18);
        sViewsWithIds.put(R.id.switch_recommand, 19);
        sViewsWithIds.put(R.id.switch_mobile100, 20);
        sViewsWithIds.put(R.id.switch_mobile, 21);
        sViewsWithIds.put(R.id.LL_bottom, 22);
        sViewsWithIds.put(R.id.GdLayout, 23);
        sViewsWithIds.put(R.id.share_wx, 24);
        sViewsWithIds.put(R.id.share_pyq, 25);
        sViewsWithIds.put(R.id.share_dingding, 26);
        sViewsWithIds.put(R.id.share_sina, 27);
        sViewsWithIds.put(R.id.share_collect, 28);
        sViewsWithIds.put(R.id.Img_collect, 29);
        sViewsWithIds.put(R.id.share_code, 30);
        sViewsWithIds.put(R.id.share_copy_link, 31);
        sViewsWithIds.put(R.id.share_img_create, 32);
        sViewsWithIds.put(R.id.share_preview, 33);
        sViewsWithIds.put(R.id.share_more, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopSharePosterListShowinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are the 34 mapped ids plus slot 0 for the root, so the highest index, 34 for
        // share_more, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PopSharePosterListShowinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout view has another type; for example,
        // Ck_1 must be a CheckBox. Arguments run in the parent's parameter order, from Ck1 to
        // switchWx, not in slot order.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (GridLayout) bindings[23]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root carry this binding.
        // invalidateAll comes last, so the first rebind is requested only after every field is
        // set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value becomes 0x1 at construction; either nonzero
                // value makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind hands the scheduling of executeBindings to the base class.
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
        // No variables are declared, so any variableId is answered with true and the argument is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, nothing is registered for observation, so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under the same lock as invalidateAll, so a flag set while
            // this runs is either taken here or kept for the next pass. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
