/*
 * Callback receiving notice content keyed by an integer notice id.
 */
package app.callback2;

public interface NoticeCallback {
    void onNotice(int noticeId, String content);
}
