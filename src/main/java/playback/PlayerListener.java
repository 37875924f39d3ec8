package playback;

/**
 * Player events; live is true for the live player and false for recorded playback.
 */
public interface PlayerListener {
    void onNetworkLost(boolean live);

    void onPlayEnd(boolean live);

    void onPlayFailed(boolean live);

    /**
     * speed is passed as a String, so comparing rates needs parsing first.
     */
    void onNetSpeed(boolean live, String speed);

    void onNetSpeedNormal(boolean live);

    void onFirstFrame(boolean live);

    void onReconnecting(boolean live);

    void onNetSpeedLow(boolean live);
}
