/*
 * Callback receiving a message string together with its integer type.
 */
package app.callback2;

public interface MessageCallback {
    void onMessage(int type, String message);
}
