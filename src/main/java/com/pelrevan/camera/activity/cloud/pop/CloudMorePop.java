/*
 * Bottom sheet whose child views map by position onto mActions. Child i reports mActions[i] and i
 * to the listener, if one is set, and the sheet then dismisses. Because this mapping is
 * positional, the layout's child order must match the array order, and the layout must not have
 * more children than the array has entries.
 */
package com.pelrevan.camera.activity.cloud.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.activity.cloud.enums.CloudAction;

public class CloudMorePop extends BottomPopupView {
    private OnItemClickListener<CloudAction> mOnItemClickListener;
    /**
     * Public and positional: replacing or reordering it changes which action each row reports.
     */
    public CloudAction[] mActions = {CloudAction.Copy, CloudAction.Move, CloudAction.Cancel};

    public OnItemClickListener<CloudAction> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<CloudAction> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public CloudMorePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup viewById = findViewById(R.id.cloud_more_room);
        int childCount = viewById.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int finalI = i;
            viewById.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemClickListener() != null)
                        getOnItemClickListener().itemClick(mActions[finalI], finalI);
                    dismiss();
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cloud_more_pop;
    }
}
