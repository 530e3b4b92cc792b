// Stand-in for Aliyun live pusher's AlivcImageFormat: format of external video frames.
package com.alivc.live.pusher;

public enum AlivcImageFormat {
    IMAGE_FORMAT_YUVNV12
}
