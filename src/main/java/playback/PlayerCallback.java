package playback;

import com.shop.zhualive.lib.player.ZzPlayEntity;

/**
 * Callback of the floating player: a click on the playing entity and the end of its playback.
 */
public interface PlayerCallback {
    void onPlayEntityClick(ZzPlayEntity entity);

    /**
     * live tells the live player from recorded playback, as in PlayerListener.
     */
    void onNetworkLost(boolean live);

    void onPlayEnd(boolean live);

    void onPlayFailed(boolean live);
}
