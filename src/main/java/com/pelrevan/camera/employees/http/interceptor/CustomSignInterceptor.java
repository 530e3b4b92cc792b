/*
 * Adds per-request parameters: the current time in milliseconds under timestamp and the stored
 * token under token, each only when the matching base-class flag is on. The token is read from
 * shared preferences on every call, so a cleared or changed token shows up on the next request.
 */
package com.pelrevan.camera.employees.http.interceptor;

import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;

import java.util.TreeMap;

public class CustomSignInterceptor extends BaseDynamicInterceptor<CustomSignInterceptor> {
    @Override
    public TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap) {
        if (isTimeStamp()) {
            dynamicMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        if (isAccessToken()) {
            String token = (String) SharePreUtil.getData(MyApplication.getAppContext(), AppConstant.TOKEN, "");
            dynamicMap.put("token", token);
        }
        return dynamicMap;
    }
}
