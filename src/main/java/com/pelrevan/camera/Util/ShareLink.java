package com.pelrevan.camera.Util;

import com.zhouyou.http.EasyHttp;

/**
 * The address of a shared item on the school's site: type 1 article, 2 video, 11 form, 13 other
 * pages, and the item's id. Callers add further parameters with "&".
 */
public class ShareLink {

    public static String create(int type, String id) {
        return String.format("%s/business/views.html?type=%d&id=%s", EasyHttp.getBaseUrl(), type, id);
    }
}
