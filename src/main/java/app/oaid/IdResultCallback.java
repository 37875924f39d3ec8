/*
 * Callback receiving either a successfully obtained id string or an exception.
 */
package app.oaid;

public interface IdResultCallback {

    void onSuccess(String id);

    void onError(Exception ex);
}
