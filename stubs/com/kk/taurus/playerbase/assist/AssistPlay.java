// Stand-in for playerbase's assist.AssistPlay: the playing side a cover's requests act on.
package com.kk.taurus.playerbase.assist;

import com.kk.taurus.playerbase.entity.DataSource;

public interface AssistPlay {
    void setDataSource(DataSource dataSource);

    void play();

    void pause();

    void resume();

    void stop();

    void rePlay(int msc);

    void seekTo(int msc);

    boolean isPlaying();

    boolean isInPlaybackState();

    int getCurrentPosition();

    int getDuration();

    void destroy();
}
