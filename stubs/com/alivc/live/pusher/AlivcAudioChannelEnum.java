// Stand-in for Aliyun live pusher's AlivcAudioChannelEnum: audio channel count.
package com.alivc.live.pusher;

public enum AlivcAudioChannelEnum {
    AUDIO_CHANNEL_TWO
}
