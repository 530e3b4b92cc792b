package com.pelrevan.camera.employees.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.myapplication.MyApplication;

/**
 * The learner side's view of the app's one settings file (MyApplication.getPref()). saveData/getData
 * keep each value under its own type, chosen by the value given (or by the default value when reading).
 * The learner's DOMAIN (a host) is the camera side's SP_ALLDOMAIN ("https://" + host).
 */
public class SharePreUtil {
    private static final String FILE_NAME = com.pelrevan.camera.setting.AppConstant.SP_NAME;

    /**
     * Private mode, looked up again on every call; the file is never cached in a field.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (AppConstant.DOMAIN.equals(key)) {
            key = AppConstant.SP_ALLDOMAIN;
            data = data == null || "".equals(data) ? "" : "https://" + data;
        }
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else {
            // Strings and every other type are stored as their String.valueOf text. A null value
            // is stored as a null string.
            editor.putString(key, data == null ? null : String.valueOf(data));
        }
        // commit writes synchronously, so a getData right after sees the value.
        editor.commit();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (AppConstant.DOMAIN.equals(key)) {
            return sp.getString(AppConstant.SP_ALLDOMAIN, "").replaceFirst("^https?://", "");
        }
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A null default, or one of a type not listed, reads the key as a string.
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    public static void saveStringData(Context context, String key, String value) {
        saveData(context, key, value);
    }

    public static void saveStringData(String key, String value) {
        saveData(MyApplication.getAppContext(), key, value);
    }

    public static String getStringData(Context context, String key) {
        // The default "" sends this through the string branch. For DOMAIN it returns the stripped
        // host.
        return (String) getData(context, key, "");
    }

    public static void saveBooleanData(String key, boolean value) {
        saveData(MyApplication.getAppContext(), key, value);
    }

    public static boolean getBooleanData(String key) {
        // Reads the key directly with a default of false, without the DOMAIN mapping in getData.
        return sp(MyApplication.getAppContext()).getBoolean(key, false);
    }
}
