/*
 * Holds one lazily created GiftManagerImpl as the process-wide instance, along with a three-state
 * flag for gift caching. cacheGift initializes that instance and starts a load only while the flag
 * reads not cached. Progress is reported through the giftCached* methods.
 */
package com.evtevex.utils.gift;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

import app.ui.ExecutorProvider;

public abstract class GiftManager {

    /**
     * The holder class is initialized only when getInstance first runs, and JVM class
     * initialization creates the instance exactly once.
     */
    private static final class Holder {
        private static final GiftManager INSTANCE = new GiftManagerImpl();
    }

    public static GiftManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 0 means not cached, 1 means caching in progress and 2 means cached. A failure sets it back
     * to 0 so that cacheGift can try again.
     */
    public int giftCached = 0;


    public void giftCachedStart() {
        this.giftCached = 1;
    }

    public boolean isUnCached() {
        return this.giftCached == 0;
    }

    public void giftCachedSuccess() {
        this.giftCached = 2;
    }

    public boolean isCachedSuccess() {
        return this.giftCached == 2;
    }

    public void giftCachedFailed() {
        this.giftCached = 0;
    }

    /**
     * Starts with zero delay and type 0 on the shared fixed pool. The flag is read here but not
     * changed.
     */
    public static void cacheGift(Context context) {
        if (getInstance().isUnCached()) {
            getInstance().init(context, ExecutorProvider.getFixedPool()).start(0, 0);
        }
    }

    abstract public GiftManager init(Context context, Executor executor);

    abstract public GiftManager setListener(GiftListener listener);

    abstract public GiftManager start(long delayMillis, int type);

    abstract public GiftManager showGift(String giftId, FrameLayout superGiftFrameLayout, FrameLayout superGiftFrameLayout2);

}
