// Stand-in for Aliyun live pusher's AlivcBeautyLevelEnum: beauty filter level.
package com.alivc.live.pusher;

public enum AlivcBeautyLevelEnum {
    BEAUTY_Normal
}
