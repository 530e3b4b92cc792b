/*
 * Wires activity_write_follow_up into its binding. The public constructor calls mapBindings, which
 * walks the view tree once into a seventeen-slot array: slot 0 is the root LinearLayout, kept
 * privately, and slots 1 to 16 hold the views whose ids sViewsWithIds lists. The private
 * constructor casts those slots, in order, into the parent's sixteen fields. A rebind cycle then
 * runs on one dirty bit, and because no variables or observable fields are bound, executeBindings
 * only clears it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityWriteFollowUpBindingImpl extends ActivityWriteFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts below: R.id.donut_progress maps to slot 9, is cast to
     * ProgressBar and is passed as donutProgress; R.id.Tv_del maps to slot 6 and becomes TvDel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EtDetail, 1);
        sViewsWithIds.put(R.id.ImgAvatar, 2);
        sViewsWithIds.put(R.id.LLTitle, 3);
        sViewsWithIds.put(R.id.LLTop, 4);
        sViewsWithIds.put(R.id.TvCount, 5);
        sViewsWithIds.put(R.id.Tv_del, 6);
        sViewsWithIds.put(R.id.TvName, 7);
        sViewsWithIds.put(R.id.TvTime, 8);
        sViewsWithIds.put(R.id.donut_progress, 9);
        sViewsWithIds.put(R.id.ivAudioBlueback, 10);
        sViewsWithIds.put(R.id.iv_audio_play, 11);
        sViewsWithIds.put(R.id.iv_audio_start, 12);
        sViewsWithIds.put(R.id.rlAudioFinish, 13);
        sViewsWithIds.put(R.id.rlAudioIng, 14);
        sViewsWithIds.put(R.id.tv_second, 15);
        sViewsWithIds.put(R.id.tvText, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWriteFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pelrevan.camera.customview.BaseTitle_Layout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on it, so later lookups
        // on that view return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock invalidateAll uses; they start as all ones and are 0x1 after
     * the constructor's invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
