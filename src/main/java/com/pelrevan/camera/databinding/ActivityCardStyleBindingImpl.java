/*
 * Binds the card-style layout with no variables or expressions. The constructor locates eight
 * views by id (the root and the seven in sViewsWithIds), passes seven to the parent and calls
 * invalidateAll. That sets mDirtyFlags, which hasPendingBindings reports. executeBindings only
 * clears the flags, so each pass leaves the views unchanged.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCardStyleBindingImpl extends ActivityCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; slots 1 to 7 come from these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_title, 1);
        sViewsWithIds.put(R.id.LL_cardStyle, 2);
        sViewsWithIds.put(R.id.Rv_card, 3);
        sViewsWithIds.put(R.id.LL_pic, 4);
        sViewsWithIds.put(R.id.LL_Img, 5);
        sViewsWithIds.put(R.id.Img_avatar, 6);
        sViewsWithIds.put(R.id.Img_close, 7);
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the layout, e.g. bindings[2] must be a CardStyle and bindings[3] an
     * EmptyRecyclerView, or construction throws ClassCastException.
     */
    private ActivityCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.pelrevan.camera.activity.card.view.CardStyle) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[1]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; assignment drops any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, since no id is compared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there is no observed field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share the lock with invalidateAll; nothing else happens in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
