// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, not served by the registry): there is no native ffmpeg here, so every command ends in an error.
package io.microshow.rxffmpeg;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>error(new UnsupportedOperationException("ffmpeg is not available"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
