/*
 * Drives an XE3DEngine from a ScreenRecorder's render callbacks and passes each callback on to one
 * outer listener. Callers configure the recorder with setup, register with setListener, then hand
 * a surface to setSurfaceTexture; release stops the recorder. The controller registers itself as
 * the recorder's listener. On onStop it starts the engine at the configured output size, on
 * onFrame it renders one frame, and on onStart it ends the engine and swaps in a new one. Each
 * callback does its own work first and then forwards to the outer listener, which has no null
 * check and must be set before callbacks arrive.
 */
package com.dorviria.renderrecorder.xerecorder;

import android.content.Context;
import android.graphics.Point;

import filter.TextureFilter;

import app.recorder.ScreenRecorder;

import com.dorviria.xeengine.XE3DEngine;

public class RecorderController implements ScreenRecorder.RenderListener {

    ScreenRecorder.RenderListener listener;
    private final Context context;
    private XE3DEngine engine;
    private String libraryPath;
    private String scene;
    private Point outputSize;
    ScreenRecorder bridge;
    private TextureFilter callback;

    public RecorderController(Context context) {
        this.context = context;
        this.engine = new XE3DEngine(context,"XEPreviewRecorderEngine");
        this.bridge = new ScreenRecorder();
    }

    /**
     * Reads both libraryPath and outputSize, so setLibraryPath and setup must have run first; with
     * no output size set, reading outputSize.x throws a NullPointerException.
     */
    private void startEngine() {
        this.engine.setLibraryPath(this.libraryPath);
        this.engine.runEngine(outputSize.x, outputSize.y);
        this.engine.clearBackground();
    }

    @Override
    public void onStart() {
        // Called when the render thread ends: the engine is ended and a fresh one takes its place,
        // so a later surface can set its library path and onStop can start it again.
        this.engine.endEngine();
        this.engine = new XE3DEngine(context,"XEPreviewRecorderEngine");
        if (this.callback != null) {
            this.callback.release();
            this.callback = null;
        }
        listener.onStart();
    }

    @Override
    public void onFrame() {
        if (this.scene != null) {
            this.engine.render(this.scene);
        } else {
            this.engine.render();
        }
        listener.onFrame();
    }

    @Override
    public void onStop()
    {
        startEngine();
        listener.onStop();
    }


    public XE3DEngine getEngine() {
        return this.engine;
    }

    public void setup(Point outputSize, int frameRate, int rate, int channels, int bitrate, int maxInputSize) {
        this.outputSize = outputSize;
        this.bridge.configure(this.outputSize, frameRate, rate, channels, bitrate, maxInputSize);
    }

    /**
     * The outer listener is stored before the controller registers with the recorder, so any
     * callback that follows already has somewhere to forward to.
     */
    public void setListener(ScreenRecorder.RenderListener listener) {
        this.listener = listener;
        this.bridge.setListener(this);
    }

    public void setLibraryPath(final String path) {
        this.libraryPath = path;
        this.engine.setLibraryPath(path);
    }


    public void setSurfaceTexture(Object surface) {
        this.bridge.start(surface);
    }
    public void release() {
        this.bridge.stop();
    }
}
