/*
 * Binds a list row made of a root LinearLayout, an included bottom-layout binding and a TextView
 * that shows the bean's BusTitle. setBean or setVariable(2, ...) stores the bean, raises dirty
 * flag 0x2 and requests a rebind. executeBindings later reads and clears the flags, and refreshes
 * the title only when flag 0x2 or the full-refresh flag 0x4 is set. A change inside the included
 * layout raises flag 0x1, which refreshes nothing here but still lets executeBindingsOn(layout)
 * run the child's own bindings. Every read and write of the flags after construction happens
 * inside synchronized(this).
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ItemClairaudientTitleBindingImpl extends ItemClairaudientTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The include table has one entry per binding slot, three here, matching the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root LinearLayout, holds the include tagged layout_item_clairaudient_bottom;
        // its binding goes into slot 1 and is built for R.layout.layout_item_clairaudient_bottom.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_clairaudient_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_item_clairaudient_bottom});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemClairaudientTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: index 0 is the root
        // LinearLayout, 1 is the included binding and 2 is the TextView. The private constructor
        // then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClairaudientTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the included layout
        // binding.
        super(bindingComponent, root, 1
            , (com.pelrevan.camera.databinding.LayoutItemClairaudientBottomBinding) bindings[1]
            );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings writes to
        // mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone stands for a full refresh. It also replaces the all-ones start
                // value, so after construction only 0x4 is pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the bottom
        // layout.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn(layout).
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setBean((com.pelrevan.camera.entity.ClairaudientDataEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelrevan.camera.entity.ClairaudientDataEntity.DataBean.ListBean Bean) {
        // The bean is stored before the flag is raised under the lock, so a pass that sees flag
        // 0x2 also reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 2, the same id setVariable maps here, has changed; the
        // views are redrawn only in the requested rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, meaning no rebind is
                // needed.
                return onChangeLayout((com.pelrevan.camera.databinding.LayoutItemClairaudientBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutItemClairaudientBottomBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field id 0 from the included binding raises flag 0x1 and returns true to
                        // request a rebind; other field ids are ignored.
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
            // The flags are copied and cleared under the lock, so a setBean that arrives during
            // the pass raises a fresh flag and another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevan.camera.entity.ClairaudientDataEntity.DataBean.ListBean bean = mBean;
        // Bean.BusTitle
        java.lang.String beanBusTitle = null;

        // Mask 0x6 covers the bean flag 0x2 and the full-refresh flag 0x4. Example: after only
        // setBean, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the title is read; after only a
        // layout change it is 0x1 and 0x1 & 0x6 = 0, so the TextView is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves beanBusTitle null, and that null is what is passed to the
                // TextView.
                if (bean != null) {
                    // read Bean.BusTitle
                    beanBusTitle = bean.getBusTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanBusTitle);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own flags were set.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): Bean
        flag 2 (0x4L): null
    flag mapping end*/
}
