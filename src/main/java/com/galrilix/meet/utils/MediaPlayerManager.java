/*
 * Holds one process-wide MediaPlayer. It is created through the nested holder class only when
 * getInstance is first called, and every caller then shares that same player.
 */
package com.galrilix.meet.utils;

import android.media.MediaPlayer;

public class MediaPlayerManager {
    private static class InstanceHolder {
        private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    }

    public static final MediaPlayerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MediaPlayer player =  new MediaPlayer();
    public MediaPlayer getPlayer() {
        return player;
    }

    private MediaPlayerManager() {
    }
}
