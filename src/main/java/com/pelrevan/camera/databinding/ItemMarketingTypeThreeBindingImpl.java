/*
 * Concrete binding for a layout with a FrameLayout root and seven child views found by id; it
 * declares no data variables, so binding only clears its dirty state. The constructor asks
 * mapBindings to fill an eight-slot array, hands slots 1 to 7 to the superclass as typed views,
 * keeps slot 0 as the root, then calls invalidateAll so one rebind is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ItemMarketingTypeThreeBindingImpl extends ItemMarketingTypeThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_schoolAvatar, 1);
        sViewsWithIds.put(R.id.Tv_visitorName, 2);
        sViewsWithIds.put(R.id.Tv_gmtCreate, 3);
        sViewsWithIds.put(R.id.Tv_radarTitle, 4);
        sViewsWithIds.put(R.id.Img_visitorAvatar, 5);
        sViewsWithIds.put(R.id.Tv_Title, 6);
        sViewsWithIds.put(R.id.Tv_share, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemMarketingTypeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven id-mapped views, so indices 0 to 7 are valid in
        // the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order; for example slot 5
        // (Img_visitorAvatar) is the second argument.
        super(bindingComponent, root, 0
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[1]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then associates this binding with the
        // root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because nothing but a full invalidation can make this
                // binding dirty.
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
        // Returns true for any id and stores nothing, since this class has no variable fields.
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
            // Reads and clears the flags together under the lock, so hasPendingBindings returns
            // false once this pass starts; there are no views to update afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
