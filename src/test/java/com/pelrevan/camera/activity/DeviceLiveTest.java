package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.device.DeviceSelectActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.db.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 18: a camera live's devices, read from the cameras the courseware is bound to. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLiveTest {
    private HomeSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** 进入直播 of a camera live lists its two cameras with their state; the loading dialog closes. */
    @Test
    public void cameraLiveListsItsDevices() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        System.setProperty("wj.device.host", session.server.baseUrl());
        DeviceSelectActivity select = LiveRoomTest.enter(12, R.id.btn_two, DeviceSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        List<DeviceInfo> devices = ((BaseRecyclerViewAdapter<DeviceInfo>) list.getAdapter()).getAllData();
        assertEquals(2, devices.size());
        assertEquals("一号教室", devices.get(0).deviceData.getDeviceName());
        assertEquals(1, devices.get(0).deviceData.getStatus());
        assertEquals(0, devices.get(1).deviceData.getStatus());
        assertEquals("后排", devices.get(1).deviceCamera.getChannelName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
