/*
 * Connects a view tree of its layout to the thirteen fields declared by its base class.
 * mapBindings collects the id'd views into a fourteen-slot array, the private constructor casts
 * each slot in the base constructor's parameter order, tags the root and calls invalidateAll,
 * which schedules executeBindings. With no variables and no observed fields, each rebind only
 * clears the single dirty bit under this object's lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityMarketRankBindingImpl extends ActivityMarketRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FrTop, 1);
        sViewsWithIds.put(R.id.ImgEmpty, 2);
        sViewsWithIds.put(R.id.ImgHeadPortrait, 3);
        sViewsWithIds.put(R.id.LLMyName, 4);
        sViewsWithIds.put(R.id.LLMyrank, 5);
        // Resource ids Rb_1 and Rb_2 fill slots 6 and 7, which the constructor passes on as the
        // Rb1 and Rb2 fields; thirteen ids plus the root give the array size of 14.
        sViewsWithIds.put(R.id.Rb_1, 6);
        sViewsWithIds.put(R.id.Rb_2, 7);
        sViewsWithIds.put(R.id.RvData, 8);
        sViewsWithIds.put(R.id.TvCount, 9);
        sViewsWithIds.put(R.id.TvName, 10);
        sViewsWithIds.put(R.id.TvPosition, 11);
        sViewsWithIds.put(R.id.TvRank, 12);
        sViewsWithIds.put(R.id.xTab, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarketRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMarketRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.androidkun.xtablayout.XTabLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables to give their own bits.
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
            // After this runs hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
