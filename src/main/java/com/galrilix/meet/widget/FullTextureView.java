/*
 * Plays a looping video on a TextureView and reports start and error through VideoStatus. Playback
 * needs both a non-empty url and a live Surface. setUrl and onSurfaceTextureAvailable both call
 * play, so whichever arrives second starts it. The player is released on detach and when the
 * surface is destroyed, and the Surface is released as well in the second case.
 */
package com.galrilix.meet.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Full-screen TextureView that loops the video at its url once its surface is ready and reports the
 * player status through VideoStatus.
 */
public class FullTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * The status codes passed to VideoStatus.onStatus.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_ERROR = 2;

    public interface VideoStatus {
        void onStatus(int status);
    }

    private String url = "";
    private MediaPlayer player;
    private Surface surface;
    private VideoStatus videoStatus;

    public FullTextureView(Context context) {
        this(context, null);
    }

    public FullTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setUrl(String url) {
        String next = url == null ? "" : url;
        // Restarts when the url changes or no player exists, for example after a release. Setting
        // the same url while a player exists does nothing.
        boolean restart = !next.equals(this.url) || player == null;
        this.url = next;
        if (restart) {
            play();
        }
    }

    public void setVideoStatus(VideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    private void play() {
        // If either prerequisite is missing, the method returns and playback waits for the other
        // call.
        if (TextUtils.isEmpty(url) || surface == null) {
            return;
        }
        // Drops any previous player so only one renders into the surface.
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setSurface(surface);
            player.setLooping(true);
            // prepareAsync returns at once, and playback begins here once preparation completes.
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (videoStatus != null) {
                    videoStatus.onStatus(STATUS_START);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (videoStatus != null) {
                    videoStatus.onStatus(STATUS_ERROR);
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            // Setup failures such as a bad data source are reported here. The failed player stays
            // assigned until the next release.
            if (videoStatus != null) {
                videoStatus.onStatus(STATUS_ERROR);
            }
        }
    }

    private void release() {
        if (player != null) {
            // Listeners are detached before release, so a replaced player reports nothing more to
            // videoStatus.
            player.setOnPreparedListener(null);
            player.setOnErrorListener(null);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        play();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture, because the player and
        // Surface that used it are already gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
