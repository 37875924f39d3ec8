/*
 * Callback reporting progress percent with current step number and name.
 */
package app.callback2;

public interface ProgressCallback {
    void onProgress(int percent, int currentStep, String stepName);
}
