/*
 * Backs a RecyclerView of up to four camera devices for one course, plus a trailing add slot while
 * fewer than four are listed. Device rows show the serial, the location and the online state. Each
 * row also has a start/stop button that compares the device's cached RTMP settings with the
 * course's push URL from mCourseWareInfoEntity. Pressing the button goes through setRtmp: stopping
 * writes a disabled config straight to the device, while starting goes through checkDevice.
 * checkDevice first disables every listed device pushing the course URL, then enables this one.
 * ISAPI device calls run on the io scheduler, and results are applied on the main thread.
 */
package com.pelrevan.camera.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.ISAPI;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.WJDeviceDebugActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.adapter.ViewHolder;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;
import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseWareInfoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceSelectAdapterFour extends BaseRecyclerViewAdapter<DeviceInfo> {
    private static final String TAG = "DeviceSelectAdapter";
    /**
     * View type of the add slot; TYPE2 below marks a device row. getItemViewType and
     * inflaterLayout both compare against these values.
     */
    public int TYPE1 = 1;
    public int TYPE2 = 2;

    /**
     * Gets the clicked device and its position; the adapter only reports the click and does not
     * remove anything from its data itself.
     */
    public OnItemClickListener<DeviceInfo> onRemoveListener;
    public OnItemClickListener<DeviceInfo> onAddListener;

    /**
     * Its getData().getDocpub() value is the RTMP URL this course pushes to, used both to decide
     * button state and as the URL written to devices.
     */
    public CourseWareInfoEntity mCourseWareInfoEntity;

    public DeviceSelectAdapterFour(CourseWareInfoEntity courseWareInfoEntity) {
        this.mCourseWareInfoEntity = courseWareInfoEntity;
    }

    public void setOnRemoveListener(OnItemClickListener<DeviceInfo> listener) {
        this.onRemoveListener = listener;
    }

    public void setOnAddListener(OnItemClickListener<DeviceInfo> onAddListener) {
        this.onAddListener = onAddListener;
    }

    public OnItemClickListener<DeviceInfo> getOnAddListener() {
        return onAddListener;
    }

    public OnItemClickListener<DeviceInfo> getOnRemoveListener() {
        return onRemoveListener;
    }

    @Override
    public int inflaterLayout(int viewType) {
        // Only TYPE1 gets the add-slot layout; every other view type gets the device row layout.
        if (viewType == TYPE1) {
            return R.layout.device_select_four_item_default;
        } else {
            return R.layout.device_select_four_item;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Device rows go through the base adapter's binding, while the add slot only gets a click
        // handler here.
        if (getItemViewType(position) == TYPE2) {
            super.onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == TYPE1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getItemViewType(position) == TYPE1 && getOnAddListener() != null) {
                        // The add slot has no DeviceInfo behind it, so the listener receives null
                        // with the slot's position.
                        getOnAddListener().onClick(null, position);
                    }
                }
            });
        }

    }


    @Override
    public void convert(final ViewHolder holder, final DeviceInfo data, final int position) {
        // Only device rows are filled; the add slot never reaches this body.
        if (getItemViewType(position) == TYPE2) {
            if (data.deviceCamera == null) {
                // Without camera details the location is hidden and the name cleared, so a
                // recycled row does not keep another device's text.
                holder.getView(R.id.device_location).setVisibility(View.GONE);
                holder.setText(R.id.device_name, "");
            } else {
                holder.setText(R.id.device_name, data.deviceCamera.getDeviceSerial());
                TextView textView = (TextView) holder.getView(R.id.device_location);
                String title = "";
                // When the channel name still equals the device name, the grey placeholder is
                // shown; for example, name "A1" and channel "A1" means no location was set.
                if (data.deviceCamera.getDeviceName().equals(data.deviceCamera.getChannelName())) {
                    textView.setTextColor(Color.parseColor("#999999"));
                    title = "未填写地点";
                } else {
                    textView.setTextColor(Color.parseColor("#FF333333"));

                    title = data.deviceCamera.getChannelName();
                }
                holder.setText(R.id.device_location, "" + title);
                holder.getView(R.id.device_location).setVisibility(View.VISIBLE);
            }

            // Defaults are reset before the checks below because holders are reused; a row that
            // once showed "stop" must not keep that state.
            holder.getView(R.id.ll_rtmp).setVisibility(View.GONE);
            holder.getView(R.id.ll_online_state).setVisibility(View.VISIBLE);

            TextView startRtmp = (TextView) holder.getView(R.id.tv_start_rtmp);
            startRtmp.setTextColor(Color.parseColor("#ffffff"));
            startRtmp.setBackgroundResource(R.drawable.wj_solid_blue);
            startRtmp.setText("开始直播");
            holder.setText(R.id.tv_online_state, "");
            holder.getView(R.id.iv_online_state).setBackgroundResource(0);

            if (data.deviceData != null) {
                // Status 1 counts as online (green dot and the 连线中 label); any other status shows
                // the offline label. With no deviceData, the state stays blank from the reset
                // above.
                if (data.deviceData.getStatus() == 1) {
                    // The RTMP block replaces the online-state line only for an online device
                    // whose cached config reports enabled "true".
                    if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null
                            && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                        /**
                         * 当前的直播
                         */

                        holder.getView(R.id.ll_rtmp).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_online_state).setVisibility(View.GONE);

                        /**
                         * 检查是否为当前的rtmp
                         */
                        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
                            /**
                             * 其他地址有直播
                             */

                            startRtmp.setTextColor(Color.parseColor("#ffffff"));
                            startRtmp.setBackgroundResource(R.drawable.wj_solid_blue);
                            startRtmp.setText("开始直播");

                        } else {

                            /**
                             * 有直播 但为当前地址
                             */
                            startRtmp.setTextColor(Color.parseColor("#FF1890FF"));
                            startRtmp.setBackgroundResource(R.drawable.wj_border_blue);
                            startRtmp.setText("停止直播");

                        }
                    }

                    holder.setText(R.id.tv_online_state, "连线中");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_green_on_line);

                } else {
                    holder.setText(R.id.tv_online_state, "不在线");
                    holder.getView(R.id.iv_online_state).setBackgroundResource(R.drawable.wj_circle_gray_offline);
                }
            }

            // Tapping the row opens the debug screen with this DeviceInfo passed as a serializable
            // extra under WJDeviceConfig.DEVICE_INFO.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(holder.getContext(), WJDeviceDebugActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, data);
                    intent.putExtras(bundle);
                    holder.getContext().startActivity(intent);
                }
            });
            holder.getView(R.id.tv_start_rtmp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a cached RTMP config the device's current URL and enabled state are
                    // unknown, so nothing is sent.
                    if (data.rtmpConfig == null || data.rtmpConfig.getRTMP() == null) {
                        Toast.makeText(holder.getContext(), "设备异常", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    /**
                     * 检查是否为当前的rtmp
                     */
                    if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())
                            && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                        new XPopup.Builder(holder.getContext())
                                .asConfirm("其他课程正在使用", "确定结束当前设备直播并接管?",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                setRtmp(holder, data, position);
                                            }
                                        })
                                .show();
                        return;
                    }

                    setRtmp(holder, data, position);
                }
            });

            // The remove icon only forwards the click with the bound data and position.
            holder.getView(R.id.iv_device_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnRemoveListener() != null) {
                        getOnRemoveListener().onClick(data, position);
                    }
                }
            });
        }
    }

    /**
     * Builds the config to send from the course URL and the device's cached state, then either
     * disables the device here or hands off to checkDevice to enable it.
     */
    private void setRtmp(ViewHolder holder, DeviceInfo data, int position) {

        /**
         * 设置rtmp
         */
        RtmpConfig rtmpConfig = new RtmpConfig();
        rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
        rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());

        // Toggles the cached state: an enabled device gets "false", a disabled one "true". This
        // toggle is then overridden below when URLs differ.
        if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null
                && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
            rtmpConfig.getRTMP().setEnabled("false");
        } else {
            rtmpConfig.getRTMP().setEnabled("true");
        }
        // A device pushing elsewhere is always switched to the course URL, so "false" results only
        // when the device is enabled on this course's URL. Example: enabled "true" with another
        // URL gives "true", which leads to checkDevice.
        if (!mCourseWareInfoEntity.getData().getDocpub().equals(data.rtmpConfig.getRTMP().getURL())) {
            rtmpConfig.getRTMP().setEnabled("true");
        }

        // Enabling needs other devices on the same URL stopped first, which checkDevice does
        // before writing this device.
        if ("true".equals(rtmpConfig.getRTMP().getEnabled())) {
            Log.i(TAG, "setRtmp: checkDevice");
            checkDevice(holder, data, position);
            return;
        }

        // As in checkDevice, config is called with the serial before the write.
        ISAPI.getInstance().config(data.device_serial);
        Log.i(TAG, "setRtmp: ");
        Observable.just(rtmpConfig).map(new Function<RtmpConfig, ResponseStatus>() {

            @Override
            public ResponseStatus apply(@NonNull RtmpConfig rtmpConfig) throws Exception {
                return ISAPI.getInstance().setRtmp(data.device_serial, rtmpConfig);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<ResponseStatus>(holder.getContext()) {
                    @Override
                    public void onNext(@NonNull ResponseStatus responseStatus) {
                        super.onNext(responseStatus);
                        // Status code "1" counts as success; only then is the sent config cached
                        // on the item, and the row is rebound so the button flips to "start".
                        if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                            data.rtmpConfig = rtmpConfig;
                            convert(holder, data, position);
                        } else {
                            Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Runs both steps off the main thread in order: first the sweep over the list, then the write
     * for the chosen device. The list comes from getAllData() at call time, and its items are
     * updated in place.
     */
    public void checkDevice(ViewHolder holder, DeviceInfo data, int position) {
        /**
         * 停止其他设备推送当前课程的rtmp
         */
        Observable.just(getAllData())
                .map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(@NonNull List<DeviceInfo> deviceInfos) throws Exception {
                        for (DeviceInfo tmp : deviceInfos) {
                            // Reads each device's live config from the device rather than the
                            // cache; devices returning no config or no RTMP block are skipped.
                            RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(tmp.device_serial);
                            if (rtmpConfig == null || rtmpConfig.getRTMP() == null) {
                                continue;
                            }

                            String url = mCourseWareInfoEntity.getData().getDocpub();

                            RtmpConfig.RTMPDTO dto = rtmpConfig.getRTMP();
                            // A device counts as pushing this course only if it is enabled and its
                            // URL matches exactly; it is disabled and its cache replaced with the
                            // modified config.
                            if ("true".equals(dto.getEnabled()) && url.equals(dto.getURL())) {
                                dto.setEnabled("false");
                                ISAPI.getInstance().setRtmp(tmp.device_serial, rtmpConfig);
                                tmp.rtmpConfig = rtmpConfig;
                            }

                        }

                        return deviceInfos;
                    }
                })
                .map(new Function<List<DeviceInfo>, ResponseStatus>() {
                    @Override
                    public ResponseStatus apply(@NonNull List<DeviceInfo> deviceInfos) throws Exception {
                        RtmpConfig rtmpConfig = new RtmpConfig();
                        rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
                        rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());

                        // Repeats setRtmp's decision but reads data.rtmpConfig after the sweep. If
                        // the sweep just disabled this same device on the course URL, the cache
                        // now says "false" with a matching URL, so the result is still "true".
                        if (data.rtmpConfig != null && data.rtmpConfig.getRTMP() != null
                                && "true".equals(data.rtmpConfig.getRTMP().getEnabled())) {
                            rtmpConfig.getRTMP().setEnabled("false");
                        } else {
                            rtmpConfig.getRTMP().setEnabled("true");
                        }
                        if (!mCourseWareInfoEntity.getData().getDocpub()
                                .equals(data.rtmpConfig.getRTMP().getURL())) {
                            rtmpConfig.getRTMP().setEnabled("true");
                        }

                        ISAPI.getInstance().config(data.device_serial);
                        Log.i(TAG, "apply:setRtmp" + rtmpConfig.getRTMP().getEnabled());

                        ResponseStatus status = ISAPI.getInstance().setRtmp(data.device_serial, rtmpConfig);
                        // The chosen device's cache is updated on the io thread only on success;
                        // other devices changed by the sweep were updated above whatever this
                        // status is.
                        if ("1".equals(status.ResponseStatus.statusCode)) {
                            data.rtmpConfig = rtmpConfig;
                        }
                        return status;
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<ResponseStatus>(holder.getContext()) {
                    @Override
                    public void onNext(@NonNull ResponseStatus responseStatus) {
                        super.onNext(responseStatus);
                        if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                            // The whole list is redrawn because the sweep may have changed several
                            // rows, not just the one pressed.
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(holder.getContext(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        int allDataSize = getAllData().size();
        // With four or more devices every position is a device row and no add slot exists. With
        // two devices, positions 0 and 1 are TYPE2 and position 2 is TYPE1.
        if (getAllData().size() >= 4) {
            /**
             * 数量大于等于4 不显示添加项
             */

            return TYPE2;

        } else if (position >= allDataSize) {
            return TYPE1;
        } else {
            return TYPE2;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows, so a fifth device is not shown. Below four, one extra row
        // holds the add slot, for example three devices give four rows.
        if (getAllData().size() >= 4) {
            return 4;
        } else {
            return getAllData().size() + 1;
        }
    }
}
