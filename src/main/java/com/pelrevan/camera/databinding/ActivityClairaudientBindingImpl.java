/*
 * Concrete binding for activity_clairaudient. The public constructor walks the root's tree once
 * with mapBindings, which fills a 15-slot array: the root goes in slot 0, and each view whose id
 * is in sViewsWithIds goes in that id's slot. The private constructor then passes those slots to
 * the base class fields. The layout declares no variables, so the binding cycle reduces to one
 * dirty-flag word guarded by this: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityClairaudientBindingImpl extends ActivityClairaudientBinding  {

    /**
     * No included-layout table, so mapBindings treats every child as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 14 because slot 0 is the root, which gives the array size of 14 + 1 = 15
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 1);
        sViewsWithIds.put(R.id.LL_title, 2);
        sViewsWithIds.put(R.id.LL_traffic, 3);
        sViewsWithIds.put(R.id.Tv_trafficCount, 4);
        sViewsWithIds.put(R.id.LL_clue, 5);
        sViewsWithIds.put(R.id.Tv_clueCount, 6);
        sViewsWithIds.put(R.id.LL_customer, 7);
        sViewsWithIds.put(R.id.Tv_customerCount, 8);
        sViewsWithIds.put(R.id.Tv_shareCount, 9);
        sViewsWithIds.put(R.id.Tab_1, 10);
        sViewsWithIds.put(R.id.Tab_2, 11);
        sViewsWithIds.put(R.id.Srf, 12);
        sViewsWithIds.put(R.id.Rv_data, 13);
        // For example, the Img_empty view lands in bindings[14], which the private constructor
        // casts to ImageView and passes as ImgEmpty.
        sViewsWithIds.put(R.id.Img_empty, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClairaudientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree must be mapped first, because the private constructor needs the finished array
        // before it can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order, so LLClue gets bindings[5]
     * and TvTrafficCount, listed last, gets bindings[4]. The 0 is the count of observed local
     * fields.
     */
    private ActivityClairaudientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.androidkun.xtablayout.XTabLayout) bindings[10]
            , (com.androidkun.xtablayout.XTabLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout left on the root, now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with the one bit this layout uses, under the lock that
     * executeBindings and hasPendingBindings also take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only invalidateAll sets
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so nothing is stored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and resets the flags as one locked step; the layout has no expressions, so the copied
     * value is not read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
