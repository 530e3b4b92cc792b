/*
 * Bottom popup that lists action labels as rows. It reports the tapped label and its position to
 * an optional listener, then closes itself. The list is stored at construction and bound to the
 * adapter when the popup is created.
 */
package com.pelrevan.camera.activity.device;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.adapter.ViewHolder;
import com.pelrevan.camera.R;

import java.util.List;

public class DeviceActionPop extends BottomPopupView {
    private List<String> mList;
    private RecyclerView mRecyclerView;

    /**
     * The list is only stored here. It is read in onCreate, so changes made before the popup is
     * shown will appear.
     */
    public DeviceActionPop(@NonNull Context context, List<String> list) {
        super(context);
        mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_action_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DeviceActionAdapter adapter = new DeviceActionAdapter();
        adapter.setData(mList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The listener is read at click time, so it can be set any time before the user taps a row.
     */
    public OnItemClickListener<String> mClickListener;

    public void setOnItemCliclListener(OnItemClickListener<String> onItemCliclListener) {
        mClickListener = onItemCliclListener;
    }


    public class DeviceActionAdapter extends BaseRecyclerViewAdapter<String> {
        @Override
        public int inflaterLayout(int viewType) {
            return R.layout.device_action_item;
        }

        @Override
        public void convert(ViewHolder holder, String data, int position) {
            holder.setText(R.id.tv, data);
            // The popup closes after a tap even when no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(data, position);
                    }
                    dismiss();
                }
            });
        }
    }
}
