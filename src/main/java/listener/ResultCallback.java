/*
 * Callback that receives one int result through onResult.
 */
package listener;

public interface ResultCallback {
    void onResult(int i);
}
