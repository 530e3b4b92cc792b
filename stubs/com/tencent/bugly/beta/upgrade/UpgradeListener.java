// Stand-in for Bugly's UpgradeListener (com.tencent.bugly.beta.upgrade): told the result of each upgrade check.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {
    /** ret is 0 when the check was answered, -1 when it failed; info is null when there is no newer version. */
    void onUpgrade(int ret, UpgradeInfo info, boolean isManual, boolean isSilence);
}
