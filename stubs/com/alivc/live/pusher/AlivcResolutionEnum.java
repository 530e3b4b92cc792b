// Stand-in for Aliyun live pusher's AlivcResolutionEnum: push video resolution.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_720P
}
