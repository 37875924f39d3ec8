/*
 * Foreground service that drives playback through the PlayerManager singleton and hosts a
 * draggable floating player window. onCreate posts a persistent notification and initialises the
 * manager; onStartCommand then dispatches string actions to play, pause, resume, stop, or show and
 * close the overlay. The entity stored by the play action decides for later actions whether the
 * item counts as live, which changes the pattern values sent, and showFloatWindow moves the shared
 * player view into the overlay.
 */
package com.shop.zhualive.lib.player;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.shop.zhualive.lib.player.impl.R;

public final class ZzPlayerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, which exposes no methods.
        return new LocalBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification is posted first; init then builds the shared builder that
        // every later action goes through.
        startForegroundNotification();
        PlayerManager.getInstance().init(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the overlay so no window stays attached after the service is gone.
        removeFloatView();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, or a missing action is ignored and the service
        // stays sticky.
        if (intent == null) return START_STICKY;

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return START_STICKY;
        if (TextUtils.equals(action, "key_action_play")) {
            Bundle extras = intent.getExtras();
            playFromBundle(extras);
        } else if (TextUtils.equals(action, "key_action_resume")) {
            resumePlayer();
        } else if (TextUtils.equals(action, "key_action_pause")) {
            pausePlayer();
        } else if (TextUtils.equals(action, "key_action_stop")) {
            stopPlayer();
        } else if (TextUtils.equals(action, "key_action_show_float_window")) {
            showFloatWindow();
        } else if (TextUtils.equals(action, "key_action_destroy")) {
            // Destroy closes the overlay only when one is showing, which skips the mute calls
            // closeFloatWindow makes; the close action below runs them unconditionally.
            if (windowManager != null && floatView != null) {
                closeFloatWindow();
            }
        } else if (TextUtils.equals(action, "key_action_close_float_window")) {
            closeFloatWindow();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /* ============ 悬浮窗显示 ==========*/
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    /**
     * Last raw pointer position, updated on each move so the window shifts by per-event deltas.
     */
    private int touchLastX, touchLastY;
    /**
     * Raw position at press, compared on release to tell a tap from a drag.
     */
    private int downRawX, downRawY;
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchLastX = (int) event.getRawX();
                    touchLastY = (int) event.getRawY();

                    downRawX = touchLastX;
                    downRawY = touchLastY;

                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) event.getRawX();
                    int moveY = (int) event.getRawY();
                    int diffX = moveX - touchLastX;
                    int diffY = moveY - touchLastY;
                    touchLastX = moveX;
                    touchLastY = moveY;
                    // The window offset follows the finger: last x 500 and new x 510 give diffX
                    // 10, moving layoutParams.x from 300 to 310.
                    layoutParams.x = layoutParams.x + diffX;
                    layoutParams.y = layoutParams.y + diffY;
                    if (windowManager != null) {
                        windowManager.updateViewLayout(v, layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Movement under 6 pixels on both axes counts as a tap, so the entity click is
                    // reported and false returned; a longer drag falls through to default and
                    // returns true.
                    if (Math.abs(event.getRawX() - downRawX) < 6
                            && Math.abs(event.getRawY() - downRawY) < 6) {
                        PlayerManager.getInstance().notifyEntityClicked(playEntity);
                        return false;
                    }
                default:
                    break;
            }
            return true;
        }
    }

    private void removeFloatView() {
        if (windowManager != null) {
            // Only an attached view is removed, and removeViewImmediate detaches it synchronously.
            if (floatView != null && floatView.getParent() != null) {
                windowManager.removeViewImmediate(floatView);
            }
        }
        // Both are cleared even when nothing was attached, so the destroy check treats the window
        // as gone.
        floatView = null;
        windowManager = null;
    }

    @SuppressLint("InflateParams")
    private void showFloatWindow() {
        // Any earlier overlay is removed first, so repeated show actions leave a single window.
        removeFloatView();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0,
                0,
                PixelFormat.TRANSPARENT
        );
        // The window takes no key focus and lets touches outside it reach what lies beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Fixed pixel size; x and y are the display size minus it, so a 1080-wide display gives x
        // = 734.
        layoutParams.width = 346;
        layoutParams.height = 616;
        layoutParams.x = windowManager.getDefaultDisplay().getWidth() - layoutParams.width;
        layoutParams.y = windowManager.getDefaultDisplay().getHeight() - layoutParams.height;

        floatView = LayoutInflater.from(this)
                .inflate(R.layout.float_player_view, null);
        floatView.setOnTouchListener(new DragTouchListener());

        FrameLayout playerContainer = floatView.findViewById(R.id.live_player);
        ImageView ivClose = floatView.findViewById(R.id.live_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFloatWindow();
            }
        });
        // A view can have only one parent, so the shared player view is removed from its old
        // parent before being added here.
        View playerView = PlayerManager.getInstance().getPlayerView();
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        playerContainer.addView(playerView);

        // Without a stored entity the window is never added and the service asks to stop itself.
        if (playEntity == null) {
            stopSelf();
        } else {
            windowManager.addView(floatView, layoutParams);

            // 初始为直播或录播
            boolean isLivePlay = (playEntity.getType() == 0);
            // Type 0 uses the live URL; otherwise the on-demand URL, or the manager's default URL
            // when that is empty.
            String liveUrl = isLivePlay ? playEntity.getLiveUrl() :
                    (TextUtils.isEmpty(playEntity.getVodUrl())
                            ? PlayerManager.getInstance().getDefaultUrl() : playEntity.getVodUrl());
            PlayerManager.getInstance().setSource(liveUrl)
                    .setCacheTime(isLivePlay, 100)
                    .setScaleMode(isLivePlay)
                    .setMirror(isLivePlay);
        }
    }

    private void closeFloatWindow() {
        removeFloatView();
        // Passes pattern 2 and then 1 to the builder's setMute.
        PlayerManager.getInstance().setMute(true);
        PlayerManager.getInstance().setMute(false);
    }

    private void stopPlayer() {
        // No stored entity counts as live here, as in pausePlayer and resumePlayer.
        boolean isLivePlay = (playEntity == null || (playEntity.getType() == 0));
        // Stop is expressed as setMute, with 2 for live and 1 otherwise.
        PlayerManager.getInstance().setMute(isLivePlay);
    }

    private void pausePlayer() {
        boolean isLivePlay = (playEntity == null || (playEntity.getType() == 0));
        // Pause is expressed as setCacheMode with the same live mapping.
        PlayerManager.getInstance().setCacheMode(isLivePlay);
    }
    /* ============ 悬浮窗显示结束 ==========*/


    /* ============ 前台显示 ==========*/
    private void startForegroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //创建ChannelId，使用库的包名
        String channelId = "com.shop.zhualive.lib.player";
        //适配 android 8.0通知
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channels exist from Android O; low importance and a null sound keep the notification
            // silent.
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "lib-zhua-zhou",
                    NotificationManager.IMPORTANCE_LOW
            );

            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(PlayerManager.getInstance().getIconRes())
                .setContentTitle(PlayerManager.getInstance().getTitle())
                .setContentText(PlayerManager.getInstance().getContentText())
                .setAutoCancel(false)
                .setSound(null)
                .setShowWhen(true)//通知显示时间
                .setOngoing(true)//通知常驻
                .setOnlyAlertOnce(true)//通知只响铃一次
                .build();

        // Both calls use id 10000, so they refer to one notification.
        manager.notify(10000, notification);
        try {
            // A failure to enter the foreground is swallowed, leaving the service running as an
            // ordinary one.
            startForeground(10000, notification);
        } catch (Exception ignore) {
        }
    }
    /* ============ 前台显示结束 ==========*/


    /* ============ 播放控制 ==========*/
    private ZzPlayEntity playEntity;

    private void playFromBundle(Bundle bundle) {
        if (bundle == null) return;

        // Stored even when null, so later pause, stop and resume treat the item as live and
        // showFloatWindow stops the service.
        ZzPlayEntity entity = bundle.getParcelable("data");
        this.playEntity = entity;

        if (entity == null) return;

        // 初始为直播或录播
        boolean isLivePlay = (entity.getType() == 0);
        String liveUrl = isLivePlay ? entity.getLiveUrl() :
                (TextUtils.isEmpty(entity.getVodUrl())
                        ? PlayerManager.getInstance().getDefaultUrl() : entity.getVodUrl());


        PlayerManager.getInstance().setSource(liveUrl)
                .setCacheTime(isLivePlay, 100)
                .setScaleMode(isLivePlay)
                .setMirror(isLivePlay);
    }

    private void resumePlayer() {
        boolean isLivePlay = (playEntity == null || (playEntity.getType() == 0));
        // Resume is expressed as setRenderMode with the same live mapping.
        PlayerManager.getInstance().setRenderMode(isLivePlay);
    }
    /* ============ 播放控制结束 ==========*/

    /* ============ Binder ==========*/
    public static class LocalBinder extends Binder {

    }
}
