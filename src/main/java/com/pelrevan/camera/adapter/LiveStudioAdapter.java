/*
 * Shows up to four camera devices as tiles plus, while fewer than four exist, one trailing tile
 * for adding a device. getItemCount and getItemViewType decide how many tiles there are and of
 * which kind, inflaterLayout picks the layout, and onBindViewHolder either binds a device through
 * convert or wires the add tile. Each device tile shows its channel name, online state, a
 * broadcast or preview badge and a remove button. Clicking a tile makes it the selection held in
 * mDeviceInfo and redraws every tile, and convert reads that selection and the courseware entity
 * on each bind.
 */
package com.pelrevan.camera.adapter;

import android.util.Log;
import android.view.View;

import com.wj.camera.response.RtmpConfig;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.db.DeviceInfo;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

public class LiveStudioAdapter extends BaseRecyclerViewAdapter<DeviceInfo> {
    private static final String TAG = "LiveStudioAdapter";
    /**
     * View-type codes compared in getItemViewType, inflaterLayout and onBindViewHolder;
     * inflaterLayout gives any value other than TYPE_DEVICE the add layout.
     */
    public int TYPE_DEVICE = 1;
    public int TYPE_ADD_DEVICE = 2;
    /**
     * Currently selected device, matched against tiles by device_serial; null means nothing is
     * selected and every tile gets the white background.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Supplies the docpub URL compared with a broadcasting device's RTMP URL in convert; it is
     * read only when a device is selected and that tile's RTMP is enabled, so it must be set by
     * then.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    /**
     * Listeners for the remove button, the add tile and tile selection; each is null-checked
     * before use, and the add listener always receives null data.
     */
    public OnItemClickListener<DeviceInfo> onRemoveItemClickListener;
    public OnItemClickListener<DeviceInfo> onAddItemClickListner;
    public OnItemClickListener<DeviceInfo> mOnItemClickListener;


