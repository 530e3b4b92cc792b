/*
 * Stores the kit's cameras as one Gson JSON array under "devices" in the private preferences
 * "wj_device_kit". The activity copies that array into mDevices and mirrors it into the list
 * through show(). After every add or removal, save() writes the whole list back and refreshes the
 * screen. Adding checks the input and looks for duplicates, asks DeviceApi for the serial on a
 * background thread, then checks again and stores the camera on the UI thread. devices() and
 * label() are shared with the selection screen.
 */
package com.wj.uikit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.R;
import com.wj.camera.net.DeviceApi;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceData;
import com.wj.uikit.db.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The device kit's camera list, opened from the settings and the mine tab: a camera is added by its
 * serial and verification code once the device host knows it, and removed by a tap. The kit keeps
 * its cameras on this phone.
 */
public class WJDeviceManageActivity extends Activity {
    /**
     * The screen's copy of the stored list. show() adds rows in this order, so a list position is
     * also an index here, which removal relies on.
     */
    private final List<DeviceInfo> mDevices = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    /** The cameras added to the kit. */
    public static List<DeviceInfo> devices(Context context) {
        // "[]" gives an empty list when nothing has been stored yet; each call parses a new list.
        String json = context.getSharedPreferences("wj_device_kit", MODE_PRIVATE).getString("devices", "[]");
        return new Gson().fromJson(json, new TypeToken<List<DeviceInfo>>() {}.getType());
    }

    /** The line a camera shows in the kit's lists: its name and serial. */
    static String label(DeviceInfo device) {
        // The name is empty when no device data was stored. For example, name "Door" with serial
        // "A1" gives "Door（A1）".
        return (device.deviceData != null ? device.deviceData.getDeviceName() : "") + "（" + device.device_serial + "）";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_activity_device_manage);
        findViewById(R.id.wj_device_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = findViewById(R.id.wj_device_list);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setEmptyView(findViewById(R.id.wj_device_empty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog.Builder(WJDeviceManageActivity.this)
                        .setMessage("删除设备" + label(mDevices.get(position)) + "？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position indexes mDevices because the rows mirror it; save()
                                // then stores the list and rebuilds the rows.
                                mDevices.remove(position);
                                save();
                            }
                        }).show();
            }
        });
        findViewById(R.id.wj_device_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so surrounding spaces neither count as input nor become
                // part of the stored serial.
                add(((EditText) findViewById(R.id.wj_device_serial)).getText().toString().trim(),
                        ((EditText) findViewById(R.id.wj_device_code)).getText().toString().trim());
            }
        });
        mDevices.addAll(devices(this));
        show();
    }

    private void add(final String serial, final String code) {
        // Empty input is rejected before any network call.
        if (serial.isEmpty() || code.isEmpty()) {
            Toast.makeText(this, "请输入设备序列号和验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // An early duplicate check avoids asking the server about a camera already in the list.
        for (DeviceInfo device : mDevices) {
            if (device.device_serial.equals(serial)) {
                Toast.makeText(this, "设备已添加", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // deviceInfo returns its result directly, so it runs on a new thread. The result is handed
        // back with runOnUiThread, where mDevices is read and changed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BaseDeviceResponse<DeviceData> info = DeviceApi.getInstance().deviceInfo(serial);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No response, or a response without data, means the serial is treated as
                        // unknown and nothing is saved.
                        if (info == null || info.getData() == null) {
                            Toast.makeText(WJDeviceManageActivity.this, "设备不存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Checked again because another add for the same serial may have finished
                        // while this one waited for the server.
                        for (DeviceInfo added : mDevices) {
                            if (added.device_serial.equals(serial)) {
                                Toast.makeText(WJDeviceManageActivity.this, "设备已添加", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // deviceCamera and rtmpConfig stay null for a newly added camera.
                        DeviceInfo device = new DeviceInfo();
                        device.device_serial = serial;
                        device.device_code = code;
                        device.deviceData = info.getData();
                        mDevices.add(device);
                        save();
                    }
                });
            }
        }).start();
    }

    private void save() {
        // The whole list is serialised each time; apply() writes in the background, so a read
        // straight after sees the edit already committed in memory.
        getSharedPreferences("wj_device_kit", MODE_PRIVATE).edit().putString("devices", new Gson().toJson(mDevices)).apply();
        show();
    }

    private void show() {
        // Rebuilds every row from mDevices so positions stay aligned with it.
        mAdapter.clear();
        for (DeviceInfo device : mDevices) {
            mAdapter.add(label(device));
        }
    }
}
