/*
 * Callback that receives a single String through accept.
 */
package app.callback;

public interface StringCallback {
    void accept(String str);
}
