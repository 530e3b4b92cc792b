/*
 * Concrete binding for the customer list row. The constructor maps twelve slots, hands eleven to
 * the parent fields and keeps the root and the last-time text view privately, then raises the
 * full-rebind flag. setBean stores the entry, raises its own flag and schedules a rebind;
 * executeBindings takes and clears the flags under the lock, reads the bean's fields, and writes
 * them to the avatar and four text views. Both flags lead to the same write of all five views.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.mvvmutils.ImageLoadViewModel;
import com.pelrevan.camera.entity.TrafficPageListEntity;

public class ItemCustomerListBindingImpl extends ItemCustomerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that bean never writes are listed. Slots 1 to 5 belong to the five views bean
        // writes, whose tags the constructor clears below, so the table starts at 6 and 12 slots
        // are requested.
        sViewsWithIds.put(R.id.Img_sex, 6);
        sViewsWithIds.put(R.id.Tv_mobile, 7);
        sViewsWithIds.put(R.id.Tv_email, 8);
        sViewsWithIds.put(R.id.Tv_address, 9);
        sViewsWithIds.put(R.id.Rv_label, 10);
        sViewsWithIds.put(R.id.Img_level, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: ImgAvatar is slot 1, TvName 2, TvPosition 3,
        // TvClueEnterprise 4.
        super(bindingComponent, root, 0
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and on the five views bean writes, now that mapping no
        // longer needs them.
        this.ImgAvatar.setTag(null);
        this.TvClueEnterprise.setTag(null);
        this.TvName.setTag(null);
        this.TvPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no public field, so its text, the bean's lastTime, can only be set through a
        // bean.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it falls inside the 0x3 mask in executeBindings, so
                // every view is written even if no bean was ever set.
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
        // Any id other than the bean's returns false, telling callers this binding has no such
        // variable.
        boolean variableSet = true;
        // 2 is the binding id of the "bean" variable
        if (2 == variableId) {
            setBean((TrafficPageListEntity.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TrafficPageListEntity.DataBean.ListBean Bean) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // Example: flags are 0 after a rebind; setBean makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so all five views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for the bean id before scheduling
        // the rebind.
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
            // Snapshot and clear under the lock; a setBean arriving after this raises a fresh flag
            // and triggers its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String beanClueEnterprise = null;
        java.lang.String beanVisitorAvatar = null;
        java.lang.String beanCluePosition = null;
        java.lang.String beanLastTime = null;
        java.lang.String beanVisitorName = null;
        // mBean is read once, so all five values come from the same object even if setBean runs
        // meanwhile.
        com.pelrevan.camera.entity.TrafficPageListEntity.DataBean.ListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five locals stay null and are still written below: the text
                // views get null text and loadIconUrl gets a null url, rather than keeping the
                // previous row's values.
                if (bean != null) {
                    // read bean.clueEnterprise
                    beanClueEnterprise = bean.getClueEnterprise();
                    // read bean.cluePosition
                    beanCluePosition = bean.getCluePosition();
                    // read bean.visitorAvatar
                    beanVisitorAvatar = bean.getVisitorAvatar();
                    // read bean.lastTime
                    beanLastTime = bean.getLastTime();
                    // read bean.visitorName
                    beanVisitorName = bean.getVisitorName();
                }
        }
        // Same 0x3 mask as above, so a bean change (0x1) and a full rebind (0x2) both write all
        // five views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url string is passed to ImageLoadViewModel.loadIconUrl as read from the
            // bean.
            ImageLoadViewModel.loadIconUrl(this.ImgAvatar, beanVisitorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvClueEnterprise, beanClueEnterprise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvName, beanVisitorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvPosition, beanCluePosition);
            // mboundView5 is the slot-5 text view and shows the bean's lastTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanLastTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
