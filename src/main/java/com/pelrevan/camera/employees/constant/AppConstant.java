package com.pelrevan.camera.employees.constant;

import android.content.Context;

import com.pelrevan.camera.employees.utils.SharePreUtil;

/**
 * Settings of the learner side: the server address and the keys of its SharePreUtil file.
 */
public class AppConstant {
    /** The server the learner side talks to (see setting.AppConstant.BASE_URL). */
    public static String BASE_URL = com.pelrevan.camera.setting.AppConstant.BASE_URL;
    public static String websocketHost = com.pelrevan.camera.setting.AppConstant.websocketHost;
    public static String CDN = com.pelrevan.camera.setting.AppConstant.CDN;
    public static final String SERVICE_AGREEMENT = com.pelrevan.camera.setting.AppConstant.SERVICE_AGREEMENT;
    public static final String PRIVACY_POLICY = com.pelrevan.camera.setting.AppConstant.PRIVACY_POLICY;
    public static String IM_PICPath = com.pelrevan.camera.setting.AppConstant.IM_PICPath;

    /** The keys the camera side's login also writes are its own (setting.AppConstant). */
    public static final String TOKEN = com.pelrevan.camera.setting.AppConstant.SP_TOKEN;
    public static final String DOMAIN = "domain";
    public static final String SP_ALLDOMAIN = "sp_alldomain";
    public static final String ISHTTPS = "ishttps";
    public static final String USERNAME = com.pelrevan.camera.setting.AppConstant.SP_USERNAME;
    public static final String PASSWORD = com.pelrevan.camera.setting.AppConstant.SP_PASSWORD;
    public static final String IMUSERNAME = "imusername";
    public static final String IMPASSWORD = "impassword";
    public static final String LOGINTYPE = "logintype";
    public static final String USERSERVER = "userserver";
    public static final String UESR_SET_EYE = "user_set_eye";
    public static final String SEARCHHISTORY = "searchhistory";
    public static final String schoolId = "schoolId";
    public static final String schoolName = com.pelrevan.camera.setting.AppConstant.SP_SCHOOLNAME;
    public static final String schoolAvatar = "schoolAvatar";
    public static final String schoolTele = "schoolTele";
    public static final String schoolHttp = "schoolHttp";
    public static final String myAvatar = "myAvatar";

    /** The learner's user id, set when the user's data is read. */
    public static int USERID;
    public static boolean OpenAnswer;

    /**
     * The school's address saved at login, otherwise BASE_URL.
     */
    public static String getBaseUrl(Context context) {
        String domain = (String) SharePreUtil.getData(context, DOMAIN, "");
        return domain == null || domain.equals("") ? BASE_URL : "https://" + domain;
    }
}
