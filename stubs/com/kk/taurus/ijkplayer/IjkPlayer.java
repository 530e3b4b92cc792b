// Stand-in for playerbase's ijkplayer decoder (com.kk.taurus.ijkplayer.IjkPlayer): only keeps the last volume set on a player.
package com.kk.taurus.ijkplayer;

public class IjkPlayer {
    public static float mLeftVolume = 1f;
    public static float mRightVolume = 1f;
}
