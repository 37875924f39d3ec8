// Stand-in for SVGAPlayer's SVGAParser (SVGAPlayer-Android, not served by the registry): no SVGA decoder here, so every source loads without failure as an animation of nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser shareParser = new SVGAParser(null);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        complete(callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        complete(callback);
    }

    private void complete(ParseCompletion callback) {
        if (callback != null) handler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return shareParser;
        }
    }
}
