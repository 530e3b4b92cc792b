/*
 * Maps the activity_interactive view tree into the binding's fields and keeps it in step with the
 * included layout_interactive binding. Static tables tell mapBindings where the include and the
 * list view found by id land in a four-slot array. The constructor reads those slots, then
 * invalidateAll seeds the first rebind. A dirty-flag word guarded by this object's lock records
 * pending work: bit 0x1 when the included binding reports a change, bit 0x2 for a full
 * invalidation. executeBindings clears the word and flushes the included binding.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInteractiveBindingImpl extends ActivityInteractiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the inner LinearLayout that holds the include,
        // 2 the included binding, and 3 the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_interactive"},
            new int[] {2},
            new int[] {com.pelrevan.camera.R.layout.layout_interactive});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go to the slot given here, so
        // Ex_interactive lands in slot 3.
        sViewsWithIds.put(com.pelrevan.camera.R.id.Ex_interactive, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the included binding, which
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (com.pelrevan.camera.customview.NestedExpandaleListView) bindings[3]
            , (com.pelrevan.camera.databinding.LayoutInteractiveBinding) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root view so that bind() on the root finds this instance
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any earlier bits, including the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked as well, or its views would keep stale values after this
        // rebind.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a change waiting only inside it still reports as
        // pending.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelrevan.camera.databinding.LayoutInteractiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind gets scheduled; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeLayout(com.pelrevan.camera.databinding.LayoutInteractiveBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets a
            // fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, in the same pass as this one.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
