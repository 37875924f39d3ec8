/*
 * Shows an XE3DEngine scene in a TextureView and records it through a RecorderController built in
 * the constructor. When the surface becomes available, the view configures the controller,
 * registers itself as the controller's listener and starts it on that surface. When the surface is
 * destroyed, it releases the controller first. Each recorder callback goes on to an optional
 * delegate. A frame that arrives while an encode is pending starts one VideoEncoder run, and the
 * finished file path goes to the result listener.
 */
package com.dorviria.renderrecorder.xerecorder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;

import com.dorviria.widget.MTextureView;
import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.event.ITouchEventHandler;

import encoder.VideoEncoder;
import app.recorder.ScreenRecorder;

public class XERecorderView extends MTextureView implements ScreenRecorder.RenderListener {

    private ScreenRecorder.RenderListener delegate;

    private boolean encodePending = false;

    private String libraryPath;
    private int frameRate;
    private String outputPath;
    private Point outputSize2;

    RecorderController recorder;
    public XERecorderView(Context context) {
        this(context,null);
    }

    @Override
    public void onStart() {
        if(this.delegate != null) {
            this.delegate.onStart();
        }
    }

    @Override
    public void onFrame() {
        // The flag is cleared before encoding starts, so one pending request yields exactly one
        // encode even though further frames keep arriving.
        if(this.encodePending) {
            this.encodePending = false;
            VideoEncoder.encode(this.outputPath, outputSize2.x, outputSize2.y, new VideoEncoder.Callback() {
                @Override
                public void onComplete(String vidPath) {
                    if (XERecorderView.this.resultListener != null) {
                        XERecorderView.this.resultListener.onResult(vidPath);
                    }
                }
            });
        }
        if(this.delegate != null) {
            this.delegate.onFrame();
        }
    }

    @Override
    public void onStop() {
        if(this.delegate != null) {
            this.delegate.onStop();
        }
    }

    public XE3DEngine getEngine() {
        return recorder.getEngine();
    }

    @Override
    protected ITouchEventHandler getEventHandler() {
        // The engine is fetched on every call rather than cached, because the controller replaces
        // its engine each time the recorder reports a start.
        XE3DEngine engine = recorder.getEngine();
        return engine != null ? engine.getWindow() : null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureAvailable(surface, width, height);
        recorder.setLibraryPath(libraryPath);
        // Audio and buffer settings are fixed here: 16000 sample rate, 2 channels, 64000 bitrate,
        // and 5 * 1024 * 1024 = 5242880 as the maximum input size. With no output size set, the
        // surface's own size is used, the same size touches are then taken in.
        recorder.setup(outputSize2 != null ? outputSize2 : new Point(width, height), frameRate, 16000, 2, 64000, 5 * 1024 * 1024);
        recorder.setListener(this);
        recorder.setSurfaceTexture(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        // The recorder is stopped while the surface is still valid. The base class then returns
        // false, which under TextureView's contract means the view does not release the
        // SurfaceTexture itself.
        recorder.release();
        return super.onSurfaceTextureDestroyed(surface);
    }

    public XERecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOpaque(false);
        this.recorder = new RecorderController(getContext());
    }


    private ResultListener resultListener;
    public interface ResultListener {
        void onResult(String filePath);
    }


}
