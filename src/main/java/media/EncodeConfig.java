/*
 * Holds mutable video encoder defaults: video/avc at 720×1280, 2,048,000 bits per second, 24
 * frames per second, and an iFrameInterval of 1.
 */
package media;

public class EncodeConfig {
    public VideoConfig video = new VideoConfig();

    public static class VideoConfig {
        public String mimeType = "video/avc";
        public int width = 720;
        public int height = 1280;
        public int bitRate = 2048000;
        public int frameRate = 24;
        public int iFrameInterval = 1;
    }
}
