// Stand-in for Aliyun live pusher's AlivcSoundFormat: format of external audio samples.
package com.alivc.live.pusher;

public enum AlivcSoundFormat {
    SOUND_FORMAT_S16
}
