/*
 * Upload callbacks like WcsUpLoadListener but without progress reports, with an added
 * uploadRepetition callback.
 */
package com.evtevex.utils.common.uploadfile;

import java.util.ArrayList;

public interface WcsUpLoadRListener {
    boolean isCanceled();
    void uploadRepetition();

    void uploadSuccess(String url, ArrayList<String> showList, String strName);

    void uploadFailure();

}
