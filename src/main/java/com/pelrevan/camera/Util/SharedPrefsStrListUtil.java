/*
 * Stores a string list in the preferences file named by AppConstant.SP_NAME as a count plus one
 * entry per index, and reads it back in index order.
 */
package com.pelrevan.camera.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrevan.camera.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of texts in the app's settings file, stored as key_size and key_0, key_1, …
 */
public class SharedPrefsStrListUtil {

    public static void putStrListValue(Context context, String key, List<String> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE).edit();
        // The old count is read first so that entries past the new length are removed; shrinking
        // from 5 to 2 removes key_0 to key_4, then writes key_0 and key_1.
        int old = context.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE).getInt(key + "_size", 0);
        for (int i = 0; i < old; i++) {
            editor.remove(key + "_" + i);
        }
        editor.putInt(key + "_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key + "_" + i, list.get(i));
        }
        // commit blocks until the changes are written.
        editor.commit();
    }

    public static List<String> getStrListValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE);
        List<String> list = new ArrayList<>();
        int size = sp.getInt(key + "_size", 0);
        for (int i = 0; i < size; i++) {
            // An entry missing under its index reads as an empty string.
            list.add(sp.getString(key + "_" + i, ""));
        }
        return list;
    }
}
