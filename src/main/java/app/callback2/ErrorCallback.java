/*
 * Callback receiving an error as an integer code and message.
 */
package app.callback2;

public interface ErrorCallback {
    void onError(int code, String message);
}
