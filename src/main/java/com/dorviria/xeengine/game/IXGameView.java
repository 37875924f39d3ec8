/*
 * Controls the lifecycle of a game view hosting the engine (start, stop, pause, resume) and its
 * render settings: scale, background clearing and preferred frame rate. Results come back
 * asynchronously through the registered Callback.
 */
package com.dorviria.xeengine.game;

import android.view.View;

import com.dorviria.xeengine.IXEngine;

public interface IXGameView {

    /**
     * Register the callback before calling start so that start success or failure is delivered.
     */
    void setCallback(Callback callback);

    void start();

    void stop();

    void pause();

    void resume();

    float getRenderScale();

    void setRenderScale(float renderScale);

    boolean isEnableClearBackground();

    void setEnableClearBackground(boolean enable);

    /**
     * 设置期望帧率
     * @param preferredFramesPerSecond
     */
    void setPreferredFramesPerSecond(int preferredFramesPerSecond);


    int getPreferredFramesPerSecond();

    /**
     * Receives engine start results, dynamic link library download progress, render view creation
     * and render size changes.
     */
    interface Callback {

        /**
         * 游戏引擎已经成功启动
         */
        void onStart(IXEngine engine);

        /**
         * 启动失败
         */
        void onStartFailed(String error);

        /**
         * Reports a status code together with the download progress.
         */
        void onEngineDynamicLinkLibraryDownloadProcess(int status, double progress);

        void onRenderViewCreate(View renderView);

        void onRenderSizeChanged(int width, int height);

    }
}
