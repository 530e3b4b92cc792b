/*
 * Concrete binding for the create-coupon layout: the public constructor gathers the root and
 * sixteen id-bearing views into a seventeen-slot array with mapBindings. The private constructor
 * casts slots 1 to 16 into the superclass fields and slot 0 into the root LinearLayout. Rebind
 * state is the single mDirtyFlags long, touched only inside synchronized(this) by invalidateAll,
 * hasPendingBindings and executeBindings; with no variables or observed fields, a rebind just
 * clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCreateCouponBindingImpl extends ActivityCreateCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Underscored ids such as Et_content and Rb_type_1 map to slots whose casts fill EtContent
        // and RbType1.
        sViewsWithIds.put(R.id.Et_content, 1);
        sViewsWithIds.put(R.id.EtCount, 2);
        sViewsWithIds.put(R.id.EtName, 3);
        sViewsWithIds.put(R.id.EtRemake, 4);
        sViewsWithIds.put(R.id.Img_add, 5);
        sViewsWithIds.put(R.id.Img_sub, 6);
        sViewsWithIds.put(R.id.LL_time, 7);
        sViewsWithIds.put(R.id.LLTitle, 8);
        sViewsWithIds.put(R.id.Rb_type_1, 9);
        sViewsWithIds.put(R.id.Rb_type_2, 10);
        sViewsWithIds.put(R.id.Rb_type_3, 11);
        sViewsWithIds.put(R.id.RgType, 12);
        sViewsWithIds.put(R.id.TvLimitNum, 13);
        sViewsWithIds.put(R.id.TvRemakeNum, 14);
        sViewsWithIds.put(R.id.TvTime, 15);
        sViewsWithIds.put(R.id.TvType, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind after all fields are assigned.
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
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and ignores the value, as there are no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means an invalidateAll racing with this is either
        // consumed here or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
