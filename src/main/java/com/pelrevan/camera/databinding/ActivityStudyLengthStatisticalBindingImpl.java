/*
 * Concrete binding for the study-length layout that finds each view once and hands it to the
 * abstract parent. The public constructor has mapBindings walk the root view and fill a 14-slot
 * array. The private constructor casts each slot to its field type, and invalidateAll then
 * schedules a first rebind. No variables or observable fields are declared, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityStudyLengthStatisticalBindingImpl extends ActivityStudyLengthStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1. For example, R.id.Empty maps to 13, and bindings[13] is later cast to
        // ImageView for the Empty field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Tv_zbLength, 1);
        sViewsWithIds.put(R.id.Tv_videoLength, 2);
        sViewsWithIds.put(R.id.Tv_other, 3);
        sViewsWithIds.put(R.id.Tv_total, 4);
        sViewsWithIds.put(R.id.Line_chart, 5);
        sViewsWithIds.put(R.id.Tv_channelName, 6);
        sViewsWithIds.put(R.id.chart_pie_length, 7);
        sViewsWithIds.put(R.id.Rv_type, 8);
        sViewsWithIds.put(R.id.Rg, 9);
        sViewsWithIds.put(R.id.Rb_1, 10);
        sViewsWithIds.put(R.id.Rb_2, 11);
        sViewsWithIds.put(R.id.Rv_data, 12);
        sViewsWithIds.put(R.id.Empty, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyLengthStatisticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root slot plus the thirteen ids above. Adding a view with an id
        // needs a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStudyLengthStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of tracked local fields. None exist, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[12]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag lets the root view carry this
        // binding, so a later lookup on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole binding. Setting it makes
                // hasPendingBindings report true until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses. An
            // invalidation that arrives after the clear is therefore kept for the next pass rather
            // than lost.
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
