// Stand-in for LiteAV's beauty settings (see com.tencent.rtmp.TXLivePusher): kept as set, no picture is filtered.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public float beautyLevel;
    public float whitenessLevel;
    public float ruddyLevel;
    public float filterStrength;

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = level;
    }

    public void setFilterStrength(float strength) {
        filterStrength = strength;
    }
}
