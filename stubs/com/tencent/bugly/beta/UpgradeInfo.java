// Stand-in for Bugly's UpgradeInfo (com.tencent.bugly.beta): a newer version of the app, as the backend stand-in answers it.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String newFeature;
    /** 1 normal, 2 forced. */
    public int upgradeType;
    public int versionCode;
    public String versionName;
    public String apkUrl;
    public long fileSize;
}
