/*
 * Callback that receives two strings together in one call.
 */
package app.callback2;

public interface PairCallback {
    void onPair(String first, String second);
}
