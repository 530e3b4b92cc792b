/*
 * Concrete binding for activity_information_video. mapBindings fills an eight-slot array: seven
 * slots go to the parent's fields, and the root LinearLayout in slot 0 is kept in the private
 * mboundView0. No variables or observables exist, so rebinding only clears mDirtyFlags. That flag
 * word starts with all bits set, is set to 0x1 by invalidateAll and zeroed by executeBindings,
 * each access under the instance lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityInformationVideoBindingImpl extends ActivityInformationVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only id lookups drive the mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 7 index the bindings array, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.Img_tip, 1);
        sViewsWithIds.put(R.id.LL_tip, 2);
        sViewsWithIds.put(R.id.Tv_publishTotal, 3);
        sViewsWithIds.put(R.id.Tv_viewTotal, 4);
        sViewsWithIds.put(R.id.Tv_praiseTotal, 5);
        sViewsWithIds.put(R.id.Tv_clueTotal, 6);
        sViewsWithIds.put(R.id.Rv_informationVideo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformationVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInformationVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds. For example, R.id.Tv_publishTotal maps to 3, so bindings[3]
        // becomes TvPublishTotal, passed as the sixth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelrevan.camera.customview.DataTip_Layout) bindings[2]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no id in the map and no parent field, so this class keeps it privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the binding as pending, with a rebind requested.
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
        // Nothing is stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since zero local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock, and nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
