/*
 * Receives the file path of a finished capture.
 */
package capture;

public interface CaptureCallback {
    void onCaptured(String path);
}
