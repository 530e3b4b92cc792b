/*
 * Connects the share-list popup's inflated views to the fields of PopSharePosterListBinding. The
 * static table gives nine view ids the slots 1 to 9 of the array that mapBindings fills while
 * walking the root. Slot 0 holds the root LinearLayout, and the private constructor casts each
 * slot into the parent constructor. No variables or observed fields exist, so a rebind only clears
 * the dirty flag.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopSharePosterListBindingImpl extends PopSharePosterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot the constructor reads for that id. Changing one means
        // changing the matching cast below, or a view lands in the wrong field.
        sViewsWithIds.put(R.id.GdLayout, 1);
        sViewsWithIds.put(R.id.share_wx, 2);
        sViewsWithIds.put(R.id.share_pyq, 3);
        sViewsWithIds.put(R.id.share_dingding, 4);
        sViewsWithIds.put(R.id.share_sina, 5);
        sViewsWithIds.put(R.id.share_collect, 6);
        sViewsWithIds.put(R.id.share_copy_link, 7);
        sViewsWithIds.put(R.id.share_img_create, 8);
        sViewsWithIds.put(R.id.share_more, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopSharePosterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopSharePosterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: after the grid in slot
        // 1 comes slot 6, the share_collect view, then slot 7. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root with this binding.
        // invalidateAll runs last, so the first rebind is requested only after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer leaves all bits set, and the constructor's call here
                // lowers that to 0x1; either value makes hasPendingBindings report true until
                // executeBindings clears it.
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
            // Returns true for any variableId and keeps nothing.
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
            // Reading and resetting under the same lock as invalidateAll means a flag set during
            // this call is either taken here or left for the next pass.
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
