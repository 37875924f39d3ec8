/*
 * Id source that reports whether it is supported and answers requests through IdResultCallback.
 */
package app.oaid;

public interface IdSupplier {

    boolean isSupported();

    void request(IdResultCallback idCallback);
}
