/*
 * Binds an inflated clue summary tree to LayoutClueTopDataBinding. The public constructor runs
 * mapBindings once into a fourteen-entry array: entry 0 is the root LinearLayout, and entries 1 to
 * 13 are the containers, counters and pie chart listed in sViewsWithIds. The private constructor
 * casts each entry to its expected type and passes them to the parent in slot order. With no
 * variables or observed fields, mDirtyFlags is the only state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class LayoutClueTopDataBindingImpl extends LayoutClueTopDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id names and field names differ in some slots; for example, the id LL_clue_pool fills
        // slot 1, which becomes the LLCluePool field, and LL_traffic_pool fills slot 4 for
        // LLTrafficPool.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_clue_pool, 1);
        sViewsWithIds.put(R.id.LL_followUp, 2);
        sViewsWithIds.put(R.id.LLNewMessage, 3);
        sViewsWithIds.put(R.id.LL_traffic_pool, 4);
        sViewsWithIds.put(R.id.TvAllclueCount, 5);
        sViewsWithIds.put(R.id.TvClueCount, 6);
        sViewsWithIds.put(R.id.TvCustomerCount, 7);
        sViewsWithIds.put(R.id.TvDoneCustomerCount, 8);
        sViewsWithIds.put(R.id.TvHighSeaCount, 9);
        sViewsWithIds.put(R.id.TvNewClueCount, 10);
        sViewsWithIds.put(R.id.TvNewHighSeaCount, 11);
        sViewsWithIds.put(R.id.TvTrafficCount, 12);
        // The chart takes the last slot, 13, matching the last constructor parameter.
        sViewsWithIds.put(R.id.chartPie, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutClueTopDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 14 is one root slot plus the thirteen id slots, which run from 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutClueTopDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are cast to LinearLayout, 5 to 12 to TextView and 13 to PieChart; if the
        // view with a listed id had a different type, the cast would throw here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done; setRootTag then makes the root lead
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 1 replaces the all-ones initial value, under the lock that
                // executeBindings also takes.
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
            // Any variableId is reported as set, and nothing is stored, because the binding
            // declares no variables.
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
            // Zeroes the flags in the same locked step that reads them; no views are written
            // afterwards, since the counters and chart are filled by other code through the public
            // fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
