/*
 * Callbacks for an upload run, covering a cancellation query, success with a URL and list,
 * failure, and progress reports.
 */
package com.evtevex.utils.common.uploadfile;

import java.util.ArrayList;

public interface WcsUpLoadListener {
    boolean isCanceled();
    void uploadSuccess(String url, ArrayList<String> showList, String strName);

    void uploadFailure();

    void uploadProgress(int position, float progress, String name, float jinDuTiao, float aFloat);
}
