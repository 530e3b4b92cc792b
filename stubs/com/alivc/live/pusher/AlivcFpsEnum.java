// Stand-in for Aliyun live pusher's AlivcFpsEnum: push frame rate.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_20
}
