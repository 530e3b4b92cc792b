/*
 * Gathers the app's settings in static fields: the server, websocket and content-network hosts,
 * the file and keys of the SharedPreferences store, and values that screens set and read while the
 * app runs. Each host comes from a system property with a local default, read once when the class
 * is first loaded. A property set after that does not reach the field unless the field is assigned
 * directly. getBaseUrl prefers a domain saved under SP_ALLDOMAIN and falls back to BASE_URL.
 */
package com.pelrevan.camera.setting;

import android.content.Context;

import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the camera side: the server address, the SharedPreferences file and its keys, and the
 * values screens hand to each other while the app runs.
 */
public class AppConstant {
    /**
     * The server the app talks to. A run points it elsewhere with -Dcamera.base_url=...
     */
    public static String BASE_URL = System.getProperty("camera.base_url", "http://127.0.0.1:8080");
    /** Host of the live-course websockets; paths such as "teacher/{id}" follow it. */
    public static String websocketHost = System.getProperty("camera.websocket_host", "ws://127.0.0.1:8080/websocket/");
    /**
     * Host of the small-class websockets, overridable with camera.small_websocket_host. Its
     * default is websocketHost's default plus "little/", and the trailing slash lets a path be
     * appended directly.
     */
    public static String smallwebsocketHost = System.getProperty("camera.small_websocket_host", "ws://127.0.0.1:8080/websocket/little/");
    /** Prefix of the files the server keeps on its content network. */
    public static String CDN = System.getProperty("camera.cdn", "http://127.0.0.1:8080/cdn");
    /**
     * A page path, not a full address: it begins with "/" and needs a host placed in front of it.
     */
    public static final String SERVICE_AGREEMENT = "/pages/agreement.html";
    public static final String PRIVACY_POLICY = "/pages/privacy.html";
    public static final String DD_APPID = "YOUR_DINGTALK_APP_ID";
    /**
     * A compile-time constant, so a different value needs a rebuild rather than a setting.
     */
    public static final boolean isTest = false;

    /** The app's SharedPreferences file (MyApplication.getPref()). */
    public static final String SP_NAME = "camera_config";
    /**
     * Each key below names an entry in the SP_NAME preferences file. Renaming one leaves values
     * already stored under the old key unread on devices that have them.
     */
    public static final String SP_TOKEN = "sp_token";
    /**
     * Read by getBaseUrl, where a missing entry or an empty string means the default server.
     */
    public static final String SP_ALLDOMAIN = "sp_alldomain";
    public static final String SP_IDentity = "sp_identity";
    public static final String SP_SCHOOLNAME = "sp_schoolname";
    public static final String SP_SchoolLogo = "sp_schoollogo";
    public static final String SP_USERNAME = "sp_username";
    public static final String SP_PASSWORD = "sp_password";
    public static final String SP_ACCOUNT = "sp_account";
    public static final String USERSERVER = "userserver";
    public static final String UESR_SET_EYE = "user_set_eye";
    public static final String IMUSERNAME = "imusername";
    public static final String IMPASSWORD = "impassword";
    public static final String USERID = "userid";
    public static final String LOGINTYPE = "logintype";
    public static final String schoolId = "schoolId";
    public static final String schoolAvatar = "schoolAvatar";
    public static final String checkLoginAgreement = "checkLoginAgreement";
    public static final String isFirstLaunch = "isFirstLaunch";
    public static final String CHECK_PUSH = "check_push";
    public static final String pushNoticeSetting = "pushNoticeSetting";
    public static final String pushSilentTime = "pushSilentTime";
    public static final String durationHour = "durationHour";
    public static final String radarRefreshTime = "radarRefreshTime";
    public static final String shareWithInfo = "shareWithInfo";
    public static final String additionalInfo = "additionalInfo";
    public static final String allInfo = "allInfo";
    public static final String wxData = "wxData";
    public static final String SHARE_FUNCTION_SHOW = "share_function_show";
    public static final String SHARE_FUNCTION_MORE = "share_function_more";
    public static final String SHARE_FUNCTION_FIRSTENTER = "share_function_firstenter";
    public static final String SPShare_search_keyword = "spshare_search_keyword";
    public static final String MyDynamicPic = "myDynamicPic";
    public static final String AIREPORT_DATA_Time = "aireport_data_time";
    public static final String AIREPORT_3_DATA = "aireport_3_data";
    public static final String AIREPORT_7_DATA = "aireport_7_data";
    public static final String AIREPORT_30_DATA = "aireport_30_data";
    public static final String AIREPORT_ALL_DATA = "aireport_all_data";
    /** Where the WebViews keep their cache and the IM saves pictures. */
    public static String MyWebviewCachePath = System.getProperty("java.io.tmpdir") + "/webviewcache";
    /**
     * Unlike MyWebviewCachePath, this path ends in "/", so a file name can be appended straight
     * after it.
     */
    public static String IM_PICPath = System.getProperty("java.io.tmpdir") + "/impic/";

    /** Values held while the app runs. */
    public static LoginUserEntity userInfoEntity;
    /**
     * The fields from userInfoEntity down are static and not stored by this class. They hold null,
     * 0 or false until a screen assigns them, and start over when the process is recreated.
     */
    public static VCardInfoEntity.DataBean.VCardInfoBean vCardInfo;
    public static String SchoolType;
    public static String pushBusType;
    public static String pushIsPublish;
    public static String pushActionType;
    public static String Alias;
    public static String goodsImg;
    public static String shareTitle;
    public static String H5_Desc;
    /**
     * One map shared by the whole process; an entry put by one screen stays until it is removed or
     * replaced under the same key.
     */
    public static Map<String, String> DescMapParParam = new HashMap<>();
    public static int radarCount;
    public static int informationCount;
    public static int shortVideoCount;
    public static int posterCount;
    public static boolean refreshRadar;
    public static boolean refreshData;

    /**
     * The school's own domain once logged in, otherwise BASE_URL.
     */
    public static String getBaseUrl(Context context) {
        String domain = MyApplication.getInstance().getPref().getString(SP_ALLDOMAIN, "");
        // Only the exact empty string falls back: a saved "abc" is returned as is, while an absent
        // key gives "" and so BASE_URL. Whitespace is not trimmed.
        return domain.equals("") ? BASE_URL : domain;
    }
}
