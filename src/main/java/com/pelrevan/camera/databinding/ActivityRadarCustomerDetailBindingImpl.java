/*
 * Resolves the customer detail screen's twenty-five views into the parent's fields. A static table
 * assigns each view id a slot, and mapBindings walks the inflated tree into a twenty-six-slot
 * array by those slots. The private constructor casts each slot to its expected type, with slot 0
 * as the root LinearLayout. Afterwards the binding registers itself on the root and sets one dirty
 * bit; rebinding clears that bit and updates no view.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityRadarCustomerDetailBindingImpl extends ActivityRadarCustomerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Matching is by slot, not by name: R.id.Img_avatar gets 1, and bindings[1] is what lands
        // in the ImgAvatar field; likewise LL_call's 5 lands in LLCall and Tv_toClues's 22 in
        // TvToClues.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.ImgBg, 2);
        sViewsWithIds.put(R.id.Img_create, 3);
        sViewsWithIds.put(R.id.ImgSex, 4);
        sViewsWithIds.put(R.id.LL_call, 5);
        sViewsWithIds.put(R.id.LLDefaultBottom, 6);
        sViewsWithIds.put(R.id.LL_high_seas, 7);
        sViewsWithIds.put(R.id.LL_level, 8);
        sViewsWithIds.put(R.id.LL_toUserInfo, 9);
        sViewsWithIds.put(R.id.LLTop, 10);
        sViewsWithIds.put(R.id.LL_transfer, 11);
        sViewsWithIds.put(R.id.LL_wx, 12);
        sViewsWithIds.put(R.id.TvEnterprise, 13);
        sViewsWithIds.put(R.id.Tv_IFollowUp, 14);
        sViewsWithIds.put(R.id.TvLevel, 15);
        sViewsWithIds.put(R.id.TvLevelTip, 16);
        sViewsWithIds.put(R.id.TvMobile, 17);
        sViewsWithIds.put(R.id.TvName, 18);
        sViewsWithIds.put(R.id.TvPosition, 19);
        sViewsWithIds.put(R.id.TvSource, 20);
        sViewsWithIds.put(R.id.TvTime, 21);
        sViewsWithIds.put(R.id.Tv_toClues, 22);
        sViewsWithIds.put(R.id.TvTransfer, 23);
        sViewsWithIds.put(R.id.vPCustomer, 24);
        sViewsWithIds.put(R.id.xTabCustomer, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRadarCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the twenty-five numbered views plus the root at index 0; the largest slot, 25,
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRadarCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (com.zxn.tablayout.SlidingScaleTabLayout) bindings[25]
            );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; requestRebind leaves
                // running executeBindings to the base class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing share the lock with invalidateAll, so a bit set mid-rebind
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
