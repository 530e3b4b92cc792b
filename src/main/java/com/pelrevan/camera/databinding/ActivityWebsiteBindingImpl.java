/*
 * Builds the activity_website binding by walking the view tree once with mapBindings into a
 * nine-slot array and casting each slot to the parent's view type. Slot 0 is the root
 * LinearLayout, kept privately; slots 1 to 8 follow the ids in sViewsWithIds. After setup the
 * constructor calls invalidateAll. The later executeBindings pass only clears the dirty flag,
 * because no variables or observable fields exist.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityWebsiteBindingImpl extends ActivityWebsiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.TvIpTotal maps to slot 5, which the constructor casts to TextView and passes as
     * TvIpTotal; slots 5 to 7 are all TextView, so renumbering them would misplace views without
     * any cast error.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_data_tip, 1);
        sViewsWithIds.put(R.id.LLTip, 2);
        sViewsWithIds.put(R.id.LLTitle, 3);
        sViewsWithIds.put(R.id.RvChart, 4);
        sViewsWithIds.put(R.id.TvIpTotal, 5);
        sViewsWithIds.put(R.id.TvPvTotal, 6);
        sViewsWithIds.put(R.id.TvUvTotal, 7);
        sViewsWithIds.put(R.id.xTab, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelrevan.camera.customview.DataTip_Layout) bindings[2]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[3]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.androidkun.xtablayout.XTabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under lock so hasPendingBindings returns false; mDirtyFlags begins as all
     * ones and is 0x1 after the constructor.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
