// Stand-in for Aliyun live pusher's AlivcQualityModeEnum: bitrate policy.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_FLUENCY_FIRST
}
