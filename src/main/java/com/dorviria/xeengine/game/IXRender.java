/*
 * Render hooks that run on the GL thread for environment creation or failure, per-frame drawing,
 * size changes and release.
 */
package com.dorviria.xeengine.game;

import javax.microedition.khronos.egl.EGL10;

public interface IXRender {

    //GL线程

    void onGLEnvCreated();

    boolean onGLDrawFrame(EGL10 gl10);

    void onGLRenderSizeChanged(int width, int height);

    void onGLEnvRelease();

    void onGLEnvCreatedFailed(String error);

}
