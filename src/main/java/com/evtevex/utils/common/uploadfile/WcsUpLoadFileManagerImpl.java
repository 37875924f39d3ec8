/*
 * Stores the configuration given to init and forwards token and upload work to helper objects.
 * Before init the token helper is null, so the token methods do nothing apart from returning this,
 * and requestUpLoadToken never invokes its callback. Each init builds a new WcsUpLoadTokenHelper
 * and turns error toasts back on. startUploadFile builds a new WcsUpLoadFileHelper from the stored
 * fields on every call, so init must run before it.
 */
package com.evtevex.utils.common.uploadfile;

import android.content.Context;

import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.bean.QnBean;
import com.evtevex.utils.inter.SuccessInter2;

import java.util.HashSet;

public class WcsUpLoadFileManagerImpl extends WcsUpLoadFileManager {

    private Context mContext;
    /** 路径 */
    private String mFilePathDirectory;
    /** 自命名 */
    private HashSet<QnBean> mUpLoadFilePathCustomNameSet;
    private HashSet<String> mUpLoadFilePathSet;
    private int mUpLoadFilePathSize;
    /** 文件目录 */
    private String mUpLoadFilePath;
    private WcsUpLoadTokenHelper wcsUpLoadTokenHelper;
    private boolean mShowErrorToast;
    private int mType;

    @Override
    public WcsUpLoadFileManager clearUpLoadToken() {
        if (wcsUpLoadTokenHelper != null) {
            wcsUpLoadTokenHelper.clear();
        }
        return this;
    }

    @Override
    public WcsUpLoadFileManager init(Context context, String filePathDirectory, HashSet<String> upLoadFilePathSet, HashSet<QnBean> upLoadCustomNameSet, int upLoadFilePathSize, int type, WcsUpLoadTokenListener loadTokenListener) {
        mContext = context;
        // The directory argument lands in mUpLoadFilePath, which is the value later given to the
        // upload helper.
        mUpLoadFilePath = filePathDirectory;
        mUpLoadFilePathSet = upLoadFilePathSet;
        mUpLoadFilePathCustomNameSet = upLoadCustomNameSet;
        mUpLoadFilePathSize = upLoadFilePathSize;
        mType = type;
        // A new helper starts with no in-memory token and a zero request count, but the token
        // persisted in SPUtils survives and is still picked up by requestQiniuToken.
        wcsUpLoadTokenHelper = new WcsUpLoadTokenHelper(loadTokenListener);
        // Every init turns toasts back on, so setShowErrorToast(false) must be called after init
        // to keep them off.
        mShowErrorToast = true;
        return this;
    }

    @Override
    public boolean isShowErrorToast() {
        return mShowErrorToast;
    }

    @Override
    public void requestUpLoadToken(SuccessInter2<QiniuTokenBean> callback) {
        if (wcsUpLoadTokenHelper != null) {
            wcsUpLoadTokenHelper.requestQiniuToken(callback);
        }
    }

    @Override
    public WcsUpLoadFileManager setShowErrorToast(boolean isShowErrorToast) {
        mShowErrorToast = isShowErrorToast;
        return this;
    }

    @Override
    public WcsUpLoadFileManager startLoadUpLoadFileToken() {
        if (wcsUpLoadTokenHelper != null) {
            wcsUpLoadTokenHelper.loadUploadFileToken(mType);
        }
        return this;
    }

    @Override
    public WcsUpLoadFileManager startUploadFile(QiniuTokenBean mLoadTokenBean, boolean isUnBin, String keyName, WcsUpLoadListener loadListener) {
        // A fresh helper is built per call, so separate uploads share only the fields stored by
        // init.
        new WcsUpLoadFileHelper(mContext, mLoadTokenBean, mUpLoadFilePath, mUpLoadFilePathSet, mUpLoadFilePathCustomNameSet, mUpLoadFilePathSize, keyName, loadListener).startZiBin(isUnBin);
        return this;
    }
}
