// Stand-in for SVGAPlayer's SVGACallback (SVGAPlayer-Android, not served by the registry).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
