// Stand-in for Aliyun live pusher's AlivcAudioSampleRateEnum: audio sample rate.
package com.alivc.live.pusher;

public enum AlivcAudioSampleRateEnum {
    AUDIO_SAMPLE_RATE_44100
}
