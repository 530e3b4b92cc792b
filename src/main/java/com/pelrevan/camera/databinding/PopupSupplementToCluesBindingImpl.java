/*
 * Connects a popup_supplement_to_clues tree to PopupSupplementToCluesBinding. The root
 * LinearLayout and eleven views with ids are found by mapBindings into a 12-slot array, then cast
 * in slot order into the superclass. A single dirty-flag word records pending rebinds. No
 * variables exist, so executeBindings does nothing beyond clearing it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopupSupplementToCluesBindingImpl extends PopupSupplementToCluesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow the superclass constructor's parameter order: edit texts, radio
        // buttons, the two text views, then the group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EtCompany, 1);
        sViewsWithIds.put(R.id.Et_mobile, 2);
        sViewsWithIds.put(R.id.EtName, 3);
        sViewsWithIds.put(R.id.EtWx, 4);
        sViewsWithIds.put(R.id.Rb_a, 5);
        sViewsWithIds.put(R.id.Rb_b, 6);
        sViewsWithIds.put(R.id.Rb_c, 7);
        sViewsWithIds.put(R.id.Rb_d, 8);
        sViewsWithIds.put(R.id.Tv_cancel, 9);
        sViewsWithIds.put(R.id.Tv_done, 10);
        sViewsWithIds.put(R.id.rg, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSupplementToCluesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, meaning index 0 for the root plus eleven ids. Adding a view with an id
        // means raising this count and extending the table and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupSupplementToCluesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable objects to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            );
        // The root has no slot in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so a concurrent executeBindings sees either the old or the new
                // value, never a torn long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is kept and true comes back for any id.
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
            // Clearing happens under the lock; dirtyFlags is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
