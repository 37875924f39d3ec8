/*
 * Defines the upload manager's operations and hands out one shared WcsUpLoadFileManagerImpl
 * through a lazily loaded holder. Callers call init first, then get a token with
 * startLoadUpLoadFileToken or requestUpLoadToken, then pass that token to startUploadFile. The
 * token helper reads the error-toast flag through getInstance, so the flag applies to every
 * caller.
 */
package com.evtevex.utils.common.uploadfile;

import android.content.Context;

import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.bean.QnBean;
import com.evtevex.utils.inter.SuccessInter2;

import java.util.HashSet;

public abstract class WcsUpLoadFileManager {

    public static int percentage;

    public static void startLubanProgress() {
    }

    /**
     * The JVM initializes Holder only on the first getInstance call, so the single instance is
     * created lazily and exactly once without explicit locking.
     */
    private static final class Holder {
        private static final WcsUpLoadFileManager INSTANCE = new WcsUpLoadFileManagerImpl();
    }

    public static WcsUpLoadFileManager getInstance() {
        return Holder.INSTANCE;
    }

    public abstract WcsUpLoadFileManager init(Context context, String filePathDirectory, HashSet<String> upLoadFilePathSet, HashSet<QnBean> upLoadCustomNameSet, int upLoadFilePathSize, int type, WcsUpLoadTokenListener loadTokenListener);

    public abstract boolean isShowErrorToast();

    public abstract void requestUpLoadToken(SuccessInter2<QiniuTokenBean> callback);

    public abstract WcsUpLoadFileManager setShowErrorToast(boolean isShowErrorToast);

    public abstract WcsUpLoadFileManager clearUpLoadToken();

    public abstract WcsUpLoadFileManager startLoadUpLoadFileToken();

    /**
     * Uses the state stored by init, and the token is passed in by the caller rather than taken
     * from the token helper.
     */
    public abstract WcsUpLoadFileManager startUploadFile(QiniuTokenBean mLoadTokenBean, boolean isUnBin, String keyName, WcsUpLoadListener loadListener);
}
