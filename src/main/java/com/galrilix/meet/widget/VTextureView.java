/*
 * Plays a video from a URL or a local file path into this TextureView through the MediaPlayer
 * returned by MediaPlayerManager. When the view's SurfaceTexture becomes available it is wrapped
 * in a Surface. prepareAndPlay then resets the player, sets the source and prepares it
 * asynchronously, and it attaches the surface and starts looping playback only in the prepared
 * callback. When the player reports the video size, the view resizes inside its parent to fill it
 * at the video's aspect ratio, with the overflow cut to a rounded outline, and an optional
 * PlaybackControl is told of start, stop and resume.
 */
package com.galrilix.meet.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.galrilix.meet.utils.MediaPlayerManager;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.util.L;
import com.evtevex.utils.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;

public class VTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Null until onSurfaceTextureAvailable runs; resumePlayback restarts playback only once it is
     * set.
     */
    private Surface surface;
    private String url = "";
    /**
     * Consumed once: onSurfaceTextureAvailable sets it back to 0 after starting, so a later new
     * surface does not autoplay unless it is set to 1 again.
     */
    private int autoplayMode = 0;//为1时在Surface可用后自动播放
    /**
     * When true, the volume is set to zero right after prepareAsync.
     */
    private boolean muted = true;
    public boolean prepared;

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlayback();
        super.onDetachedFromWindow();
    }


    /**
     * Callbacks to the owner: start after the player is prepared and started, stop on error,
     * detach or surface loss, and release2 at the beginning of resumePlayback.
     */
    public interface PlaybackControl {

        void start();

        void stop();

        void release2();


    }

    private PlaybackControl playbackControl = null;

    public VTextureView(Context context) {
        super(context);
        registerListener();
    }

    private void registerListener() {
        this.setSurfaceTextureListener(this);

    }

    public VTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerListener();
    }

    public VTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerListener();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);

    }

    /**
     * 添加圆角切齐
     *
     * @param width
     * @param height
     */
    private void applyRoundClip(final int width, final int height) {
        // The outline is rebuilt from the part of the view visible on screen. With width 3413 and
        // a visible width of 1080, leftMargin is (3413 - 1080) / 2 = 1166, so the rounded
        // rectangle spans 1166 to 2246 in view coordinates, the centred slice the parent shows. A
        // side passed as 0 keeps its margin at 0.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //矩形  ，距离左边多少， 距离顶部多少，视觉宽度，视觉高度，
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int currentWidth = rect.right - rect.left;
                int currentHeight = rect.bottom - rect.top;
                int leftMargin = 0;
                int topMargin = 0;
                if (width != 0) {
                    leftMargin = (width - currentWidth) / 2;
                }
                if (height != 0) {
                    topMargin = (height - currentHeight) / 2;
                }
                Rect selfRect = new Rect(leftMargin, topMargin, currentWidth + leftMargin, currentHeight + topMargin);
                outline.setRoundRect(selfRect, SizeUtils.dp2px(12.0F));
            }
        });

        //将边界切齐
        setClipToOutline(true);
    }

    /**
     * 调整video的显示
     *
     * @param isClip
     * @param target
     * @param videoWidth
     * @param videoHeight
     */
    private void fitVideoToView(boolean isClip, View target, int videoWidth, int videoHeight) {
        // The parent must already be measured, and the layout params must be FrameLayout params or
        // the cast fails. With a zero-size parent nothing changes.
        ViewGroup parent = (ViewGroup) target.getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        if (parentWidth <= 0 || parentHeight <= 0) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();
        if (isClip) {//剪切 按照比例
            // Example: a parent of 1080x1920 and a video of 1920x1080 give videoRatio 1.78, above
            // the parent ratio 0.5625. The else branch then sets height 1920, width (int)(1920 *
            // 1.78) = 3413 and side margins (1080 - 3413) / 2 = -1166, centring an overflowing
            // view whose sides the outline clips.
            float videoRatio = (float) videoWidth / videoHeight;
            if (videoRatio < (float) parentWidth / parentHeight) {
                //宽度撑满，上下裁剪
                lp.width = parentWidth;
                int targetHeight = (int) (parentWidth / videoRatio);
                lp.height = targetHeight;
                lp.setMargins(0, (parentHeight - targetHeight) / 2, 0, (parentHeight - targetHeight) / 2);
                applyRoundClip(0, lp.height);
            } else {
                //高度撑满，左右裁剪
                lp.height = parentHeight;
                int targetWidth = (int) (parentHeight * videoRatio);
                lp.width = targetWidth;
                lp.setMargins((parentWidth - targetWidth) / 2, 0, (parentWidth - targetWidth) / 2, 0);
                applyRoundClip(lp.width, 0);
            }
        } else {//按照宽高比例来显示，可能留黑
            // Without clipping, the params change only when the video is larger than the parent in
            // some dimension. It is then shrunk to fit inside with equal margins, and a smaller
            // video keeps its current size.
            if (videoWidth > parentWidth || videoHeight > parentHeight) {
                float videoRatio = (float) videoWidth / videoHeight;
                if (videoRatio > (float) parentWidth / parentHeight) {
                    lp.width = parentWidth;
                    int targetHeight = (int) (parentWidth / videoRatio);
                    lp.height = targetHeight;
                    lp.setMargins(0, (parentHeight - targetHeight) / 2, 0, (parentHeight - targetHeight) / 2);
                } else {
                    lp.height = parentHeight;
                    int targetWidth = (int) (parentHeight * videoRatio);
                    lp.width = targetWidth;
                    lp.setMargins((parentWidth - targetWidth) / 2, 0, (parentWidth - targetWidth) / 2, 0);
                }
            }
        }
        target.setLayoutParams(lp);
    }

    public void stopPlayback() {
        if (playbackControl != null) {
            playbackControl.stop();
        }
    }

    /**
     * release2 goes to the control first. Playback restarts on the stored surface only if one
     * already exists; otherwise nothing starts here.
     */
    public void resumePlayback() {
        if (playbackControl != null)
            playbackControl.release2();
        if (surface != null) {
            prepareAndPlay(surface);
        }
    }

    public String getPlayingUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;

    }

    /**
     * 自动播放
     *
     * @param surface
     */
    public void prepareAndPlay(Surface surface) {
        // A null or empty url makes this a no-op that leaves the player untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The surface is detached and the player reset before a new source is set, since
        // MediaPlayer accepts setDataSource only in its idle state.
        MediaPlayerManager.getInstance().getPlayer().setSurface(null);
        MediaPlayerManager.getInstance().getPlayer().reset();
        if (MediaPlayerManager.getInstance().getPlayer().isPlaying()) {
            MediaPlayerManager.getInstance().getPlayer().setLooping(false);
            MediaPlayerManager.getInstance().getPlayer().stop();
            MediaPlayerManager.getInstance().getPlayer().release();
        }
        try {
            MediaPlayerManager.getInstance().getPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC);
            MediaPlayerManager.getInstance().getPlayer().setScreenOnWhilePlaying(true);
            // Any url containing "http" is passed to the player as a string. Every other value is
            // opened as a local file path, which also switches the stream type to ring.
            if (url.contains("http")) {

                MediaPlayerManager.getInstance().getPlayer().setDataSource(url);
            } else {
                FileInputStream fis = new FileInputStream(new File(url));
                MediaPlayerManager.getInstance().getPlayer().setAudioStreamType(AudioManager.STREAM_RING);
                MediaPlayerManager.getInstance().getPlayer().setDataSource(fis.getFD());
            }

            // Preparation runs in the background, so the surface is attached and playback started
            // only in onPrepared.
            MediaPlayerManager.getInstance().getPlayer().prepareAsync();
            if (muted) {
                MediaPlayerManager.getInstance().getPlayer().setVolume(0.0F, 0.0F);

            }
            MediaPlayerManager.getInstance().getPlayer().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    L.INSTANCE.m(MC.M_ZZ, "textureviewonPrepared");
                    MediaPlayerManager.getInstance().getPlayer().setSurface(surface);
                    MediaPlayerManager.getInstance().getPlayer().start();
                    MediaPlayerManager.getInstance().getPlayer().setLooping(true);
                    if (playbackControl != null) {

                        playbackControl.start();
                    }
                    prepared = true;
                }
            });
            MediaPlayerManager.getInstance().getPlayer().setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    L.INSTANCE.m(MC.M_ZZ, "textureviewonError");
                    prepared = false;
                    if (playbackControl != null) {

                        playbackControl.stop();
                    }

                    // Returning false tells MediaPlayer the error was not handled, so it goes on
                    // to call its completion listener if one is set.
                    return false;
                }
            });
            MediaPlayerManager.getInstance().getPlayer().setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int pWidth, int pHeight) {
                    // Each reported video size re-fits the view in clipping mode, filling the
                    // parent and cutting the overflow with the rounded outline.
                    fitVideoToView(true, VTextureView.this, pWidth, pHeight);

                }
            });
        } catch (Exception e) {
            // Setup failures, such as a missing local file, are only logged; the PlaybackControl
            // gets no callback.
            L.INSTANCE.m(MC.M_ZZ, "textureviewstartPlayexception" + e.getMessage());

            LogUtils.e(e);
        }
    }

    public int getIsCanAutoplay() {
        return autoplayMode;
    }

    public void setIsCanAutoplay(int isCanAutoplay1) {
        this.autoplayMode = isCanAutoplay1;
    }

    public void setVideoStatus(PlaybackControl playbackControl) {
        this.playbackControl = playbackControl;
    }

    @Override
    public void setSurfaceTexture(@NonNull SurfaceTexture st) {
        super.setSurfaceTexture(st);
    }

    public Surface getmSurface() {
        return surface;
    }


    //<editor-fold desc="SurfaceTextureListener">

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        L.INSTANCE.m(MC.M_ZZ, "textureview   onSurfaceTextureAvailable");

        // The surface is kept even when autoplay is off, so resumePlayback can later start
        // playback on it.
        surface = new Surface(surfaceTexture);

        if (autoplayMode == 1) {
            L.INSTANCE.m(MC.M_ZZ, "textureview   onSurfaceTextureAvailablestart");

            autoplayMode = 0;
            prepareAndPlay(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopPlayback();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setInfoListener(MediaPlayer.OnInfoListener infoListener) {

    }

    public void setSeekCompleteListener(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {

    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {

    }

    //完成监听
    public void setCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {

    }

    //错误回调
    public void setErrorListener(MediaPlayer.OnErrorListener onErrorListener) {

    }
//</editor-fold>
}
