/*
 * Glide-backed loader for the zoomable preview library. Static and GIF images load into the given
 * ImageView, tied to the Fragment's lifecycle, and one shared listener reports each request's
 * outcome to the preview's MySimpleTarget. onStop and clearMemory pass straight through to Glide's
 * request manager and memory cache.
 */
package com.evtevex.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 大图预览（ZoomMediaLoader）的 Glide 图片加载器
 */
public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        Glide.with(context).load(path).listener(listener(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        Glide.with(context).asGif().load(path).listener(listener(simpleTarget)).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }

    /**
     * Generic over the resource type, so the same adapter serves both the Drawable loads and the
     * GIF loads. Both callbacks return false, so Glide still applies the resource, or its error
     * handling, to the ImageView after the preview is told.
     */
    private static <T> RequestListener<T> listener(final MySimpleTarget simpleTarget) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                // The Glide exception is not passed on; the preview only learns that the load
                // failed.
                simpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        };
    }
}