    @Override
    public int inflaterLayout(int viewType) {
        Log.i(TAG, "inflaterLayout: " + viewType);
        if (viewType == TYPE_DEVICE) {
            return R.layout.live_studio_item;
        } else {
            return R.layout.live_stuido_item_add;
        }
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setCourseWareInfoEntity(CourseWareInfoEntity courseWareInfoEntity) {
        this.mCourseWareInfoEntity = courseWareInfoEntity;
    }

    @Override
    public void onBindViewHolder(com.wj.uikit.adapter.ViewHolder holder, int position) {
        // Device positions are bound through convert; the add tile only gets a click listener,
        // which reports null data and its position.
        if (getItemViewType(position) == TYPE_DEVICE) {
            convert(holder, getData(position), position);
        } else if (getItemViewType(position) == TYPE_ADD_DEVICE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnAddItemClickListner() != null) {
                        getOnAddItemClickListner().onClick(null, position);
                    }
                }
            });
        }
    }

    @Override
    public void convert(com.wj.uikit.adapter.ViewHolder holder, DeviceInfo data, int position) {

        // A missing rtmpConfig or missing RTMP section hides the state badge; otherwise an RTMP
        // whose enabled value is exactly "true" shows the red badge with the "播出" label.
        RtmpConfig mRtmpConfig = data.rtmpConfig;
        RtmpConfig.RTMPDTO mRtmp = mRtmpConfig != null ? mRtmpConfig.getRTMP() : null;
        if (data.deviceCamera != null) {
            holder.setText(R.id.tv_name, data.deviceCamera.getChannelName() + "");
        }
        if (mRtmpConfig == null || mRtmp == null) {
            holder.getView(R.id.fl_state).setVisibility(View.GONE);
        } else {
            if ("true".equals(mRtmp.getEnabled())) {
                holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_red);
                holder.setText(R.id.tv_state, "播出");
            } else {
                holder.getView(R.id.fl_state).setVisibility(View.GONE);
            }
        }
        // The remove button is made visible on every bind because a reused tile may have had it
        // hidden by the docpub check below.
        holder.getView(R.id.iv_remove_device).setVisibility(View.VISIBLE);
        // With a selection, the matching tile turns blue with the green "预播" badge; the
        // enabled-RTMP check after it runs second, so a selected tile that is also broadcasting
        // ends up with the red "播出" badge.
        if (mDeviceInfo == null) {
            holder.itemView.setBackgroundResource(R.drawable.live_device_white);
        } else {
            if (mDeviceInfo.device_serial.equals(data.device_serial)) {
                holder.itemView.setBackgroundResource(R.drawable.live_device_blue);
                holder.setText(R.id.tv_state, "预播");
                holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_green);
                holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.live_device_white);
            }
            if (mRtmpConfig != null && mRtmp != null && "true".equals(mRtmp.getEnabled())) {
                holder.getView(R.id.fl_state).setVisibility(View.VISIBLE);
                holder.getView(R.id.v_state).setBackgroundResource(R.drawable.live_device_play_red);
                holder.setText(R.id.tv_state, "播出");
                // A broadcasting tile whose RTMP URL equals the courseware's docpub URL gets no
                // remove button; any other URL keeps it.
                if (mRtmp.getURL().equals(mCourseWareInfoEntity.getData().getDocpub())) {
                    holder.getView(R.id.iv_remove_device).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_remove_device).setVisibility(View.VISIBLE);
                }
            }
        }

        // Only status 1 counts as online, giving full opacity and no off-line label; null
        // deviceData or any other status dims the camera icon to 0.2 and shows the label.
        if (data.deviceData == null) {
            holder.getView(R.id.iv_camera).setAlpha(0.2f);
            holder.getView(R.id.tv_off_line).setVisibility(View.VISIBLE);
        } else {
            if (data.deviceData.getStatus() == 1) {
                holder.getView(R.id.iv_camera).setAlpha(1f);
                holder.getView(R.id.tv_off_line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_camera).setAlpha(0.2f);
                holder.getView(R.id.tv_off_line).setVisibility(View.VISIBLE);
            }
        }

        // Hands the bound item and its bind-time position to the remove listener.
        holder.getView(R.id.iv_remove_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnRemoveItemClickListener() != null) {
                    getOnRemoveItemClickListener().onClick(data, position);
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tile that is already selected (same device_serial) does nothing;
                // otherwise the tile becomes the selection, the listener is told, and
                // notifyDataSetChanged redraws all tiles so the previous one loses its blue
                // background.
                if (mDeviceInfo != null && mDeviceInfo.device_serial.equals(data.device_serial)) {
                    // already the selected device, nothing to do
                } else {
                    mDeviceInfo = data;
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onClick(data, position);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }


    public void setOnRemoveItemClickListener(OnItemClickListener<DeviceInfo> onRemoveItemClickListener) {
        this.onRemoveItemClickListener = onRemoveItemClickListener;
    }

    public void setOnAddItemClickListner(OnItemClickListener<DeviceInfo> onAddItemClickListner) {
        this.onAddItemClickListner = onAddItemClickListner;
    }

    public OnItemClickListener<DeviceInfo> getOnAddItemClickListner() {
        return onAddItemClickListner;
    }

    public OnItemClickListener<DeviceInfo> getOnRemoveItemClickListener() {
        return onRemoveItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<DeviceInfo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<DeviceInfo> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int count = getAllData().size();
        // With four or more devices every position is a device; otherwise the position equal to
        // the data size is the add tile. Example: 2 devices give a count of 3, positions 0 and 1
        // are devices and position 2 is the add tile.
        if (getAllData().size() >= 4) {
            return TYPE_DEVICE;
        } else if (position >= count) {
            Log.i(TAG, "getItemViewType: TYPE_ADD_DEVICE  " + count + "    " + position);
            return TYPE_ADD_DEVICE;
        } else {
            Log.i(TAG, "getItemViewType: TYPE_DEVICE  " + count + "    " + position);
            return TYPE_DEVICE;
        }
    }


    @Override
    public int getItemCount() {
        // Caps the grid at four tiles: four or more devices show only the first four and no add
        // tile, while fewer show all of them plus one, so an empty list shows a single add tile.
        if (getAllData().size() >= 4) {
            return 4;
        } else {
            return getAllData().size() + 1;
        }
    }
}
