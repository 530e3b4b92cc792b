/*
 * Lists the kit's saved cameras as multiple-choice rows and pre-checks those whose serial appears
 * in "selectDevice". The ListView's check state is the selection itself. On confirm, the checked
 * positions are mapped back to the devices read at start. Back closes without posting anything.
 */
package com.wj.uikit;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelrevan.camera.R;
import com.wj.uikit.db.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the cameras a courseware's live uses, from the cameras added to the device kit (those in
 * "selectDevice" come checked, at most "selectMax" may be chosen); confirming posts the chosen list
 * (a List of DeviceInfo) on EventBus for the caller and closes.
 */
public class WJDeviceSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_activity_device_select);
        // Read once; rows are added in this order, so row positions index this list both for
        // pre-checking and on confirm.
        final List<DeviceInfo> devices = WJDeviceManageActivity.devices(this);
        // Without the extra the cap is Integer.MAX_VALUE, which means no limit.
        final int max = getIntent().getIntExtra("selectMax", Integer.MAX_VALUE);
        List<String> checked = getIntent().getStringArrayListExtra("selectDevice");
        final ListView list = findViewById(R.id.wj_device_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        for (DeviceInfo device : devices) {
            adapter.add(WJDeviceManageActivity.label(device));
        }
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(R.id.wj_device_empty));
        for (int i = 0; i < devices.size(); i++) {
            // Every row is set explicitly, unchecked ones included.
            list.setItemChecked(i, checked != null && checked.contains(devices.get(i).device_serial));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This runs after the ListView has toggled the row, so the count already includes
                // the new check. For example, with max 2 and two rows checked, tapping a third
                // gives 3 > 2, and that row is unchecked again with a toast.
                if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                    Toast.makeText(WJDeviceSelectActivity.this, "最多选择" + max + "台设备", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.wj_device_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.wj_device_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DeviceInfo> selected = new ArrayList<>();
                SparseBooleanArray positions = list.getCheckedItemPositions();
                for (int i = 0; i < devices.size(); i++) {
                    // Positions never touched read as false.
                    if (positions.get(i)) {
                        selected.add(devices.get(i));
                    }
                }
                // The list is posted even when empty, so a confirm with nothing checked still
                // delivers a list.
                EventBus.getDefault().post(selected);
                finish();
            }
        });
    }
}
