/*
 * Callback receiving request code, result code and string data together.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(int requestCode, int resultCode, String data);
}
