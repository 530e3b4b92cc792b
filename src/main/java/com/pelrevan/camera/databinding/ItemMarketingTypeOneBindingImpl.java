/*
 * Fills a marketing-visitor list item from a MarketDataBaseEntity. Slots 0–5 hold views with bound
 * values and are not in sViewsWithIds, so mapBindings finds them by their layout tags. Slots 6–12
 * are plain id lookups. setBean stores the entity, sets flag 0 and requests a rebind.
 * invalidateAll sets flag 1. executeBindings runs when either flag is set: it reads the entity's
 * fields, builds the text, color and time values, and pushes them to the avatar, background, time,
 * IP and name views. All flag changes happen under this object's lock.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;

public class ItemMarketingTypeOneBindingImpl extends ItemMarketingTypeOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound value are listed here, at slots 6–12; slots 0–5 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.Img_sex, 6);
        sViewsWithIds.put(R.id.LL_visitorType_bg, 7);
        sViewsWithIds.put(R.id.Tv_visitorType, 8);
        sViewsWithIds.put(R.id.Tv_radarTitle, 9);
        sViewsWithIds.put(R.id.Tv_toClues, 10);
        sViewsWithIds.put(R.id.Tv_shield, 11);
        sViewsWithIds.put(R.id.Tv_sendWx, 12);
    }

    public ItemMarketingTypeOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: six bound views including the root, plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMarketingTypeOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.pelrevan.camera.customview.myround.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelrevan.camera.customview.myround.RoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tags on the six bound views after mapBindings has used them to find
        // those views.
        this.ImgVisitorAvatar.setTag(null);
        this.LLBg.setTag(null);
        this.TvGmtCreate.setTag(null);
        this.TvIp.setTag(null);
        this.TvVisitorName.setTag(null);
        this.flAllItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means rebind everything; it falls inside executeBindings' 0x3 mask, so
                // every view is set again even without a new Bean.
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
        // 2 is the binding id of Bean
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
        // The field is written before the flag, so the rebind this schedules reads the new entity.
        this.mBean = Bean;
        synchronized(this) {
            // ORs flag 0 into the word instead of replacing it, so an invalidateAll still pending
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 2 that Bean changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setBean racing with this pass
            // sets flag 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // Copied once so that every read below sees the same entity, even if setBean runs at the
         // same time.
         com.pelrevan.camera.entity.MarketDataBaseEntity bean = mBean;

        long javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName = 0;

        int roleColor = 0;
        java.lang.String javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName1 = null;
        // Bean.VisitorAvatar
        java.lang.String beanVisitorAvatar = null;
        // Bean.Mobile
        java.lang.String beanMobile = null;
        // Bean.IpAddress
        java.lang.String beanIpAddress = null;
        // Bean.GmtCreate
        long beanGmtCreate = 0;
        // Bean.ClientIp
        java.lang.String beanClientIp = null;
        // Bean.OsName
        java.lang.String beanOsName = null;
        // Bean.VisitorName
        java.lang.String beanVisitorName = null;
        java.lang.String TvGmtCreateAndroidStringBeanGmtCreate = null;
        boolean androidTextTextUtilsIsEmptyBeanMobile = false;
        boolean androidTextTextUtilsIsEmptyBeanMobile1 = false;

        // 0x3 covers flag 0 (Bean changed) and flag 1 (invalidated), and the values are built only
        // then. A null bean leaves every string null and the time 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (bean != null) {
                        // read Bean.VisitorAvatar
                        beanVisitorAvatar = bean.getVisitorAvatar();
                        // read Bean.Mobile
                        beanMobile = bean.getMobile();
                        // read Bean.IpAddress
                        beanIpAddress = bean.getIpAddress();
                        // read Bean.GmtCreate
                        beanGmtCreate = bean.getGmtCreate();
                        // read Bean.ClientIp
                        beanClientIp = bean.getClientIp();
                        // read Bean.OsName
                        beanOsName = bean.getOsName();
                        // read Bean.VisitorName
                        beanVisitorName = bean.getVisitorName();
                    }
                    // read TextUtils.isEmpty(Bean.Mobile)
                androidTextTextUtilsIsEmptyBeanMobile = android.text.TextUtils.isEmpty(beanMobile);
            // Flags 0x4 and 0x8 record which branch of the mobile test was taken, in the local
            // copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyBeanMobile) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (Bean.GmtCreate) / (1000L)
                javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName = (beanGmtCreate) / (1000L);
                // read String.format("%s %s %s", Bean.ClientIp, Bean.IpAddress, Bean.OsName)
                javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName1 = java.lang.String.format("%s %s %s", beanClientIp, beanIpAddress, beanOsName);
                // read !TextUtils.isEmpty(Bean.Mobile)
                androidTextTextUtilsIsEmptyBeanMobile1 = !androidTextTextUtilsIsEmptyBeanMobile;
                // read DateTimeUtils.convertTimeToFormat((Bean.GmtCreate) / (1000L))
                TvGmtCreateAndroidStringBeanGmtCreate = DateTimeUtils.convertTimeToFormat(javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName);


                // read !TextUtils.isEmpty(Bean.Mobile) ? (Color.parseColor("#1AFF9966")) : 0
                roleColor = ((androidTextTextUtilsIsEmptyBeanMobile1) ? (android.graphics.Color.parseColor("#1AFF9966")) : (0));
        }
        // The view setters run under the same mask, so a pass with neither flag set changes no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar URL on, even when it is null because there is no bean.
            com.pelrevan.camera.Util.mvvmutils.ImageLoadViewModel.loadIconUrl(this.ImgVisitorAvatar, beanVisitorAvatar);
            // The color is turned into a drawable, since setBackground takes a drawable and not a
            // color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.LLBg, androidx.databinding.adapters.Converters.convertColorToDrawable(roleColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvGmtCreate, TvGmtCreateAndroidStringBeanGmtCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvIp, javaLangStringFormatBeanClientIpBeanIpAddressBeanOsName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvVisitorName, beanVisitorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(Bean.Mobile) is false
        flag 3 (0x8L): !TextUtils.isEmpty(Bean.Mobile) is true
    flag mapping end*/
}
