// Stand-in for Aliyun live pusher's AlivcVideoEncodeGopEnum: key-frame interval.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_TWO
}
