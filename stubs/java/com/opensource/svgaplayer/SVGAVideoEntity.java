// Stand-in for SVGAPlayer's SVGAVideoEntity (SVGAPlayer-Android, not served by the registry): an animation with no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int frames;

    SVGAVideoEntity() {
        frames = 0;
    }
}
