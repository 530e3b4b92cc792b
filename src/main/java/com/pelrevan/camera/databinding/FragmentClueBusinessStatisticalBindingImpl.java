/*
 * Implements the statistics fragment binding for a layout that has no variables, so it only
 * resolves views once. The constructor asks mapBindings for a fifteen-slot array. Slot 0 is the
 * root, and slots 1 to 14 are the views listed by id in sViewsWithIds, which go to the superclass
 * fields in order. It then marks the binding dirty and schedules a rebind. executeBindings
 * evaluates nothing and only clears the dirty bit, so hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class FragmentClueBusinessStatisticalBindingImpl extends FragmentClueBusinessStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the slot that mapBindings fills, and the slot must match the cast
        // in the private constructor. For example, R.id.chartPieSource goes to slot 14, which is
        // cast to PieChart and becomes chartPieSource.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_endTime, 1);
        sViewsWithIds.put(R.id.LL_startTime, 2);
        sViewsWithIds.put(R.id.Rb_1, 3);
        sViewsWithIds.put(R.id.Rb_2, 4);
        sViewsWithIds.put(R.id.Rb_3, 5);
        sViewsWithIds.put(R.id.RvType1, 6);
        sViewsWithIds.put(R.id.RvType2, 7);
        sViewsWithIds.put(R.id.TvClueCountSum, 8);
        sViewsWithIds.put(R.id.TvEndTime, 9);
        sViewsWithIds.put(R.id.TvStartTime, 10);
        sViewsWithIds.put(R.id.TvYesterdayClueCount, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.chartPieChannel, 13);
        sViewsWithIds.put(R.id.chartPieSource, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClueBusinessStatisticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the fourteen id-mapped views. Any new id must get the next
        // index and a larger size, or it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClueBusinessStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 14 are passed in the order the superclass parameters expect. Reordering an
        // entry here, or in sViewsWithIds, would store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[6]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place the root at index 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones starting flags with 0x1 and
        // scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
            // The flags are read and cleared under the lock, so a concurrent invalidateAll is
            // either handled by this pass or stays visible to hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
