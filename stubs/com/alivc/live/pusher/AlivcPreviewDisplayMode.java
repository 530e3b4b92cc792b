// Stand-in for Aliyun live pusher's AlivcPreviewDisplayMode: how the preview fits its view.
package com.alivc.live.pusher;

public enum AlivcPreviewDisplayMode {
    ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT
}
