// Stand-in for SVGAPlayer's SVGAImageView (SVGAPlayer-Android, not served by the registry): an ImageView that plays its (frameless) animation to the end at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        animating = true;
        // A frameless animation with a loop count ends at once; one that loops forever keeps going until stopped.
        if (loops > 0) {
            post(() -> {
                if (!animating) return;
                animating = false;
                if (callback != null) callback.onFinished();
            });
        }
    }

    /**
     * The frame is ignored here, while SVGAPlayer moves the animation to that frame.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) startAnimation();
    }
}
