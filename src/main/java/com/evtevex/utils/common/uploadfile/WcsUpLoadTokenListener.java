/*
 * Receives the outcome of loadUploadFileToken, which is either the token or a failure notice
 * without details.
 */
package com.evtevex.utils.common.uploadfile;

import com.evtevex.utils.base.QiniuTokenBean;

public interface WcsUpLoadTokenListener {
    void onLoadUoLoadFileTokenSuccess(QiniuTokenBean bean);

    void onLoadUoLoadFileTokenFailure();

}
