/*
 * Implements the gift manager by creating its helpers on the first init. GiftLoadHelper fills a
 * GiftCache, and SuperGiftHelper plays a cached gift into a layout. The instance is also the
 * helpers' callback target and forwards super gift and banner start and finish events to the
 * single GiftListener, when one is set. Before init, start and showGift do nothing.
 */
package com.evtevex.utils.gift;

import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class GiftManagerImpl extends GiftManager implements SuperGiftListener, GiftBannerListener {

    public static final String CACHE_GIFT_SVGA = "svga";
    public static final String CACHE_GIFT_JSON_IMG = "json_anim";
    /**
     * 128 × 1024 × 1024 bytes, which is 128 MiB, is the limit for the HTTP response cache.
     */
    private static final long SVGA_CACHE_SIZE = 134217728L;

    private Context mContext;
    private SuperGiftHelper mSuperGiftHelper;
    private GiftCache mGiftCache;
    private GiftListener mListener;
    private Executor mExecutor;
    private GiftLoadHelper loadHelper;

    @Override
    public GiftManager init(Context context, Executor executor) {
        // Only the first call configures anything. Later calls keep the first context and executor
        // and just return this.
        if (mContext == null) {
            // Keeps the application context so that this long-lived singleton holds no Activity.
            mContext = context instanceof Application ? context : context.getApplicationContext();
            mExecutor = executor==null?Executors.newSingleThreadExecutor():executor;
            SVGAParser.Companion.shareParser().init(mContext);
            try {
                File baseDir = new File(mContext.getFilesDir(), CACHE_GIFT_SVGA);
                // Installs a process-wide HttpResponseCache in files/svga. An IOException is
                // printed and setup continues without the cache.
                HttpResponseCache.install(baseDir, SVGA_CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSuperGiftHelper = new SuperGiftHelper(mContext, this);
            mGiftCache = new GiftCache(mContext, mExecutor);
            loadHelper = new GiftLoadHelper(mContext, mGiftCache,mExecutor);
        }
        return this;
    }

    @Override
    public void onStartGiftBannerListener(String giftId) {
        if (mListener != null) mListener.onStartSuperGiftBannerListener(giftId);
    }

    @Override
    public void onFinishGiftBannerListener() {
        if (mListener != null) mListener.onFinishSuperGiftBannerListener();
    }

    @Override
    public GiftManager setListener(GiftListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public GiftManager start(long delayMillis, int type) {
        // loadHelper is null until init runs, so before that this call does nothing.
        if (loadHelper!=null)loadHelper.load(delayMillis, type);
        return this;
    }

    @Override
    public GiftManager showGift(String giftId, FrameLayout superGiftFrameLayout, FrameLayout superGiftFrameLayout2) {
        // The helper check runs first, so before init the null mGiftCache is never dereferenced.
        // An id missing from the cache plays nothing.
        if (mSuperGiftHelper != null && mGiftCache.get(giftId) != null) {
            mSuperGiftHelper.start(mGiftCache.get(giftId), superGiftFrameLayout);
        }
        return this;
    }

    @Override
    public void onStartSuperGiftListener(String giftId) {
        if (mListener != null) {
            mListener.onStartSuperGiftListener(giftId);
        }
    }

    @Override
    public void onFinishSuperGiftListener() {
        if (mListener != null) mListener.onFinishSuperGiftListener();
    }
}
