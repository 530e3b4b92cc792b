package com.pelrevan.camera.setting;

import com.pelrevan.camera.entity.GaoPaiYiEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * The document camera's stream addresses: type "1" asks the push address, "2" the pull address.
 */
public class MainBo {

    public static void getPushDataUrl(String type, SimpleCallBack<GaoPaiYiEntity> callBack) {
        EasyHttp.post("/api/webchat/getPushDataUrl")
                .json("type", type)
        .execute(callBack);
    }
}
