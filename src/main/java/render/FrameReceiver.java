/*
 * Generic callback that hands one value of type T to onCall.
 */
package render;

public interface FrameReceiver<T> {
    void onCall(T data);
}
