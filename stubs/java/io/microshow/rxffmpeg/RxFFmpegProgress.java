// Stand-in for RxFFmpeg's RxFFmpegProgress (io.microshow:rxffmpeg, not served by the registry).
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public int state;
    public int progress;
    public long progressTime;
}
