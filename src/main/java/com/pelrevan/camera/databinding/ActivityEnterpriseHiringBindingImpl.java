/*
 * Builds the binding for activity_enterprise_hiring. A static table assigns each of the seventeen
 * id'd views a slot from 1 to 17, mapBindings fills an eighteen-entry array from the root, and the
 * constructor casts slots 1 to 17 into the parent's fields while keeping slot 0, the root
 * LinearLayout. Dirty state is one long under the instance lock. invalidateAll sets it together
 * with a rebind request, hasPendingBindings reports it, and executeBindings clears it. The layout
 * declares no variables or observable fields, so a rebind writes nothing to the views.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityEnterpriseHiringBindingImpl extends ActivityEnterpriseHiringBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Several ids, such as Img_search and LL_type_1, are spelled differently from the fields
        // they feed; only the slot number connects each id to its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgNodata, 1);
        sViewsWithIds.put(R.id.Img_search, 2);
        sViewsWithIds.put(R.id.LLTitle, 3);
        sViewsWithIds.put(R.id.LL_type_1, 4);
        sViewsWithIds.put(R.id.LL_type_2, 5);
        sViewsWithIds.put(R.id.LL_type_3, 6);
        sViewsWithIds.put(R.id.LL_type_4, 7);
        sViewsWithIds.put(R.id.LL_type_5, 8);
        sViewsWithIds.put(R.id.LL_type_6, 9);
        sViewsWithIds.put(R.id.RvEnterprise, 10);
        sViewsWithIds.put(R.id.Srf, 11);
        sViewsWithIds.put(R.id.TvType1, 12);
        sViewsWithIds.put(R.id.TvType2, 13);
        sViewsWithIds.put(R.id.TvType3, 14);
        sViewsWithIds.put(R.id.TvType4, 15);
        sViewsWithIds.put(R.id.TvType5, 16);
        sViewsWithIds.put(R.id.TvType6, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseHiringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus the root at slot 0; adding a view means raising this
        // count as well as adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseHiringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in parameter order: slots 1 and 2 are ImageViews, 3 to 9 LinearLayouts, 10
        // the EmptyRecyclerView, 11 the SmartRefreshLayout and 12 to 17 TextViews; a cast that
        // does not match the view found at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's plain tag is cleared, and setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones starting value becomes the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // For example, this is true right after construction, while the flag is still 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, so true comes back for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, after which hasPendingBindings
            // returns false; no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
