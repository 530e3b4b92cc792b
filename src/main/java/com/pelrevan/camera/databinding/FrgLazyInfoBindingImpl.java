/*
 * Connects the frg_lazy_info tree to a binding that has no variables; the tree is a root
 * LinearLayout holding one included header layout. Pending work is a bit set in mDirtyFlags, read
 * and written under this object's lock: 0x1 means the header binding reported a change, and 0x2
 * means a full invalidation. invalidateAll and the header's change callback set bits and request a
 * rebind; executeBindings clears them and then runs the header's bindings. Invalidation, the
 * pending check and the lifecycle owner are all passed on to the header.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class FrgLazyInfoBindingImpl extends FrgLazyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Two slots. Slot 0 is the root, and the include named layout_my_info_header inside view 0
        // is stored in slot 1, inflated from R.layout.layout_my_info_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_my_info_header"},
            new int[] {1},
            new int[] {R.layout.layout_my_info_header});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgLazyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgLazyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelrevan.camera.databinding.LayoutMyInfoHeaderBinding) bindings[1]
            );
        // Makes the header a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 bit already set is replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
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
        // A change waiting in the header also counts as pending here.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
                // Local field 0 is the header binding, the only observed field; the constructor
                // passes a count of 1.
                return onChangeLayout((com.pelrevan.camera.databinding.LayoutMyInfoHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutMyInfoHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's own pending bindings run in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
