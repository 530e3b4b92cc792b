/*
 * Shows the cameras linked to one courseware in a two-column grid, plays live video from the
 * selected camera, and switches that camera's RTMP push to the courseware's docpub URL on or off.
 * The courseware entity comes from the fragment arguments. getDeviceList fetches the linked
 * serial/code pairs from the server, and getDeviceInfo fills in device, camera and RTMP details on
 * an IO thread before adding them to the adapter and playing the first one. Adding a device (an
 * EventBus event) and removing one both post the complete new device list to
 * setWareCameraDeviceById, and change the grid only when the server answers "200". mDeviceInfo and
 * mPlayer hold the camera chosen last, and the mic, full-screen, debug and push actions all act on
 * it. A device counts as "on air" when its RTMP config is enabled and its URL equals docpub.
 */
package com.pelrevan.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.videogo.openapi.EZPlayer;
import com.wj.camera.WJCamera;
import com.wj.camera.net.DeviceApi;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceCameraData;
import com.wj.camera.response.DeviceData;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.camera.view.WJPlayView;
import com.wj.camera.view.control.ErrorControl;
import com.wj.camera.view.control.LoadingControl;
import com.wj.uikit.WJDeviceDebugActivity;
import com.wj.uikit.WJDeviceFullActivity;
import com.wj.uikit.WJDeviceSelectActivity;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.adapter.LiveStudioAdapter;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.CameraDeviceEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the studio button, mic, full-screen and debug controls through one onClick switch
 * registered in initView.
 */
