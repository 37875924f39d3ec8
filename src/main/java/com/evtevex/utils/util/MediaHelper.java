/*
 * Keeps one process-wide MediaPlayer that getInstance creates on first use. pause and play act on
 * it only when it exists.
 */
package com.evtevex.utils.util;

import android.media.MediaPlayer;

public final class MediaHelper {
    private MediaHelper(){

    }
    private static MediaPlayer mPlayer = null;
    public static MediaPlayer getInstance(){
        if (mPlayer == null) {
            synchronized (MediaHelper.class) {
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                }
            }
        }
        return mPlayer;
    }
    public static void pause() {
        if (mPlayer != null)
            mPlayer.pause();
    }
    public static void play(){
        if(mPlayer != null)
        {
            mPlayer.start();
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the field makes the next getInstance build a new player instead of
            // returning the released one.
            mPlayer = null;
        }
    }

}
