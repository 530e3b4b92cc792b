/*
 * Builds a PopShareCouponShowinfoBinding from an inflated view tree. mapBindings fills a 17-slot
 * array using the static id table. The private constructor casts slots 1 to 16, in table order,
 * into the superclass constructor, while slot 0, the LinearLayout root, stays private. The
 * dirty-flag word is the only mutable state: the constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class PopShareCouponShowinfoBindingImpl extends PopShareCouponShowinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The index given to each id decides which constructor argument receives that view; for
        // example, R.id.switch_additional at 16 is cast to SwitchButton and passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ck_1, 1);
        sViewsWithIds.put(R.id.Ck_2, 2);
        sViewsWithIds.put(R.id.Ck_3, 3);
        sViewsWithIds.put(R.id.Ck_4, 4);
        sViewsWithIds.put(R.id.ImgAvatar, 5);
        sViewsWithIds.put(R.id.LLAdditional, 6);
        sViewsWithIds.put(R.id.LL_wx_code, 7);
        sViewsWithIds.put(R.id.TvWxCode, 8);
        sViewsWithIds.put(R.id.share_copy_link, 9);
        sViewsWithIds.put(R.id.share_dingding, 10);
        sViewsWithIds.put(R.id.share_img_create, 11);
        sViewsWithIds.put(R.id.share_more, 12);
        sViewsWithIds.put(R.id.share_pyq, 13);
        sViewsWithIds.put(R.id.share_sina, 14);
        sViewsWithIds.put(R.id.share_wx, 15);
        sViewsWithIds.put(R.id.switch_additional, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopShareCouponShowinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus indices 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopShareCouponShowinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[16]
            );
        // Clearing the root's tag and then calling setRootTag ties the view to this binding, which
        // is how the library finds the binding again from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; right after construction the value is 1.
     */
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
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock, so hasPendingBindings turns false; with no bound
     * expressions, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
