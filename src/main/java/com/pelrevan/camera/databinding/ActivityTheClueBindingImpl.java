/*
 * Concrete binding for the clue layout that also drives the binding of its included layout.
 * mapBindings fills ten slots using both the id map and the include table, and the private
 * constructor casts them, with slot 1 becoming the nested LayoutClueTopDataBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to that nested
 * binding, so both refresh together. Change notices from the nested binding arrive as local field
 * 0 and set bit 0x1, while bit 0x2 marks a full invalidation.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityTheClueBindingImpl extends ActivityTheClueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings. setIncludes records that the
        // include named by that string sits inside slot 0, the root, and that its binding goes to
        // slot 1 with layout R.layout.layout_clue_top_data.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_clue_top_data"},
            new int[] {1},
            new int[] {R.layout.layout_clue_top_data});
        // Ids start at slot 2, because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL_top, 2);
        sViewsWithIds.put(R.id.LL_title, 3);
        sViewsWithIds.put(R.id.Img_filter, 4);
        sViewsWithIds.put(R.id.Img_search, 5);
        sViewsWithIds.put(R.id.Img_addClue, 6);
        sViewsWithIds.put(R.id.Tab, 7);
        sViewsWithIds.put(R.id.Img_sorting, 8);
        sViewsWithIds.put(R.id.Vp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTheClueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTheClueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, which is why
        // onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zxn.tablayout.SlidingScaleTabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.pelrevan.camera.databinding.LayoutClueTopDataBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole binding as invalid, while bit 0 is kept for changes
                // reported by the included layout.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are refreshed together with
        // this one.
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
        // Pending work in the included binding counts as pending here. A caller therefore sees
        // true even when this binding's own flags are clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeLayout((com.pelrevan.camera.databinding.LayoutClueTopDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id is ignored and returns false.
     */
    private boolean onChangeLayout(LayoutClueTopDataBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout after this binding's flags are cleared.
        // This binding assigns no view values of its own.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
