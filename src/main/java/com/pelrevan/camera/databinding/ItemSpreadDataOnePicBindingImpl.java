/*
 * Concrete binding for item_spread_data_one_pic that also owns the binding of an included bottom
 * layout. The constructor maps seven slots, passes the nested binding and five views to the
 * parent, links the nested binding to this one, and requests a first rebind. Invalidation, pending
 * checks, lifecycle owner and executeBindings are all forwarded to the nested binding, and its
 * change reports arrive through onFieldChange.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ItemSpreadDataOnePicBindingImpl extends ItemSpreadDataOnePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the included binding placed by
        // setIncludes under slot 0, and 2 to 6 are ImgAvatar, Img_pic, TvCreateTime, TvMediaName
        // and TvTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_spread_data_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_spread_data_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgAvatar, 2);
        sViewsWithIds.put(R.id.Img_pic, 3);
        sViewsWithIds.put(R.id.TvCreateTime, 4);
        sViewsWithIds.put(R.id.TvMediaName, 5);
        sViewsWithIds.put(R.id.TvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpreadDataOnePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpreadDataOnePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the nested binding, seen in
        // onFieldChange as index 0.
        super(bindingComponent, root, 1
            , (com.pelrevan.camera.databinding.LayoutSpreadDataBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding asks
        // for runs through this binding's executeBindings.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x2L, the bit the flag mapping lists as null, and also invalidates the
                // nested binding so that its views are rebound in the same pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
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
        // Passing the same owner down keeps the nested binding's lifecycle-aware observation tied
        // to this binding's lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.pelrevan.camera.databinding.LayoutSpreadDataBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutSpreadDataBottomBinding Layout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1L, the layout flag, and returns true so that a rebind is
            // requested; other ids return false and change nothing.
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
        // Executes the nested binding's pending bindings as part of this pass, so both bindings
        // are brought up to date together.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
