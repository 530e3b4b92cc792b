/*
 * Lets the user manage the camera devices linked to one course ware and keeps the server's device
 * list in step with the grid on screen. On create it reads the course ware from the intent,
 * fetches the course's camera list and then, on an IO thread, queries each device's info, camera
 * and RTMP push config before appending it to the adapter. Additions arrive as a List<DeviceInfo>
 * on the default EventBus, and removals come from the adapter's remove callback. Both rebuild the
 * full serial/code list and post it through updateDevice. Back, by button or key, finds devices
 * still pushing to this course's docpub URL and offers to turn them off before finishing.
 */
package com.pelrevan.camera.activity.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wj.camera.net.DeviceApi;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceCameraData;
import com.wj.camera.response.DeviceData;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.uitl.DPUtil;
import com.wj.uikit.BaseUikitActivity;
import com.wj.uikit.WJDeviceSelectActivity;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LiveCourseInteractActivity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CameraDeviceEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSelectActivity extends BaseUikitActivity implements View.OnClickListener {
    private static final String TAG = "DeviceSelectActivity";
    List<DeviceInfo> mDeviceInfos;
    private RecyclerView mRecyclerView;
    /**
     * Holds the displayed devices; every server update is rebuilt from its getAllData list, so it
     * must match what the course should own.
     */
    private DeviceSelectAdapterFour mAdapter;
    private CourseWareInfoEntity mCourseWareInfoEntity;
    private ClassDetailToEditEntity mDetailToEditEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any loading starts so addDevice can receive device lists while the
        // screen is alive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_device_select);
        // Must be set before initView and getData, because the adapter, the remove check and every
        // request read the course ware id or docpub from it.
        mCourseWareInfoEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.device_add).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
        // Two columns, which the item decoration below relies on to tell left items from right
        // items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new DeviceSelectAdapterFour(mCourseWareInfoEntity);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions, 0 included, are left-column items and get 16dp outside and 8dp
                // inside; odd positions are right-column items and get the mirror. For example,
                // position 3 gets left 8dp and right 16dp, so the two inner 8dp margins form a
                // 16dp gap equal to the outer edges.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                } else if (itemPosition % 2 == 1) {
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                } else {
                    outRect.left = DPUtil.dip2px(DeviceSelectActivity.this, 16);
                    outRect.right = DPUtil.dip2px(DeviceSelectActivity.this, 8);
                }
                // Every item gets 16dp above it, including those in the first row.
                outRect.top = DPUtil.dip2px(DeviceSelectActivity.this, 16);
            }
        });
        findViewById(R.id.ll_interaction).setOnClickListener(this);
        mAdapter.setOnRemoveListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo deviceInfo, final int position) {
                // Without an RTMP config the device cannot be checked for pushing and has no push
                // to disable, so it is dropped from the server list straight away.
                if (deviceInfo.rtmpConfig == null || deviceInfo.rtmpConfig.getRTMP() == null) {
                    removeDevice(deviceInfo);
                    return;
                }
                // A device counts as live only when its push is enabled and its URL equals this
                // course's docpub. Only then is a confirmation shown; both paths go through the
                // two-argument removeDevice, which disables the push first.
                if (mCourseWareInfoEntity.getData().getDocpub().equals(deviceInfo.rtmpConfig.getRTMP().getURL())
                        && "true".equals(deviceInfo.rtmpConfig.getRTMP().getEnabled())) {
                    new XPopup.Builder(DeviceSelectActivity.this).asConfirm("设备正在直播", "确认结束直播并移除设备吗？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            removeDevice(deviceInfo, position);
                        }
                    }).show();
                } else {
                    removeDevice(deviceInfo, position);
                }
            }
        });
        // Opens the picker limited to one selection; addDevice only acts on single-device lists.
        mAdapter.setOnAddListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo devicePlayer, int position) {
                Intent intent1 = new Intent(DeviceSelectActivity.this, WJDeviceSelectActivity.class);
                intent1.putExtra("selectMax", 1);
                startActivity(intent1);
            }
        });
    }

    /**
     * Sets Enabled to "false" on the device's cached RTMP config and sends it through ISAPI on an
     * IO thread, ignoring the response status. It then updates the server list. The caller must
     * make sure rtmpConfig and its RTMP part are non-null, which the remove listener checks.
     */
    public void removeDevice(final DeviceInfo deviceInfo, final int position) {
        Observable.just(deviceInfo).map(new Function<DeviceInfo, DeviceInfo>() {
            @Override
            public DeviceInfo apply(@NonNull DeviceInfo devices) {
                //关闭设备推流
                deviceInfo.rtmpConfig.getRTMP().setEnabled("false");
                ISAPI.getInstance().setRtmp(deviceInfo.device_serial, deviceInfo.rtmpConfig);

                return devices;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(DeviceSelectActivity.this)).subscribe(new LoadingObserver<DeviceInfo>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after the single-item stream finishes, so the server list is changed only
                // after the push-off request has returned without throwing.
                removeDevice(deviceInfo);
            }
        });
    }


    /**
     * Takes the device out of the list getAllData returns and posts the remaining serial/code
     * pairs. The null second argument marks this as a removal, so a successful reply only redraws
     * the grid.
     */
    public void removeDevice(DeviceInfo deviceInfo) {
        List<DeviceInfo> allData = mAdapter.getAllData();
        allData.remove(deviceInfo);
        List<CameraDeviceEntity> cameraDeviceEntities = new ArrayList<>();
        for (DeviceInfo deviceInfo1 : allData) {
            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
            cameraDeviceEntity.serial = deviceInfo1.device_serial;
            cameraDeviceEntity.code = deviceInfo1.device_code;
            cameraDeviceEntities.add(cameraDeviceEntity);
        }
        updateDevice(cameraDeviceEntities, null);
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // Asks for the course ware by id, sent as a string, with the fixed project id.
        EasyHttp.get("/api/course/getCourseWareById").params("courseWareId", "" + mCourseWareInfoEntity.getData().getCourseWareId()).params("projectid", "14")//固定值
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {

                    @Override
                    public void onSuccess(ClassDetailToEditEntity classDetailToEditEntity) {
                        mDetailToEditEntity = classDetailToEditEntity;
                        List<CameraDeviceEntity> modeldata = classDetailToEditEntity.getData().getCameraDeviceList();
                        // With no camera list the adapter is never attached, because setAdapter
                        // happens only when getDeviceData completes.
                        if (modeldata == null) return;
                        // Turns each server entity into a DeviceInfo carrying only serial and
                        // code. The later map produces an array because getDeviceData emits
                        // devices one by one with fromArray.
                        Observable.just(modeldata)
                                .subscribeOn(Schedulers.io())
                                .map(new Function<List<CameraDeviceEntity>, List<DeviceInfo>>() {
                                    @Override
                                    public List<DeviceInfo> apply(@NonNull List<CameraDeviceEntity> entities) throws Exception {

                                        List<DeviceInfo> list = new ArrayList<>();

                                        for (CameraDeviceEntity entity : entities) {
                                            DeviceInfo deviceInfo = new DeviceInfo();
                                            deviceInfo.device_serial = entity.serial;
                                            deviceInfo.device_code = entity.code;
                                            list.add(deviceInfo);

                                        }
                                        return list;
                                    }
                                }).map(new Function<List<DeviceInfo>, DeviceInfo[]>() {
                            @Override
                            public DeviceInfo[] apply(@NonNull List<DeviceInfo> deviceInfos) throws Exception {
                                return deviceInfos.toArray(new DeviceInfo[deviceInfos.size()]);
                            }
                        }).doOnSubscribe(new RxConsumer(DeviceSelectActivity.this)).subscribe(new Consumer<DeviceInfo[]>() {
                            @Override
                            public void accept(DeviceInfo[] deviceInfos) throws Exception {
                                getDeviceData(deviceInfos);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(DeviceSelectActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getDeviceData(DeviceInfo[] modeldata) {
        Log.i(TAG, "getDeviceData: " + modeldata.length);
        // Devices are handled in order on one IO thread, each with three blocking calls. A field
        // is filled only when its response is non-null, so a failed query leaves deviceData,
        // deviceCamera or rtmpConfig null, and later code checks rtmpConfig for that.
        Observable.fromArray(modeldata)
                .map(new Function<DeviceInfo, DeviceInfo>() {
                    @Override
                    public DeviceInfo apply(@NonNull DeviceInfo deviceInfo) throws Exception {
                        Log.i(TAG, "apply: " + deviceInfo.device_serial);
                        //设备信息
                        BaseDeviceResponse<DeviceData> deviceDataBaseDeviceResponse = DeviceApi.getInstance().deviceInfo(deviceInfo.device_serial);
                        if (deviceDataBaseDeviceResponse != null && deviceDataBaseDeviceResponse.getData() != null) {
                            deviceInfo.deviceData = deviceDataBaseDeviceResponse.getData();
                        }

                        //摄像头信息
                        BaseDeviceResponse<java.util.List<DeviceCameraData>> deviceCameraDataBaseDeviceResponse = DeviceApi.getInstance().deviceCameraInfo(deviceInfo.device_serial);
                        if (deviceCameraDataBaseDeviceResponse != null && deviceCameraDataBaseDeviceResponse.getData() != null && deviceCameraDataBaseDeviceResponse.getData().size() >= 1) {
                            // Only the first camera in the list is kept, and an empty list leaves
                            // deviceCamera unset.
                            deviceInfo.deviceCamera = deviceCameraDataBaseDeviceResponse.getData().get(0);
                        }

                        //设备推流信息
                        RtmpConfig rtmpDTO = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                        if (rtmpDTO != null) {
                            deviceInfo.rtmpConfig = rtmpDTO;
                        }

                        return deviceInfo;
                    }
                }).subscribeOn(Schedulers.io())//子线程请求网络
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(DeviceSelectActivity.this)).subscribe(new LoadingObserver<DeviceInfo>(this) {
            @Override
            public void onNext(@NonNull DeviceInfo deviceInfo) {
                Log.i(TAG, "onNext: ");
                // Appends in emission order, so the grid keeps the server's device order, and a
                // device added later lands at the end.
                mAdapter.addData(deviceInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Attaches the adapter only after all lookups finish. An empty array still
                // completes, so an empty grid is shown. On calls made after an add, this attaches
                // the same adapter again so the appended item is bound.
                mRecyclerView.setAdapter(mAdapter);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo> list) {
        for (DeviceInfo deviceInfo : list) {
            for (DeviceInfo allDatum : mAdapter.getAllData()) {
                if (deviceInfo.device_serial.equals(allDatum.device_serial)) {
                    Toast.makeText(DeviceSelectActivity.this, "设备已存在", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        if (list.size() == 1) {
            List<CameraDeviceEntity> cameraDeviceEntities = new ArrayList<>();
            for (DeviceInfo deviceInfo1 : mAdapter.getAllData()) {
                CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                cameraDeviceEntity.serial = deviceInfo1.device_serial;
                cameraDeviceEntity.code = deviceInfo1.device_code;
                cameraDeviceEntities.add(cameraDeviceEntity);
            }

            for (DeviceInfo deviceInfo : list) {
                CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                cameraDeviceEntity.serial = deviceInfo.device_serial;
                cameraDeviceEntity.code = deviceInfo.device_code;
                cameraDeviceEntities.add(cameraDeviceEntity);
            }

            // Passing the new device tells updateDevice to load details for just that device after
            // success, instead of reloading everything.
            updateDevice(cameraDeviceEntities, list.get(0));
        }

    }

    /**
     * Posts the complete camera list as a JSON string together with the course ware id. A non-null
     * deviceInfo marks an add, and null marks a removal. Success requires the reply code to be the
     * string "200".
     */
    private void updateDevice(List<CameraDeviceEntity> cameraDeviceEntities, final DeviceInfo deviceInfo) {
        EasyHttp.post("/api/course/setWareCameraDeviceById")
                .json("cameraDevice", new Gson().toJson(cameraDeviceEntities))
                .json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId())
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity o) {
                        if ("200".equals(o.getCode())) {
                            if (deviceInfo != null) {
                                // Fetches info, camera and RTMP data for the new device only and
                                // appends it to the grid.
                                getDeviceData(new DeviceInfo[]{deviceInfo});
                            } else {
                                // For a removal the device was already taken out of the adapter's
                                // list, so redrawing is enough.
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(DeviceSelectActivity.this, "添加设备失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The message is chosen by the same add-or-remove marker.
                        Toast.makeText(DeviceSelectActivity.this, deviceInfo != null ? "添加设备失败" : "移除设备失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_add:
                //添加设备
                List<DeviceInfo> dataList = mAdapter.getAllData();
                ArrayList<String> strings = new ArrayList<>();
                if (dataList != null) {
                    for (DeviceInfo deviceInfo : dataList) {
                        strings.add(deviceInfo.device_serial);
                    }
                }
                startActivity(new Intent(this, WJDeviceSelectActivity.class).putStringArrayListExtra("selectDevice", strings));
                break;
            case R.id.ll_interaction:
                // Moves to the interaction screen with the same course ware and finishes this one
                // without running the push check that back performs.
                startActivity(new Intent(DeviceSelectActivity.this, LiveCourseInteractActivity.class).putExtra("detaildata", mCourseWareInfoEntity));
                finish();
                break;
            case R.id.back_iv:
                // The back button and the back key both finish only through checkDevice, after the
                // push check.
                checkDevice();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkDevice();
            // Returning true consumes the key, so the activity is not closed before checkDevice
            // decides.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads a fresh RTMP config for every device instead of trusting the cached one, and collects
     * devices whose push is enabled and aimed at this course's docpub. If none are found the
     * screen closes. Otherwise the user can stop the pushes, or cancel and leave them running
     * while the screen still closes.
     */
    public void checkDevice() {
        Observable.just(mAdapter.getAllData()).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(@NonNull List<DeviceInfo> deviceInfos) throws Exception {
                List<DeviceInfo> list = new ArrayList<>();
                for (DeviceInfo deviceInfo : deviceInfos) {
                    RtmpConfig rtmp = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                    if (rtmp != null && rtmp.getRTMP() != null) {
                        RtmpConfig.RTMPDTO enabled = rtmp.getRTMP();
                        // Comparing "true" first tolerates a null enabled value, while docpub must
                        // be non-null because equals is called on it.
                        if ("true".equals(enabled.getEnabled()) && mCourseWareInfoEntity.getData().getDocpub().equals(enabled.getURL())) {
                            list.add(deviceInfo);
                        }
                    }
                }
                return list;
            }
        }).subscribeOn(Schedulers.io())//子线程请求网络
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<List<DeviceInfo>>(this) {
            @Override
            public void onNext(@NonNull List<DeviceInfo> deviceInfos) {
                super.onNext(deviceInfos);
                if (deviceInfos.size() == 0) {
                    finish();
                } else {
                    new XPopup.Builder(DeviceSelectActivity.this).asConfirm("当前有设备正在推流", "是否停止本课节直播并关闭推流？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    closeRtmp(deviceInfos);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            }
                    ).show();
                }
            }
        });

    }

    /**
     * Disables pushes using the rtmpConfig cached on each DeviceInfo during loading, not the fresh
     * copy read in checkDevice, and skips devices without one. A reply counts as success only when
     * statusCode is "1", and the loop stops at the first failure.
     */
    public void closeRtmp(List<DeviceInfo> deviceInfos) {
        Observable.just(deviceInfos).map(new Function<List<DeviceInfo>, Boolean>() {
            @Override
            public Boolean apply(@NonNull List<DeviceInfo> deviceInfos) throws Exception {
                boolean success = true;
                for (DeviceInfo deviceInfo : deviceInfos) {
                    if (deviceInfo.rtmpConfig == null || deviceInfo.rtmpConfig.getRTMP() == null)
                        continue;
                    deviceInfo.rtmpConfig.getRTMP().setEnabled("false");
                    ResponseStatus rtmpResponseStatus = ISAPI.getInstance().setRtmp(deviceInfo.device_serial, deviceInfo.rtmpConfig);
                    if (!(rtmpResponseStatus != null && rtmpResponseStatus.ResponseStatus != null && "1".equals(rtmpResponseStatus.ResponseStatus.statusCode))) {
                        success = false;
                        break;
                    }
                }
                return success;
            }
        }).subscribeOn(Schedulers.io())//子线程请求网络
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RxConsumer(this)).subscribe(new LoadingObserver<Boolean>(this) {
            @Override
            public void onNext(@NonNull Boolean integer) {
                super.onNext(integer);
                // The screen closes whatever the result, so a failed stop is not reported to the
                // user.
                finish();
            }
        });
    }
}
