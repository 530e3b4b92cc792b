/*
 * Concrete binding for the triggering-event item. It writes the bound ListBean's item text into
 * one text view, and its trigger count as a string into another. setBean stores the bean, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings reads and
 * clears the bits; if either was set, it reads the bean once and updates both views. mDirtyFlags
 * is guarded by synchronizing on this.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ItemTriggeringEventBindingImpl extends ItemTriggeringEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only LL_content is looked up by id, into slot 3. Slots 1 and 2 hold the two text views
        // that receive bean values, and slot 0 holds the root, making 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the result of bean.getItemText().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the bean's trigger count as a string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTriggeringEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTriggeringEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags that mapBindings read to recognise these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set. This call narrows it to bit 1, which
                // forces a full rebind even if no bean was ever set.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the bean's variable id, the same id that setBean passes to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setBean((com.pelrevan.camera.entity.TriggeringEventEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelrevan.camera.entity.TriggeringEventEntity.DataBean.ListBean Bean) {
        this.mBean = Bean;
        // Bit 0 records that the bean changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 2 changed, and only then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanItemText = null;
        int beanTriggerCount = 0;
        java.lang.String stringValueOfBeanTriggerCount = null;
        com.pelrevan.camera.entity.TriggeringEventEntity.DataBean.ListBean bean = mBean;

        // The 0x3 mask covers both bits, so either a new bean or a full invalidation updates both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the text stays null and the count stays 0, so the second view
                // shows "0". A bean with a count of 12 shows "12".
                if (bean != null) {
                    // read bean.itemText
                    beanItemText = bean.getItemText();
                    // read bean.triggerCount
                    beanTriggerCount = bean.getTriggerCount();
                }


                // read String.valueOf(bean.triggerCount)
                stringValueOfBeanTriggerCount = java.lang.String.valueOf(beanTriggerCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanItemText);
            // Both views are written together because they share a single dirty check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanTriggerCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
