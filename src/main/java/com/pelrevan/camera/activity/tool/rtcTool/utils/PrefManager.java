/*
 * Returns one private SharedPreferences file, opened under a fixed name through a static call, so
 * every caller shares the same store.
 */
package com.pelrevan.camera.activity.tool.rtcTool.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public PrefManager() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
