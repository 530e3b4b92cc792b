/*
 * Maps the activity_live_broadcast view tree into 25 typed fields plus the root. The static id
 * table gives each identified view a slot from 1 to 25, and mapBindings walks the inflated tree
 * into a 26-slot array. The private constructor then casts each slot to its field's type, in the
 * superclass's parameter order. With no includes, variables or observed fields, the single dirty
 * bit only marks that an initial or forced rebind is pending, and executeBindings just clears it.
 */
package com.pelrevan.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveBroadcastBindingImpl extends ActivityLiveBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the constructor reads; for example, rl_seelayout
        // goes to slot 1 and is passed as rlSeelayout. Changing one side alone hands a field the
        // wrong view, or a ClassCastException when the types differ.
        sViewsWithIds.put(com.pelrevan.camera.R.id.rl_seelayout, 1);
        sViewsWithIds.put(com.pelrevan.camera.R.id.iv_bottomimage, 2);
        sViewsWithIds.put(com.pelrevan.camera.R.id.rl_video, 3);
        sViewsWithIds.put(com.pelrevan.camera.R.id.video_HorizontalContainer, 4);
        sViewsWithIds.put(com.pelrevan.camera.R.id.video_HorizontalCameraContainer_R, 5);
        sViewsWithIds.put(com.pelrevan.camera.R.id.iv_bigscreen, 6);
        sViewsWithIds.put(com.pelrevan.camera.R.id.Fl_Top, 7);
        sViewsWithIds.put(com.pelrevan.camera.R.id.tv_personnum, 8);
        sViewsWithIds.put(com.pelrevan.camera.R.id.iv_chatswitch, 9);
        sViewsWithIds.put(com.pelrevan.camera.R.id.Img_close, 10);
        sViewsWithIds.put(com.pelrevan.camera.R.id.ll_bottomlayout, 11);
        sViewsWithIds.put(com.pelrevan.camera.R.id.ll_chat, 12);
        sViewsWithIds.put(com.pelrevan.camera.R.id.ll_comeperson, 13);
        sViewsWithIds.put(com.pelrevan.camera.R.id.recyc_chat, 14);
        sViewsWithIds.put(com.pelrevan.camera.R.id.et_msg, 15);
        sViewsWithIds.put(com.pelrevan.camera.R.id.ll_likeshare, 16);
        sViewsWithIds.put(com.pelrevan.camera.R.id.Img_like, 17);
        sViewsWithIds.put(com.pelrevan.camera.R.id.tv_likenum, 18);
        sViewsWithIds.put(com.pelrevan.camera.R.id.Img_share, 19);
        sViewsWithIds.put(com.pelrevan.camera.R.id.tv_share, 20);
        sViewsWithIds.put(com.pelrevan.camera.R.id.Img_buyCar, 21);
        sViewsWithIds.put(com.pelrevan.camera.R.id.viewpager, 22);
        sViewsWithIds.put(com.pelrevan.camera.R.id.rl_viewpager, 23);
        sViewsWithIds.put(com.pelrevan.camera.R.id.mviewPager, 24);
        sViewsWithIds.put(com.pelrevan.camera.R.id.tv_save, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ActivityLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus 25 id slots, so it must exceed the highest slot number used,
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: FlTop comes from slot
        // 7, then ImgBuyCar from slot 21, and so on.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (com.pelrevan.camera.customview.FadingRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find the root.
        this.boundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1, overwriting the all-ones start value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every change report returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags under the lock; no view values are bound here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
