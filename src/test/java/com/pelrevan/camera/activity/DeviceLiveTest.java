/*
 * Exercises the camera-live courseware (id 12) on two screens: the device chooser and the
 * interaction room. It also exercises the device kit's own add screen. All of these run against
 * StandInServer, and the wj.device.host system property is pointed at the same server's base URL.
 * Each test logs in as teacher01 through LiveRoomTest.logIn and sets that property before opening
 * any screen. Server answers arrive off the main thread, so every check that depends on one goes
 * through waitFor, which keeps idling the main looper. The session field is assigned inside each
 * test and stopped after each test.
 */
package com.pelrevan.camera.activity;

import static com.pelrevan.camera.activity.HomeSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelrevan.camera.activity.HomeSession.click;
import static com.pelrevan.camera.activity.HomeSession.type;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.device.DeviceSelectActivity;
import com.pelrevan.camera.activity.device.DeviceSelectAdapterFour;
import com.pelrevan.camera.adapter.LiveStudioAdapter;
import com.wj.uikit.WJDeviceManageActivity;
import com.wj.uikit.WJDeviceSelectActivity;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.db.DeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The device kit's cameras and a camera live's devices, read from the cameras the courseware is bound to. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLiveTest {
    private HomeSession session;

    @After
    public void stop() {
        // Idles the main looper, closes open windows and stops the server, in that order.
        session.stop();
    }

    /** 进入直播 of a camera live lists its two cameras with their state; the loading dialog closes. */
    @Test
    public void cameraLiveListsItsDevices() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        // Must run before any kit screen is built, so the device host value is already in place
        // when those screens make their requests.
        System.setProperty("wj.device.host", session.server.baseUrl());
        // Courseware 12 entered through btn_two lands on DeviceSelectActivity.
        DeviceSelectActivity select = LiveRoomTest.enter(12, R.id.btn_two, DeviceSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // The adapter is only attached once the device answer has been handled, so waiting for a
        // non-null adapter is waiting for the data.
        waitFor(() -> list.getAdapter() != null);
        // Unchecked cast; getAllData returns the rows the adapter holds, in display order.
        List<DeviceInfo> devices = ((BaseRecyclerViewAdapter<DeviceInfo>) list.getAdapter()).getAllData();
        assertEquals(2, devices.size());
        assertEquals("一号教室", devices.get(0).deviceData.getDeviceName());
        // The two cameras carry different status values (1 and 0), so the list keeps each camera's
        // own state rather than a shared one.
        assertEquals(1, devices.get(0).deviceData.getStatus());
        assertEquals(0, devices.get(1).deviceData.getStatus());
        assertEquals("后排", devices.get(1).deviceCamera.getChannelName());
        // Once the list is filled, the most recent dialog (the loading one) must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 互动交流 of a camera live opens the room with its 导播 tab, which lists the live's cameras. */
    @Test
    public void cameraLiveRoomHasTheStudioTab() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        System.setProperty("wj.device.host", session.server.baseUrl());
        LiveCourseInteractActivity room = LiveRoomTest.enter(12, R.id.btn_one, LiveCourseInteractActivity.class);
        TabLayout tabs = room.findViewById(R.id.tab_layout);
        // The camera live adds a fourth tab, and the 导播 tab sits last, at index 3.
        assertEquals(4, tabs.getTabCount());
        assertEquals("导播", tabs.getTabAt(3).getText().toString());
        RecyclerView cameras = room.findViewById(R.id.live_studio_recyclerView);
        // Passes only once both of the live's cameras have reached the studio list.
        waitFor(() -> ((BaseRecyclerViewAdapter<?>) cameras.getAdapter()).getAllData().size() == 2);
    }

    /** 添加 tapped twice before the device host answers adds the camera once. */
    @Test
    public void kitCameraTappedTwiceIsAddedOnce() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        System.setProperty("wj.device.host", session.server.baseUrl());
        // setup() runs create, start and resume, so the form's views exist before they are typed
        // into.
        WJDeviceManageActivity kit = Robolectric.buildActivity(WJDeviceManageActivity.class).setup().get();
        type(kit, R.id.wj_device_serial, "D00003");
        type(kit, R.id.wj_device_code, "ABCDEF");
        // The two performClick calls have no looper idle between them, so the second tap happens
        // before any answer to the first is handled.
        kit.findViewById(R.id.wj_device_add).performClick();
        kit.findViewById(R.id.wj_device_add).performClick();
        ListView kitList = kit.findViewById(R.id.wj_device_list);
        // Stops on either outcome: the added toast, or a second row. A duplicate therefore shows
        // up as a failed count below rather than as a timeout.
        waitFor(() -> "设备已添加".equals(ShadowToast.getTextOfLatestToast()) || kitList.getCount() == 2);
        assertEquals(1, kitList.getCount());
        // Checks the kit's stored devices as well as the shown list, so a duplicate kept only in
        // storage is also caught.
        assertEquals(1, WJDeviceManageActivity.devices(kit).size());
    }

    /** The shown camera removed from the 导播 tab gives way: a camera added after it is shown. */
    @Test
    public void aCameraAddedAfterTheShownOneWasRemovedIsShown() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        System.setProperty("wj.device.host", session.server.baseUrl());
        LiveCourseInteractActivity room = LiveRoomTest.enter(12, R.id.btn_one, LiveCourseInteractActivity.class);
        RecyclerView cameras = room.findViewById(R.id.live_studio_recyclerView);
        LiveStudioAdapter adapter = (LiveStudioAdapter) cameras.getAdapter();
        // Needs both cameras loaded and one of them chosen as the shown device before removing it.
        waitFor(() -> adapter.getAllData().size() == 2 && adapter.getDeviceInfo() != null);
        // The first camera, D00001, is the one shown at the start.
        assertEquals("D00001", adapter.getDeviceInfo().device_serial);
        // Removes the shown camera through its row's remove button; the list then drops to one.
        CloudVideoCourseTest.row(cameras, 0).findViewById(R.id.iv_remove_device).performClick();
        waitFor(() -> adapter.getAllData().size() == 1);

        // the camera chosen on the kit's chooser, posted as WJDeviceSelectActivity does
        DeviceInfo third = new DeviceInfo();
        third.device_serial = "D00003";
        third.device_code = "ABCDEF";
        // The singleton list is copied into an ArrayList, so the posted event has the same class
        // the chooser posts.
        EventBus.getDefault().post(new ArrayList<>(Collections.singletonList(third)));
        waitFor(() -> adapter.getAllData().size() == 2);
        // The newly added camera becomes the shown one, because the previously shown camera is
        // gone.
        assertEquals("D00003", adapter.getDeviceInfo().device_serial);
        // The binding is also stored on the server: the courseware's cameraDevice JSON text now
        // holds the new serial.
        assertTrue(session.ware("化学设备直播").cameraDevice.contains("\"serial\":\"D00003\""));
    }

    /**
     * A camera added to the device kit (an unknown serial refused) is bound to the camera live from
     * its device page's add slot, and the stand-in keeps the courseware's three cameras.
     */
    @Test
    public void kitCameraIsAddedAndBoundToTheLive() throws Exception {
        session = LiveRoomTest.logIn("teacher01");
        System.setProperty("wj.device.host", session.server.baseUrl());
        WJDeviceManageActivity kit = Robolectric.buildActivity(WJDeviceManageActivity.class).setup().get();
        // X404 is a serial the server does not know; the add is refused and only a toast appears.
        type(kit, R.id.wj_device_serial, "X404");
        type(kit, R.id.wj_device_code, "ABCDEF");
        click(kit, R.id.wj_device_add);
        waitFor(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Only the serial is retyped; the code ABCDEF stays in its field from the first try.
        type(kit, R.id.wj_device_serial, "D00003");
        click(kit, R.id.wj_device_add);
        ListView kitList = kit.findViewById(R.id.wj_device_list);
        waitFor(() -> kitList.getCount() == 1);
        // A kit row reads as the device name followed by its serial in full-width parentheses.
        assertEquals("三号教室（D00003）", kitList.getItemAtPosition(0));

        DeviceSelectActivity select = LiveRoomTest.enter(12, R.id.btn_two, DeviceSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // the add slot after the two cameras
        ((DeviceSelectAdapterFour) list.getAdapter()).getOnAddListener().onClick(null, 2);
        // The add slot starts the kit's chooser. Its intent is taken from the shadow and used to
        // build the chooser, so any extras it carries are kept.
        Intent choose = shadowOf(select).getNextStartedActivity();
        WJDeviceSelectActivity chooser = Robolectric.buildActivity(WJDeviceSelectActivity.class, choose).setup().get();
        ((ListView) chooser.findViewById(R.id.wj_device_list)).performItemClick(null, 0, 0);
        click(chooser, R.id.wj_device_ensure);
        // The device list grows from two cameras to three once the choice comes back.
        waitFor(() -> ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getAllData().size() == 3);
        assertTrue(session.ware("化学设备直播").cameraDevice.contains("\"serial\":\"D00003\""));
    }
}
