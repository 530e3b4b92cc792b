/*
 * Fills the view fields of LayoutInteractiveBinding from an inflated tree. A static map gives each
 * of eight view ids a slot, and mapBindings collects the root and those views into a nine-slot
 * array. The private constructor casts slots 1 to 8 into the parent's fields and keeps slot 0, the
 * root LinearLayout, for itself. A single dirty-flag long, read and written under this object's
 * lock, records whether a rebind is pending.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class LayoutInteractiveBindingImpl extends LayoutInteractiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the array indexes cast in the private constructor; for
        // example, R.id.LineChart maps to 7, and bindings[7] is cast to LineChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BarChart, 1);
        sViewsWithIds.put(R.id.LL_data_tip, 2);
        sViewsWithIds.put(R.id.LLNewAddDataTip, 3);
        sViewsWithIds.put(R.id.LLNewAddtip, 4);
        sViewsWithIds.put(R.id.LLTip, 5);
        sViewsWithIds.put(R.id.LLTopTip, 6);
        sViewsWithIds.put(R.id.LineChart, 7);
        sViewsWithIds.put(R.id.TvInteractCount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are slot 0 for the root plus the eight mapped ids, so adding an id to the map
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable field is watched, which fits onFieldChange reporting no change
        // for any field.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelrevan.camera.customview.DataTip_Layout) bindings[4]
            , (com.pelrevan.camera.customview.DataTip_Layout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the field initialiser has set all ones, this sets the flags to 1 and requests a
        // rebind, so hasPendingBindings answers true.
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
        return false;
    }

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
