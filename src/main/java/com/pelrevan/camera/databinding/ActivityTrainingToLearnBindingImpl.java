/*
 * Concrete binding for activity_training_to_learn. It resolves the twenty-nine id-bearing views
 * plus the root in one pass over the inflated tree, hands them to the parent constructor, and then
 * schedules a rebind. No variables or observable fields are declared, so the dirty-flag state only
 * records that a pass is pending, and executeBindings resets it.
 */
package com.pelrevan.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public class ActivityTrainingToLearnBindingImpl extends ActivityTrainingToLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 29, in the same order as the parent constructor's
        // parameters, and slot 0 is kept for the root. Inserting a view means renumbering the
        // later slots and their casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Empty, 1);
        sViewsWithIds.put(R.id.LL_ask, 2);
        sViewsWithIds.put(R.id.LL_course, 3);
        sViewsWithIds.put(R.id.LL_creditScore, 4);
        sViewsWithIds.put(R.id.LL_employees, 5);
        sViewsWithIds.put(R.id.LL_exam_paper, 6);
        sViewsWithIds.put(R.id.LL_length, 7);
        sViewsWithIds.put(R.id.LL_pay, 8);
        sViewsWithIds.put(R.id.LL_study, 9);
        sViewsWithIds.put(R.id.Rb_1, 10);
        sViewsWithIds.put(R.id.Rb_2, 11);
        sViewsWithIds.put(R.id.RvChart, 12);
        sViewsWithIds.put(R.id.RvData, 13);
        sViewsWithIds.put(R.id.TvAmountSum, 14);
        sViewsWithIds.put(R.id.TvAnswerCount, 15);
        sViewsWithIds.put(R.id.TvAskCount, 16);
        sViewsWithIds.put(R.id.TvCourseCount, 17);
        sViewsWithIds.put(R.id.TvCourseWareCount, 18);
        sViewsWithIds.put(R.id.TvCreditSum, 19);
        sViewsWithIds.put(R.id.TvEmployeeCount, 20);
        sViewsWithIds.put(R.id.TvHomeworkCount, 21);
        sViewsWithIds.put(R.id.TvOrderCount, 22);
        sViewsWithIds.put(R.id.TvQuestionCount, 23);
        sViewsWithIds.put(R.id.TvRvTitle, 24);
        sViewsWithIds.put(R.id.TvScoreSum, 25);
        sViewsWithIds.put(R.id.TvStudyCount, 26);
        sViewsWithIds.put(R.id.TvStudyLengthTotal, 27);
        sViewsWithIds.put(R.id.TvTeacherCount, 28);
        sViewsWithIds.put(R.id.scroll, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrainingToLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots are needed: 29 mapped ids plus the root at index 0, so the highest index
        // used, 29, stays within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingToLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[12]
            , (com.pelrevan.camera.customview.EmptyRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            );
        // bindings[0] is the root of the layout, and this cast requires that root to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has used it to locate views.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last so the rebind it requests happens only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. A single bit is enough because no
                // variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees a
            // consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and value without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting inside the lock lets hasPendingBindings report false as soon as this pass
            // starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
