/*
 * Logs the six FileDownloader callbacks it overrides (completion, error, pause, pending, progress
 * and warning) through L.INSTANCE.d and does nothing else with the task. A subclass can override
 * only the callbacks it needs and still get log lines from the rest.
 */
package com.evtevex.utils.gift.bean;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.evtevex.utils.util.L;

public class DownloadCallbackAdapter extends FileDownloadListener {

    @Override
    protected void completed(BaseDownloadTask task) {

        // Uses getLargeFileTotalBytes, the long total, which does not wrap past the int range the
        // way the int byte counts passed to the other callbacks can.
        L.INSTANCE.d("DownloadCallbackAdapter::completed::缓存大小：" + task.getLargeFileTotalBytes());
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {

        // The full stack trace goes to standard error, and only the message is logged; a null
        // message shows as "null" in the log text.
        e.printStackTrace();
        L.INSTANCE.d("DownloadCallbackAdapter::error::[ " + e.getMessage() + " ]");

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        L.INSTANCE.d("DownloadCallbackAdapter::paused:" + "soFarBytes:[ " + soFarBytes + " ], totalBytes:[ " + totalBytes + " ]");
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        L.INSTANCE.d("DownloadCallbackAdapter::pending:" + "soFarBytes:[ " + soFarBytes + " ], totalBytes:[ " + totalBytes + " ]");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Runs on every progress update, so each call adds a log line; an override that skips
        // super drops it.
        L.INSTANCE.d("DownloadCallbackAdapter::progress:" + "soFarBytes:[ " + soFarBytes + " ], totalBytes:[ " + totalBytes + " ]");
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // Puts the URL, the task's status code and the task's toString into one log line.
        L.INSTANCE.d("DownloadCallbackAdapter::warn" + task.getUrl() + " download_msg: " + task.getStatus() + " :::: " + task.toString());
    }

}
