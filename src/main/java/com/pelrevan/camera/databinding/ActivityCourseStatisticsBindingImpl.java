/*
 * Concrete binding for the course-statistics layout. The public constructor calls mapBindings once
 * to gather the root and nine id-bearing views into a ten-slot array, and the private constructor
 * casts each slot and passes slots 1 to 9 up in field order. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags under synchronized(this); because nothing is
 * bound, a rebind only resets the flag.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCourseStatisticsBindingImpl extends ActivityCourseStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in the same order as the superclass constructor parameters, so slot 8
        // is the PieChart and slot 9 the XTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty, 1);
        sViewsWithIds.put(R.id.RvData, 2);
        sViewsWithIds.put(R.id.RvType, 3);
        sViewsWithIds.put(R.id.TvCourseTotal, 4);
        sViewsWithIds.put(R.id.TvCourseWareTotal, 5);
        sViewsWithIds.put(R.id.TvFreeCourseTotal, 6);
        sViewsWithIds.put(R.id.TvPayCourseTotal, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.xTab, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[2]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (com.androidkun.xtablayout.XTabLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified the root during mapping, now that the array holds it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a concurrent invalidateAll either lands before and is
            // consumed, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
