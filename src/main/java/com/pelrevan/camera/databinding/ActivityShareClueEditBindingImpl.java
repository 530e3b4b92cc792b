/*
 * Wires the share clue edit layout's views into ActivityShareClueEditBinding. mapBindings collects
 * a sixteen-slot array: the root LinearLayout in slot 0 and fifteen views found by id through
 * sViewsWithIds in slots 1 to 15. The private constructor casts each slot and passes them up in
 * the parent's parameter order. A dirty flag guarded by this object's lock is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityShareClueEditBindingImpl extends ActivityShareClueEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot. For example, R.id.Fl_card_bm gets slot 4, which the private
        // constructor casts to FrameLayout and passes as FlCardBm. R.id.Img_zm_del gets slot 11,
        // which becomes ImgZmDel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EtCompany, 1);
        sViewsWithIds.put(R.id.EtName, 2);
        sViewsWithIds.put(R.id.EtPost, 3);
        sViewsWithIds.put(R.id.Fl_card_bm, 4);
        sViewsWithIds.put(R.id.Fl_card_zm, 5);
        sViewsWithIds.put(R.id.Img_addInfo, 6);
        sViewsWithIds.put(R.id.ImgAvatar, 7);
        sViewsWithIds.put(R.id.Img_bm_del, 8);
        sViewsWithIds.put(R.id.ImgCardBm, 9);
        sViewsWithIds.put(R.id.ImgCardZm, 10);
        sViewsWithIds.put(R.id.Img_zm_del, 11);
        sViewsWithIds.put(R.id.LL_avatar, 12);
        sViewsWithIds.put(R.id.RvClueInfo, 13);
        sViewsWithIds.put(R.id.Tv_back, 14);
        sViewsWithIds.put(R.id.Tv_save, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareClueEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the highest slot, 15, plus one for the root at slot 0. Adding a
        // view means raising it and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShareClueEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Slots 6 to 11 must all hold ImageViews, and their order
        // decides which field each one fills.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout dirty.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed in one locked step, so an invalidateAll after this point is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
