/*
 * Data binding class for a popup layout that has no bound variables or expressions. mapBindings
 * collects the root and eleven child views into a 12-slot array, and the private constructor casts
 * each slot to its type and passes it to the superclass. invalidateAll sets the single dirty bit
 * and requests a rebind. executeBindings only takes and clears that bit, because there is nothing
 * to evaluate.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopupSupplementToCustomerBindingImpl extends PopupSupplementToCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // eleven ids plus the root make the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Et_CompanyName, 1);
        sViewsWithIds.put(R.id.Et_no, 2);
        sViewsWithIds.put(R.id.Et_name, 3);
        sViewsWithIds.put(R.id.Et_price, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.Rb_a, 6);
        sViewsWithIds.put(R.id.Rb_b, 7);
        sViewsWithIds.put(R.id.Rb_c, 8);
        sViewsWithIds.put(R.id.Rb_d, 9);
        sViewsWithIds.put(R.id.Tv_cancel, 10);
        sViewsWithIds.put(R.id.Tv_done, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSupplementToCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array by the slot
        // numbers above. The private constructor then reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupSupplementToCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 3
        // comes before slot 2, and the RadioGroup in slot 5 comes last. The 0 is the number of
        // observable local fields, which matches the empty onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[6]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[7]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[8]
            , (com.pelrevan.camera.customview.MyRadioButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists. Setting it makes hasPendingBindings return true until
                // executeBindings next runs.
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
        // No variables are declared for this layout, so the switch is empty and true is returned
        // for any id.
        switch (variableId) {
        }
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so an
            // invalidation made after the reset sets the bit again. The copied value is not used
            // further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
