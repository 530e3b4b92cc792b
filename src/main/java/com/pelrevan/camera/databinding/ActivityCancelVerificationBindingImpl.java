/*
 * Fills the cancel-verification screen from a CouponCheckDetailEntity.DataBean. setBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the bean's avatar,
 * coupon name, coupon number and card name into four views. mDirtyFlags is the state these steps
 * share: writers and executeBindings touch it under the object's lock, and executeBindings takes
 * and clears it in one step, so a change arriving mid-pass schedules another pass. The constructor
 * ends with invalidateAll, so the first pass runs even before any bean is set.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityCancelVerificationBindingImpl extends ActivityCancelVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings-array slots for views found by id; slots 0 to 4 are missing here
     * because the constructor treats them as the root and the four views whose tags it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Tv_getTime, 5);
        sViewsWithIds.put(R.id.Tv_shareUser, 6);
        sViewsWithIds.put(R.id.Tv_scenario, 7);
        sViewsWithIds.put(R.id.LL_discount, 8);
        sViewsWithIds.put(R.id.Tv_discount, 9);
        sViewsWithIds.put(R.id.Tv_content, 10);
        sViewsWithIds.put(R.id.Tv_useTime, 11);
        sViewsWithIds.put(R.id.Tv_check, 12);
    }

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1 means the
     * bean changed and bit 0x2 means a full refresh; executeBindings acts when either is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots: 0 is the root, 1 to 4 are the bound views, 5
        // to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the view's type in the layout, e.g. bindings[1] must be a
     * RoundImageView and bindings[12] a SuperTextView, or construction throws ClassCastException.
     */
    private ActivityCancelVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the bound views once lookup has used them.
        this.ImgAvatar.setTag(null);
        this.TvCouponName.setTag(null);
        this.TvCouponNum.setTag(null);
        this.TvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // Guarantees one pass, in which the four views receive null values if no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still falls inside the
                // 0x3 mask, so the next pass rebinds everything anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is handled; any other id returns false, and a value that is not a DataBean
        // fails the cast.
        boolean variableSet = true;
        // 2 is the generated id of the "Bean" variable
        if (2 == variableId) {
            setBean((com.pelrevan.camera.entity.CouponCheckDetailEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelrevan.camera.entity.CouponCheckDetailEntity.DataBean Bean) {
        // The field is written before the flag is set, so the pass that later reads the flags also
        // sees this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners first; the rebind request follows as a separate step.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setBean during the rest of this
        // method sets a fresh bit and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanCardName = null;
        java.lang.String BeanCouponName = null;
        // mBean is read once into a local so all four values come from the same bean.
        com.pelrevan.camera.entity.CouponCheckDetailEntity.DataBean Bean = mBean;
        java.lang.String BeanCouponNum = null;
        java.lang.String BeanAvatar = null;

        // 0x3 covers both the bean bit and the full-refresh bit; if neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the four strings stay null, so the text views get null text and
            // loadIconUrl gets a null url.
            if (Bean != null) {
                // read Bean.cardName
                BeanCardName = Bean.getCardName();
                // read Bean.couponName
                BeanCouponName = Bean.getCouponName();
                // read Bean.couponNum
                BeanCouponNum = Bean.getCouponNum();
                // read Bean.avatar
                BeanAvatar = Bean.getAvatar();
            }
        }
        // Uses the same mask as the read step, so views change only in a pass that recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelrevan.camera.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgAvatar, BeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvCouponName, BeanCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvCouponNum, BeanCouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvName, BeanCardName);
        }
    }
}