public class Live_StudioFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "Live_StudioFragment";
    /**
     * Set in onCreate; setUserVisibleHint resumes playback only when this is true, and pauses in
     * every other case.
     */
    protected boolean isCreate = false;
    private RecyclerView mRecyclerView;
    private LiveStudioAdapter mLiveStudioAdapter;
    private FrameLayout mFl_playview;
    private TextView mTv_device_state;
    private TextView mTv_studio;
    private ImageView mIv_full;
    private ImageView mIv_mic;
    private WJPlayView mWjPlayView;
    /**
     * Current player for the selected camera. createPlayer releases and replaces it, and it is
     * nulled when the playing device is removed.
     */
    private EZPlayer mPlayer;
    /**
     * Sound state, 0 for off and 1 for on, toggled by the mic button and passed to the full-screen
     * activity. createPlayer resets it to 0 whenever the selected device has an RTMP config.
     */
    public int audio = 0;
    /**
     * Device last passed to createPlayer. startRtmp and stopRtmp read and change its rtmpConfig,
     * and setDeviceState derives the status text from it.
     */
    private DeviceInfo mDeviceInfo;
    private View mRootView;
    private FrameLayout mFl_studio_control;
    /**
     * Taken from the "detaildata" argument. Its courseWareId keys every server call, and its
     * docpub is the URL that push state is compared against.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;
    public String text = "Live_StudioFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the XML root are not applied when it is
        // inflated.
        mRootView = inflater.inflate(R.layout.fragment_live_studio, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here lets addDevice receive device lists posted on the default bus;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Requires the arguments to carry a serializable CourseWareInfoEntity under "detaildata".
        // Every later server call dereferences it.
        mCourseWareInfoEntity = (CourseWareInfoEntity) getArguments().getSerializable("detaildata");
        initView();
        Log.i(TAG, "onViewCreated: " + new Gson().toJson(mCourseWareInfoEntity));
        // Must run after initView, because its callbacks write into mLiveStudioAdapter.
        getDeviceList();
    }

    /**
     * 获取课件关联设备列表
     */
    private void getDeviceList() {
        // Asks the server for the courseware's linked cameras. Each entry becomes a DeviceInfo
        // with only serial and code set, and getDeviceInfo fills the rest.
        EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId() + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onSuccess(ClassDetailToEditEntity classDetailToEditEntity) {
                        List<CameraDeviceEntity> courseCameraDeviceList = classDetailToEditEntity.getData().getCameraDeviceList();
                        List<DeviceInfo> deviceInfos = new ArrayList<>();
                        // A null list adds nothing and skips getDeviceInfo; an empty list still
                        // passes through it and yields no items.
                        if (courseCameraDeviceList != null) {
                            for (CameraDeviceEntity cameraDeviceEntity : courseCameraDeviceList) {
                                DeviceInfo deviceInfo = new DeviceInfo();
                                deviceInfo.device_serial = cameraDeviceEntity.serial;
                                deviceInfo.device_code = cameraDeviceEntity.code;
                                deviceInfos.add(deviceInfo);
                            }
                            getDeviceInfo(deviceInfos);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The callback may arrive after the fragment is detached, when getContext
                        // returns null and a Toast cannot be built.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "获取设备列表失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取设备详情信息
     *
     * @param deviceInfos
     */
    @SuppressLint("CheckResult")
    private void getDeviceInfo(List<DeviceInfo> deviceInfos) {
        // The whole list is emitted once, and the map makes three blocking calls per device on the
        // IO thread, so three devices cost nine sequential requests before the grid updates. Each
        // field is assigned only when its response is usable, so a failed call leaves that field
        // as it was.
        Observable.just(deviceInfos).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(@io.reactivex.annotations.NonNull List<DeviceInfo> listResponse) throws Exception {
                for (DeviceInfo deviceInfo : listResponse) {
                    BaseDeviceResponse<DeviceData> deviceDataJson = DeviceApi.getInstance().deviceInfo(deviceInfo.device_serial);
                    if (deviceDataJson != null && deviceDataJson.getData() != null) {
                        deviceInfo.deviceData = deviceDataJson.getData();
                    }
                    BaseDeviceResponse<List<DeviceCameraData>> deviceCameraDataJson = DeviceApi.getInstance().deviceCameraInfo(deviceInfo.device_serial);
                    if (deviceCameraDataJson != null && deviceCameraDataJson.getData() != null && deviceCameraDataJson.getData().size() >= 1) {
                        // Only the first camera entry of the device is kept.
                        deviceInfo.deviceCamera = deviceCameraDataJson.getData().get(0);
                    }
                    RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                    if (rtmpConfig != null) {
                        deviceInfo.rtmpConfig = rtmpConfig;
                    }
                }
                return listResponse;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<List<DeviceInfo>>(getContext()) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<DeviceInfo> arrayList) {
                        super.onNext(arrayList);
                        // Appends the enriched devices; onNext runs once because Observable.just
                        // emits a single list.
                        mLiveStudioAdapter.addData(arrayList);
                        // Auto-plays the first device only when nothing is selected yet. A device
                        // added later through addDevice therefore does not replace the current
                        // selection.
                        if (mLiveStudioAdapter.getDeviceInfo() == null) {
                            if (arrayList.size() >= 1) {
                                mLiveStudioAdapter.setDeviceInfo(arrayList.get(0));
                                createPlayer(arrayList.get(0));
                            }

                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Refreshes the grid once the single emission has completed.
                        mLiveStudioAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initView() {
        mRecyclerView = mRootView.findViewById(R.id.live_studio_recyclerView);
        mFl_playview = mRootView.findViewById(R.id.fl_playview);
        mTv_device_state = mRootView.findViewById(R.id.tv_device_state);
        mFl_studio_control = mRootView.findViewById(R.id.fl_studio_control);
        mTv_studio = mRootView.findViewById(R.id.tv_studio);
        mIv_mic = mRootView.findViewById(R.id.iv_mic);
        mIv_full = mRootView.findViewById(R.id.iv_full);
        mTv_studio.setOnClickListener(this);
        mIv_mic.setOnClickListener(this);
        mIv_full.setOnClickListener(this);
        mRootView.findViewById(R.id.tv_debug).setOnClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mLiveStudioAdapter = new LiveStudioAdapter();
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Spacing rule: every cell gets a 10dp bottom gap, and odd positions, the
                // right-hand column, also get a 10dp left gap. For example, position 3 gives 3 % 2
                // == 1 and gets the gap, while position 2 does not.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                outRect.bottom = PUtil.dip2px(getContext(), 10);

                if (childAdapterPosition != 0 && childAdapterPosition % 2 == 1) {
                    outRect.left = PUtil.dip2px(getContext(), 10);
                }
            }
        });
        // The adapter receives the courseware entity as well as the devices.
        mLiveStudioAdapter.setCourseWareInfoEntity(mCourseWareInfoEntity);
        mLiveStudioAdapter.setOnItemClickListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo data, int position) {
                // Tapping a cell switches playback and the studio controls to that device.
                createPlayer(data);
            }
        });
        mLiveStudioAdapter.setOnRemoveItemClickListener(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo data, int position) {
                // The server is updated first; the cell disappears only after the server accepts
                // the change.
                removeDevice(data, position);
            }
        });
        mLiveStudioAdapter.setOnAddItemClickListner(new OnItemClickListener<DeviceInfo>() {
            @Override
            public void onClick(DeviceInfo data, int position) {
                // selectMax of 1 matches addDevice, which posts to the server only when exactly
                // one device arrives.
                Intent intent = new Intent(getContext(), WJDeviceSelectActivity.class);
                intent.putExtra("selectMax", 1);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mLiveStudioAdapter);

    }

    /**
     * 移除设备
     *
     * @param data
     * @param position
     */
    public void removeDevice(DeviceInfo data, int position) {
        // Builds the device list the server should keep: every device in the grid whose serial
        // differs from the removed one. For example, grid [A, B, C] with B removed posts [A, C].
        // Matching is by serial, so duplicates of that serial are dropped too.
        List<DeviceInfo> deviceInfos = mLiveStudioAdapter.getAllData();
        List<CameraDeviceEntity> cameraDeviceEntities = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfos) {
            if (deviceInfo.device_serial.equals(data.device_serial)) {
                continue;
            }
            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
            cameraDeviceEntity.serial = deviceInfo.device_serial;
            cameraDeviceEntity.code = deviceInfo.device_code;
            cameraDeviceEntities.add(cameraDeviceEntity);
        }
        updateDevice(cameraDeviceEntities, data);
    }

    /**
     * 修改课件关联设备
     *
     * @param cameraDeviceEntities
     * @param data
     */
    private void updateDevice(List<CameraDeviceEntity> cameraDeviceEntities, DeviceInfo data) {
        // The device list is serialized to a JSON string first and then sent as the value of the
        // "cameraDevice" field, next to the courseWareId.
        EasyHttp.post("/api/course/setWareCameraDeviceById")
                .json("cameraDevice", new Gson().toJson(cameraDeviceEntities))
                .json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if ("200".equals(baseEntity.getCode())) {
                            // Removes by object reference, the same instance the adapter passed to
                            // the remove listener.
                            mLiveStudioAdapter.getAllData().remove(data);
                            // If the removed device is the one playing, its player, play view and
                            // studio controls are torn down so nothing stays bound to a device
                            // that is no longer in the grid.
                            if (data == mLiveStudioAdapter.getDeviceInfo()) {
                                mLiveStudioAdapter.setDeviceInfo(null);
                                if (mPlayer != null) {
                                    mPlayer.release();
                                    mPlayer = null;
                                }
                                mFl_playview.removeAllViews();
                                mWjPlayView = null;
                                mFl_studio_control.setVisibility(View.GONE);
                            }
                            mLiveStudioAdapter.notifyDataSetChanged();
                        } else {
                            // A non-"200" code shows a toast; a transport error (onError) is
                            // ignored and changes nothing.
                            Toast.makeText(getContext(), "删除设备失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 播放视频
     *
     * @param data 设备信息
     */
    private void createPlayer(DeviceInfo data) {
        // The selection is stored first, so the checks below and setDeviceState read the new
        // device. The previous player is released before a new one is created.
        mDeviceInfo = data;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        mPlayer = WJCamera.getInstance().createPlayer(data.device_serial, 1);
        // The device code from the course list is the verification code used for playback.
        mPlayer.setPlayVerifyCode(data.device_code);
        mWjPlayView = new WJPlayView(getContext());
        mWjPlayView.setEZPlayer(mPlayer);
        mWjPlayView.addControl(new ErrorControl(getContext()));
        mWjPlayView.addControl(new LoadingControl(getContext()));
        // Clearing the container keeps exactly one play view in it.
        mFl_playview.removeAllViews();
        mFl_playview.addView(mWjPlayView);
        mPlayer.startRealPlay();
        // Studio controls appear only when the device's RTMP config was read. The button shows the
        // stop state only when push is enabled and the URL equals docpub. For example, a push
        // enabled toward another course's URL still shows the start state.
        if (mDeviceInfo.rtmpConfig != null && mDeviceInfo.rtmpConfig.getRTMP() != null) {
            mFl_studio_control.setVisibility(View.VISIBLE);
            RtmpConfig.RTMPDTO rtmpDto = mDeviceInfo.rtmpConfig.getRTMP();
            String docpub = mCourseWareInfoEntity.getData().getDocpub();
            if ("true".equals(rtmpDto.getEnabled()) && rtmpDto.getURL().equals(docpub)) {
                mTv_studio.setText("停止");
                mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_stop);

            } else {
                mTv_studio.setText("切入");
                mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_start);

            }
            // A fresh player starts with sound off, so the mic state and icon are reset to match.
            audio = 0;
            mIv_mic.setImageResource(R.mipmap.wj_device_mic_close);
        } else {
            mFl_studio_control.setVisibility(View.GONE);
        }
        setDeviceState();

    }

    /**
     * 设备状态
     */
    public void setDeviceState() {
        // The status label changes only when RTMP config exists; otherwise it keeps the text from
        // the previously selected device.
        if (mDeviceInfo.rtmpConfig != null && mDeviceInfo.rtmpConfig.getRTMP() != null) {
            if ("true".equals(mDeviceInfo.rtmpConfig.getRTMP().getEnabled()) && mDeviceInfo.rtmpConfig.getRTMP().getURL().equals(mCourseWareInfoEntity.getData().getDocpub())) {
                mTv_device_state.setText("播出画面");
            } else {
                mTv_device_state.setText("预播画面");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the play view's resources when the view hierarchy goes away.
        if (mWjPlayView != null) {
            mWjPlayView.release();
        }
    }

    /**
     * 当前可见碎片
     */
    public void onFragmentResume() {
        // Restarts live play when the hosting screen reports this page as visible.
        if (mWjPlayView != null) {
            mWjPlayView.startRealPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback on resume, since it is stopped when the page becomes invisible.
        if (mWjPlayView != null) {
            mWjPlayView.startRealPlay();
        }

    }

    /**
     * 当前不可见碎片
     */
    public void onFragmentPause() {
        // Stops live play while the page is hidden, so it does not stream in the background.
        if (mWjPlayView != null) {
            mWjPlayView.stopRealPlay();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, mWjPlayView is not set yet, so the visibility change is ignored.
        if (getView() == null) {
            return;
        }

        // Resumes only when the page is visible and onCreate has run; every other case pauses.
        if (isVisibleToUser && isCreate) {
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_studio:
                // The mode is read from the button's own label, which createPlayer, startRtmp and
                // stopRtmp keep in step with the device's push state.
                if (mTv_studio.getText().equals("停止")) {
                    stopRtmp();
                } else {
                    String docpub = mCourseWareInfoEntity.getData().getDocpub();
                    // With no RTMP config for the selected device, the start tap does nothing.
                    if (mDeviceInfo.rtmpConfig != null && mDeviceInfo.rtmpConfig.getRTMP() != null) {
                        // If the device is already pushing to a different URL, the user must
                        // confirm before it is taken over. Otherwise pushing starts at once. This
                        // comparison requires docpub to be non-null.
                        if (!docpub.equals(mDeviceInfo.rtmpConfig.getRTMP().getURL()) &&
                                "true".equals(mDeviceInfo.rtmpConfig.getRTMP().getEnabled())) {
                            new XPopup.Builder(getContext()).asConfirm("其他课程正在使用", "确定结束当前直播并接管设备?",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            startRtmp();
                                        }
                                    })
                                    .show();
                        } else {
                            startRtmp();
                        }
                    }
                }
                break;
            case R.id.iv_mic:
                // Toggles between 0 and 1 and calls the matching sound method. It relies on
                // createPlayer having set mPlayer.
                if (audio == 0) {
                    audio = 1;
                    mPlayer.openSound();
                    mIv_mic.setImageResource(R.mipmap.wj_device_mic_open);
                } else {
                    audio = 0;
                    mPlayer.closeSound();
                    mIv_mic.setImageResource(R.mipmap.wj_device_mic_close);
                }
                break;
            case R.id.iv_full:
                // The full-screen page receives the selected device and the current sound state,
                // so it can open with the same audio setting.
                Intent intent = new Intent(getContext(), WJDeviceFullActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(WJDeviceConfig.DEVICE_INFO, mDeviceInfo);
                bundle.putInt("audio", audio);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            case R.id.tv_debug:
                Intent intent1 = new Intent(getContext(), WJDeviceDebugActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable(WJDeviceConfig.DEVICE_INFO, mDeviceInfo);
                intent1.putExtras(bundle1);
                getContext().startActivity(intent1);
                break;
        }
    }

    /**
     * 停止推流
     */
    public void stopRtmp() {
        if (mDeviceInfo != null) {
            // Sends a new config that keeps only the current URL and sets enabled to "false". The
            // shared mDeviceInfo takes this config only when the status code is "1", so
            // setDeviceState then shows the preview text.
            Observable.just(mDeviceInfo).map(new Function<DeviceInfo, ResponseStatus>() {
                @Override
                public ResponseStatus apply(@io.reactivex.annotations.NonNull DeviceInfo deviceInfo) throws Exception {
                    RtmpConfig rtmpConfig = new RtmpConfig();
                    rtmpConfig.setRTMP(new RtmpConfig.RTMPDTO());
                    rtmpConfig.getRTMP().setEnabled("false");
                    rtmpConfig.getRTMP().setURL(deviceInfo.rtmpConfig.getRTMP().getURL());
                    ResponseStatus responseStatus = ISAPI.getInstance().setRtmp(deviceInfo.device_serial, rtmpConfig);
                    if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                        mDeviceInfo.rtmpConfig = rtmpConfig;
                    }
                    return responseStatus;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this))
                    .subscribe(new LoadingObserver<ResponseStatus>(getContext()) {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull ResponseStatus responseStatus) {
                            super.onNext(responseStatus);
                            // Code "1" is treated as success: the button returns to the start
                            // state and the status text is recomputed. Any other code only shows a
                            // toast.
                            if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                                mTv_studio.setText("切入");
                                mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_start);
                                setDeviceState();
                            } else {
                                Toast.makeText(getContext(), "操作失败 ", Toast.LENGTH_SHORT).show();
                            }
                        }


                    });
        }
    }

    /**
     * 开始推流
     */
    @SuppressLint("CheckResult")
    public void startRtmp() {

        // First stage: re-reads RTMP config for every device in the grid, stores it on each
        // device, and collects those currently pushing to docpub. For example, if A pushes to
        // docpub and B pushes elsewhere, only A is collected.
        Observable.just(mLiveStudioAdapter.getAllData()).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(@io.reactivex.annotations.NonNull List<DeviceInfo> arrayList) throws Exception {
                List<DeviceInfo> rtmpDeviceInfos = new ArrayList<>();
                for (DeviceInfo deviceInfo : arrayList) {
                    RtmpConfig rtmpConfig = ISAPI.getInstance().getRTMP(deviceInfo.device_serial);
                    if (rtmpConfig != null && rtmpConfig.getRTMP() != null) {
                        deviceInfo.rtmpConfig = rtmpConfig;
                        if ("true".equals(rtmpConfig.getRTMP().getEnabled()) &&
                                mCourseWareInfoEntity.getData().getDocpub().equals(rtmpConfig.getRTMP().getURL())) {
                            rtmpDeviceInfos.add(deviceInfo);
                        }
                    }
                }
                return rtmpDeviceInfos;
            }
        }).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(@io.reactivex.annotations.NonNull List<DeviceInfo> deviceInfos) throws Exception {
                // Second stage: turns off the push of each collected device, so only the selected
                // camera pushes to docpub afterwards. The setRtmp responses are not checked.
                for (DeviceInfo deviceInfo : deviceInfos) {
                    deviceInfo.rtmpConfig.getRTMP().setEnabled("false");
                    ISAPI.getInstance().setRtmp(deviceInfo.device_serial, deviceInfo.rtmpConfig);
                }
                return deviceInfos;
            }
        }).map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
            @Override
            public List<DeviceInfo> apply(@io.reactivex.annotations.NonNull List<DeviceInfo> deviceInfos) throws Exception {
                List<DeviceInfo> allDatas = mLiveStudioAdapter.getAllData();
                for (DeviceInfo deviceInfo : allDatas) {
                    for (DeviceInfo deviceInfo_rtmp : deviceInfos) {
                        if (deviceInfo.device_serial.equals(deviceInfo_rtmp.device_serial)) {
                            deviceInfo = deviceInfo_rtmp;
                        }
                    }
                }
                return allDatas;
            }
        }).map(new Function<List<DeviceInfo>, ResponseStatus>() {
            @Override
            public ResponseStatus apply(@io.reactivex.annotations.NonNull List<DeviceInfo> deviceInfos) throws Exception {
                // Final stage: changes the selected device's stored config in place to enabled
                // with the docpub URL and sends it. Because the change is in place, setDeviceState
                // in onComplete reads the new values.
                mDeviceInfo.rtmpConfig.getRTMP().setEnabled("true");
                mDeviceInfo.rtmpConfig.getRTMP().setURL(mCourseWareInfoEntity.getData().getDocpub());
                ResponseStatus responseStatus = ISAPI.getInstance().setRtmp(mDeviceInfo.device_serial, mDeviceInfo.rtmpConfig);
                List<DeviceInfo> allDatas = mLiveStudioAdapter.getAllData();
                for (DeviceInfo deviceInfo : allDatas) {
                    if (deviceInfo.device_serial.equals(mDeviceInfo.device_serial)) {
                        deviceInfo = mDeviceInfo;
                        return responseStatus;
                    }
                }
                mLiveStudioAdapter.setData(allDatas);
                return responseStatus;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new RxConsumer(this))
                .subscribe(new LoadingObserver<ResponseStatus>(getContext()) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ResponseStatus responseStatus) {
                        super.onNext(responseStatus);
                        // Only status code "1" switches the button to the stop state. Other codes
                        // leave the button unchanged and show a toast.
                        if ("1".equals(responseStatus.ResponseStatus.statusCode)) {
                            mTv_studio.setText("停止");
                            mTv_studio.setBackgroundResource(R.drawable.live_studio_rtmp_stop);

                        } else {
                            Toast.makeText(getContext(), "操作失败 ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after onNext on the main thread, redrawing the grid and status
                        // label from the configs the chain updated.
                        mLiveStudioAdapter.notifyDataSetChanged();
                        setDeviceState();
                    }

                });

    }

    /**
     * Receives device lists from the default EventBus on the main thread. If any incoming serial
     * is already in the grid, the whole event is dropped with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo> deviceInfos) {
        List<DeviceInfo> allDatas = mLiveStudioAdapter.getAllData();
        for (DeviceInfo deviceInfo1 : deviceInfos) {
            for (DeviceInfo deviceInfo : allDatas) {
                if (deviceInfo1.device_serial.equals(deviceInfo.device_serial)) {
                    Toast.makeText(getContext(), "设备已存在 ", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Only a single-device event goes on to the server; any other size is ignored without
        // feedback.
        if (deviceInfos.size() == 1) {
            List<CameraDeviceEntity> cameraDevice = new ArrayList<>();

            // The server replaces the whole list, so every existing device is resent along with
            // the new one. For example, grid [A, B] plus event [C] posts [A, B, C].
            for (DeviceInfo deviceInfo : allDatas) {
                CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                cameraDeviceEntity.serial = deviceInfo.device_serial;
                cameraDeviceEntity.code = deviceInfo.device_code;
                cameraDevice.add(cameraDeviceEntity);
            }

            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
            cameraDeviceEntity.serial = deviceInfos.get(0).device_serial;
            cameraDeviceEntity.code = deviceInfos.get(0).device_code;
            cameraDevice.add(cameraDeviceEntity);

            EasyHttp.post("/api/course/setWareCameraDeviceById")
                    .json("cameraDevice", new Gson().toJson(cameraDevice))
                    .json("courseWareId", mCourseWareInfoEntity.getData().getCourseWareId())
                    .execute(new SimpleCallBack<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            if ("200".equals(baseEntity.getCode())) {
                                // On success, only the new device is fetched and appended. It is
                                // auto-played only if nothing was selected before.
                                getDeviceInfo(deviceInfos);
                            } else {
                                // A non-"200" code shows a toast; a transport error (onError) is
                                // ignored.
                                Toast.makeText(getContext(), "添加设备失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
    }
}
