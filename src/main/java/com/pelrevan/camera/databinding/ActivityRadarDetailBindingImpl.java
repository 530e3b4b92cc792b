/*
 * Wires the radar detail screen's fifteen views to the parent's fields. mapBindings sorts the
 * inflated tree into a sixteen-slot array using the static id table. The private constructor casts
 * slots 1 to 15 into typed fields and keeps slot 0 as the root LinearLayout, and construction ends
 * with the binding stored on the root and one dirty bit set. executeBindings only clears that bit,
 * since it writes no view.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityRadarDetailBindingImpl extends ActivityRadarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are read back by index, so Srf's 11 must meet the SmartRefreshLayout cast and
        // RvData's 10 the EmptyRecyclerView; ids such as LL_sms reach fields such as LLSms only
        // through their slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_avatar, 1);
        sViewsWithIds.put(R.id.ImgBg, 2);
        sViewsWithIds.put(R.id.ImgEmpty, 3);
        sViewsWithIds.put(R.id.ImgSex, 4);
        sViewsWithIds.put(R.id.LL_call, 5);
        sViewsWithIds.put(R.id.LL_sms, 6);
        sViewsWithIds.put(R.id.LL_toUserInfo, 7);
        sViewsWithIds.put(R.id.LLTop, 8);
        sViewsWithIds.put(R.id.LL_wx, 9);
        sViewsWithIds.put(R.id.RvData, 10);
        sViewsWithIds.put(R.id.Srf, 11);
        sViewsWithIds.put(R.id.TvName, 12);
        sViewsWithIds.put(R.id.TvSource, 13);
        sViewsWithIds.put(R.id.TvTime, 14);
        sViewsWithIds.put(R.id.Tv_toClues, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRadarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers fifteen numbered views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRadarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; requestRebind defers executeBindings to
                // the base class.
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
        // Accepts any variable id without storing it.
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
            // Clearing under the lock keeps a concurrent invalidateAll from being overwritten by
            // this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
