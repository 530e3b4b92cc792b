// Stand-in for Aliyun live pusher's SurfaceStatus: the preview surface's lifecycle as the app tracks it.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, RECREATED, DESTROYED
}
