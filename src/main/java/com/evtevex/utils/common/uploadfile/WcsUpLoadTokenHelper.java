/*
 * Obtains an upload token by trying an in-memory copy first, then JSON persisted in SPUtils under
 * "sp_key_qiniu_info", then a NetCommon network request. loadUploadFileToken keeps a successful
 * result in data and reports it to the WcsUpLoadTokenListener, while requestQiniuToken reports
 * only to a per-call callback. A network success writes the token back to SPUtils so later calls
 * skip the request, and clear empties both caches. Error toasts appear only when the manager
 * singleton's flag is set.
 */
package com.evtevex.utils.common.uploadfile;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.inter.SuccessInter2;
import com.evtevex.utils.listener.ModelListenerImpl3;
import com.evtevex.utils.net.NetCommon;

class WcsUpLoadTokenHelper {

    private QiniuTokenBean data;
    /**
     * This is raised on every requestQiniuToken call, including successful ones, and is reset only
     * when it passes 3.
     */
    private int requestCount;
    private final WcsUpLoadTokenListener mLoadTokenListener;

    WcsUpLoadTokenHelper(WcsUpLoadTokenListener loadTokenListener) {
        mLoadTokenListener = loadTokenListener;
        requestCount = 0;
    }

    void clear() {
        data = null;
        // The persisted JSON is overwritten with an empty string rather than having its key
        // removed.
        SPUtils.getInstance().put("sp_key_qiniu_info", "");
    }

    /**
     * 开始加载上传文件:token
     */
    void loadUploadFileToken(int type) {
        // A token already held in memory is returned at once, and this path does no expiry check.
        if (!ObjectUtils.isEmpty(data)) {
            if (mLoadTokenListener != null) {
                mLoadTokenListener.onLoadUoLoadFileTokenSuccess(data);
            }
            return;
        }
        requestQiniuToken(new SuccessInter2<QiniuTokenBean>() {
            @Override
            public void failed(@Nullable String code, @Nullable String message) {
                if (mLoadTokenListener != null) {
                    mLoadTokenListener.onLoadUoLoadFileTokenFailure();
                }
            }

            @Override
            public void success(@Nullable QiniuTokenBean bean) {
                // Only this path fills data, so tokens obtained through requestUpLoadToken do not
                // reach the in-memory cache.
                data = bean;
                LogUtils.d("七牛:token:1");
                if (mLoadTokenListener != null) {
                    mLoadTokenListener.onLoadUoLoadFileTokenSuccess(bean);
                }
            }
        });
    }

    void requestQiniuToken(SuccessInter2<QiniuTokenBean> callback) {
        // Trace: the first four calls raise the count from 0 to 4 and proceed. The fifth call sees
        // 4, resets it to 0 and fails with code "-1", and the sixth call proceeds again.
        if (requestCount > 3) {
            requestCount = 0;
            if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                ToastUtils.showShort("请稍后重试(1722510141)");
            }
            if (callback != null) {
                callback.failed("-1", "");
            }
            return;
        }
        requestCount++;
        String tokenJson = SPUtils.getInstance().getString("sp_key_qiniu_info", "");
        // A null result is treated as having no persisted token, which falls through to the
        // network request.
        QiniuTokenBean bean = QiniuTokenBean.getSp(tokenJson);
        if (bean != null) {
            if (callback != null) {
                callback.success(bean);
            }
            return;
        }
        NetCommon.INSTANCE.fileImageToken(new ModelListenerImpl3<QiniuTokenBean>(WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
            @Override
            public void onFailed() {
                if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                    ToastUtils.showShort("请稍后重试(1722510143)");
                }
                if (callback != null) {
                    callback.failed("-1", "");
                }
            }

            @Override
            public void onSuccess(QiniuTokenBean bean) {
                // A null response body counts as a failure and shows a toast with its own code.
                if (bean != null) {
                    // Persisting the token here lets later calls, even after init replaces the
                    // helper, skip the network.
                    SPUtils.getInstance().put("sp_key_qiniu_info", bean.toJson());
                    if (callback != null) {
                        callback.success(bean);
                    }
                } else {
                    if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                        ToastUtils.showShort("请稍后重试(1722510142)");
                    }
                    if (callback != null) {
                        callback.failed("-1", "");
                    }
                }
            }
        });
    }

}
