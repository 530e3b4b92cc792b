/*
 * Connects the views of the share-ranking layout to typed fields on its parent binding class, and
 * tracks whether a rebind is pending. The public constructor runs mapBindings over the root view
 * to fill a 19-slot array. Slot 0 holds the root LinearLayout, and slots 1 to 18 come from the id
 * table. The private constructor casts each slot and passes it to the superclass. mDirtyFlags is
 * guarded by synchronizing on this and is shared by invalidateAll, hasPendingBindings and
 * executeBindings: invalidateAll sets it and executeBindings clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityShareRankingBindingImpl extends ActivityShareRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id is paired with its slot in the bindings array. For example, R.id.xTab
        // maps to 18, so bindings[18] is later cast to XTabLayout. Every slot number must stay
        // below the count of 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgHeadPortrait1, 1);
        sViewsWithIds.put(R.id.ImgHeadPortrait2, 2);
        sViewsWithIds.put(R.id.ImgHeadPortrait3, 3);
        sViewsWithIds.put(R.id.ImgNodata, 4);
        sViewsWithIds.put(R.id.LLTop1, 5);
        sViewsWithIds.put(R.id.LLTop2, 6);
        sViewsWithIds.put(R.id.LLTop3, 7);
        sViewsWithIds.put(R.id.Rb_1, 8);
        sViewsWithIds.put(R.id.Rb_2, 9);
        sViewsWithIds.put(R.id.RvShareRank, 10);
        sViewsWithIds.put(R.id.TvName1, 11);
        sViewsWithIds.put(R.id.TvName2, 12);
        sViewsWithIds.put(R.id.TvName3, 13);
        sViewsWithIds.put(R.id.TvShareCount1, 14);
        sViewsWithIds.put(R.id.TvShareCount2, 15);
        sViewsWithIds.put(R.id.TvShareCount3, 16);
        sViewsWithIds.put(R.id.ViewCenter, 17);
        sViewsWithIds.put(R.id.xTab, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one more than the highest slot, 18, which leaves slot 0 for the root
        // view that has no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShareRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields for the superclass to track, so onFieldChange
        // never has a field to handle. The casts must follow the slot numbers in sViewsWithIds. If
        // the layout holds a different view type under an id, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.androidkun.xtablayout.XTabLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it narrows
        // the flags to the single bit 0x1 so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it under the lock keeps the
                // write ordered with the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The value is 0 only after executeBindings has
            // taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because the class keeps no variable
        // fields.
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
            // The copy and the clear happen under the same lock. An invalidateAll on another
            // thread therefore either lands before the copy or sets the bit again after it, and is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
