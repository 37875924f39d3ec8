/*
 * Callback receiving a status as an integer code and message.
 */
package app.callback2;

public interface StatusCallback {
    void onStatus(int code, String message);
}
