// Stand-in for playerbase's render.AspectRatio: how the video picture fills its container.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_16_9, AspectRatio_4_3, AspectRatio_MATCH_PARENT, AspectRatio_FILL_PARENT, AspectRatio_FIT_PARENT, AspectRatio_ORIGIN
}
