/*
 * Concrete binding that writes one MarketDataBaseEntity into the item_marketing_type_two views.
 * setBean stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later snapshots and clears mDirtyFlags, reads the entity's fields,
 * derives the time text, the address line and a background color, and pushes them to six views. Of
 * the twenty slots mapBindings fills, slot 0 is the root, slots 1 to 6 are the views that receive
 * data, and slots 7 to 19 are found through sViewsWithIds. Every access to mDirtyFlags happens
 * inside synchronized(this).
 */
package com.pelrevan.camera.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.mvvmutils.ImageLoadViewModel;

public class ItemMarketingTypeTwoBindingImpl extends ItemMarketingTypeTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that receive no data appear here, numbered 7 to 19; slots 0 to 6 hold the
        // root and the six data views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Fr_TypeTwo, 7);
        sViewsWithIds.put(R.id.Img_sex, 8);
        sViewsWithIds.put(R.id.LL_visitorType_bg, 9);
        sViewsWithIds.put(R.id.Tv_visitorType, 10);
        sViewsWithIds.put(R.id.Tv_radarTitle, 11);
        sViewsWithIds.put(R.id.LL_msgCount, 12);
        sViewsWithIds.put(R.id.Tv_msgCount, 13);
        sViewsWithIds.put(R.id.Tv_toClues, 14);
        sViewsWithIds.put(R.id.Tv_shield, 15);
        sViewsWithIds.put(R.id.Tv_sendWx, 16);
        sViewsWithIds.put(R.id.LL_more, 17);
        sViewsWithIds.put(R.id.LL_close, 18);
        sViewsWithIds.put(R.id.Rv_data_more, 19);
    }
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation; the initial -1 sets
     * all bits, so a rebind is reported as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMarketingTypeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19, each of which the private constructor casts
        // individually.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelrevan.camera.customview.myround.RoundLinearLayout) bindings[9]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags on the six data views and the root once mapBindings has located them.
        this.ImgVisitorAvatar.setTag(null);
        this.LLBg.setTag(null);
        this.TvGmtCreate.setTag(null);
        this.TvIp.setTag(null);
        this.TvVisitorName.setTag(null);
        this.TvVisitorName2.setTag(null);
        this.flAllItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, replacing any pending bits; the 0x3 mask in executeBindings
                // treats it like a bean change, so every data view is rewritten.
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
        // Only id 2 is accepted, the same id setBean passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched. A value that is not a
        // MarketDataBaseEntity throws ClassCastException at the cast.
        if (2 == variableId) {
            setBean((com.pelrevan.camera.entity.MarketDataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelrevan.camera.entity.MarketDataBaseEntity Bean) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 that the bean changed, then schedules
        // executeBindings.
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
            // Takes and clears the flags together under the lock; a setBean arriving during this
            // pass sets the bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevan.camera.entity.MarketDataBaseEntity bean = mBean;
        int beanMobileBackgroundColor = 0;
        java.lang.String bean_getVisitorAvatar = null;
        java.lang.String bean_getMobile = null;
        java.lang.String bean_getIpAddress = null;
        long bean_getGmtCreate = 0L;
        java.lang.String bean_getClientIp = null;
        java.lang.String bean_getOsName = null;
        java.lang.String bean_getVisitorName = null;
        java.lang.String bean_gmtCreateText = null;
        java.lang.String bean_ipText = null;

        // True when the bean changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every local keeps its default (null strings, gmtCreate 0), so
                // the views are written with those defaults.
                if (bean != null) {
                    // read bean.visitorAvatar
                    bean_getVisitorAvatar = bean.getVisitorAvatar();
                    // read bean.mobile
                    bean_getMobile = bean.getMobile();
                    // read bean.ipAddress
                    bean_getIpAddress = bean.getIpAddress();
                    // read bean.gmtCreate
                    bean_getGmtCreate = bean.getGmtCreate();
                    // read bean.clientIp
                    bean_getClientIp = bean.getClientIp();
                    // read bean.osName
                    bean_getOsName = bean.getOsName();
                    // read bean.visitorName
                    bean_getVisitorName = bean.getVisitorName();
                }
                // TextUtils.isEmpty treats both null and an empty string as no mobile number.
                boolean beanHasMobile = !TextUtils.isEmpty(bean_getMobile);
                // read bean.gmtCreate / 1000L
                long bean_getGmtCreateSeconds = bean_getGmtCreate / 1000L;
                // read String.format("%s %s %s", bean.clientIp, bean.ipAddress, bean.osName)
                bean_ipText = java.lang.String.format("%s %s %s", bean_getClientIp, bean_getIpAddress, bean_getOsName);
                // The creation time was divided by 1000 with integer division, so 1,234,567
                // becomes 1,234 before DateTimeUtils formats it. The address line joins the three
                // values with single spaces, and String.format writes null for each null value,
                // giving "null null null" for a null bean.
                bean_gmtCreateText = DateTimeUtils.convertTimeToFormat(bean_getGmtCreateSeconds);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= beanHasMobile ? 0x8L : 0x4L;
                }
                // rows with a mobile number get a tinted background
                if (beanHasMobile) {
                    // Without a mobile number the color stays 0, which convertColorToDrawable
                    // turns into a fully transparent drawable. This also clears a tint left by a
                    // bean bound earlier to the same views.
                    beanMobileBackgroundColor = Color.parseColor("#1AFF9966");
                }
        }
        // Same mask as above, so the views are written exactly when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string passed to loadIconUrl is null when the bean is null.
            ImageLoadViewModel.loadIconUrl(this.ImgVisitorAvatar, bean_getVisitorAvatar);
            ViewBindingAdapter.setBackground(this.LLBg, Converters.convertColorToDrawable(beanMobileBackgroundColor));
            TextViewBindingAdapter.setText(this.TvGmtCreate, bean_gmtCreateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvIp, bean_ipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName, bean_getVisitorName);
            // Both name views show the same visitor name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName2, bean_getVisitorName);
        }
    }
}
