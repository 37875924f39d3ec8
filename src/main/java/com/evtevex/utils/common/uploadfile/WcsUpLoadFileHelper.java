/*
 * Uploads local files through a token-then-upload sequence. Each static entry point hands the
 * paths to the WcsUpLoadFileManager singleton together with a token listener and calls
 * startLoadUpLoadFileToken. On token success it calls startUploadFile with a compress flag and a
 * file suffix, and on token failure it reports uploadFailure to the caller's listener. An instance
 * holds the token, paths, suffix and listener. startZiBin sends video or uncompressed sets
 * straight to startUpLoadFile and routes everything else through Luban compression first.
 * startUpLoadFile then passes all state to a WcsUploadFileUtils builder. The shared static
 * WcsUpLoadFileManager.percentage is reset to 0 before the single-file uploads.
 */
package com.evtevex.utils.common.uploadfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.Local5StringBean;
import com.evtevex.utils.bean.QnBean;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.inter.AnyListener2;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;
import com.evtevex.utils.util.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WcsUpLoadFileHelper {

    /**
     * File count passed to the manager by the entry points that upload exactly one path.
     */
    private static final int                UPLOAD_FILE_COUNT_ONE = 1;
    private final        Context            mContext;
    private              String             mUpLoadFilePath;
    /**
     * Paths to upload. The compression step empties this set and refills it with the compressed
     * file paths.
     */
    private final        HashSet<String>    mUpLoadFilePathSet;
    private final        QiniuTokenBean     mEntity;
    private final        String             mFileSuffix;
    private final        WcsUpLoadListener  mListener;
    /**
     * Paths paired with custom remote names. Only uploadNoCompressCustomName fills this, and it
     * passes null for the plain path set.
     */
    private final        HashSet<QnBean>    mUpLoadFilePathCustomNameSet;
    private final        int                mUpLoadFilePathSize;

    WcsUpLoadFileHelper(Context context, QiniuTokenBean entity, String mUpLoadFilePath, HashSet<String> UpLoadFilePathSet, HashSet<QnBean> UpLoadFilePathCustomNameSet, int UpLoadFilePathSize, String fileSuffix, WcsUpLoadListener listener) {
        this.mContext = context;
        this.mEntity = entity;
        this.mUpLoadFilePath = mUpLoadFilePath;
        this.mUpLoadFilePathCustomNameSet = UpLoadFilePathCustomNameSet;
        this.mUpLoadFilePathSet = UpLoadFilePathSet;
        this.mUpLoadFilePathSize = UpLoadFilePathSize;
        this.mListener = listener;
        this.mFileSuffix = fileSuffix;
    }

    /**
     * @param upPath       上传的文件集合
     * @param showProgress 是否显示进图
     * @param wcs          回调
     */
    public static void upload(Context context, List<String> upPath, boolean showProgress, WcsUpLoadListener wcs) {
        if (showProgress) {
            // Cancelling the dialog reports uploadFailure. Callers whose isCanceled turns true on
            // failure, such as the upload(String, AnyListener2) wrapper, then skip the upload when
            // the token arrives later.
            DialogMaker.showProgressDialog(context, "", true, dialog -> {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            });
        }
        WcsUpLoadFileManager.percentage = 0;
        // Copying into a HashSet drops duplicate paths, so two identical entries are uploaded
        // once.
        HashSet<String> files = new HashSet<>(upPath);
        WcsUpLoadFileManager.getInstance().init(context, null, files, null, UPLOAD_FILE_COUNT_ONE, 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                // The token request can finish after the user has cancelled, so the upload is not
                // started in that case.
                if (wcs != null && wcs.isCanceled()) {
                    return;
                }
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, true, ".jpg", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).startLoadUpLoadFileToken();
    }

    /**
     * 上传文件不做压缩操作
     */
    public static void upload(Context context, HashSet<String> set, WcsUpLoadListener wcs) {
        // Differs from uploadNoCompress only in passing true as the compress flag to
        // startUploadFile. Both use an empty suffix and take the count from set.size().
        DialogMaker.showProgressDialog(context, false);
        WcsUpLoadFileManager.getInstance().init(context, null, set, null, set.size(), 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, true, "", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).startLoadUpLoadFileToken();
    }

    /**
     * 上传文件不做压缩操作
     */
    public static void uploadNoCompress(Context context, HashSet<String> set, WcsUpLoadListener wcs) {
        DialogMaker.showProgressDialog(context, false);
        WcsUpLoadFileManager.getInstance().init(context, null, set, null, set.size(), 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, false, "", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).startLoadUpLoadFileToken();
    }

    /**
     * 上传文件不做压缩操作 自定义文件名称
     */
    public static void uploadNoCompressCustomName(Context context, HashSet<QnBean> set, WcsUpLoadListener wcs) {
        // Shows no progress dialog. The custom-name set goes in the fourth argument and the plain
        // path set is null.
        WcsUpLoadFileManager.getInstance().init(context, null, null, set, set.size(), 0, new WcsUpLoadTokenListener() {

            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, false, "", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).startLoadUpLoadFileToken();
    }

    public static void uploadNoneLoading(Context context, String upPath, WcsUpLoadListener wcs) {
        List<String> list = new ArrayList<>();
        list.add(upPath);
        upload(context, list, false, wcs);
    }

    /**
     * 视频不压缩，其他文件按图片压缩后上传
     *
     * @param isCompress 是否需要压缩
     */
    void startZiBin(boolean isCompress) {
        // With compression off, the set is uploaded as it was given.
        if (!isCompress) {
            startUpLoadFile();
            return;
        }
        // A single path given through mUpLoadFilePath is folded into the set, so the rest of the
        // method only deals with the set.
        if (mUpLoadFilePathSet.isEmpty() && !StringUtils.isTrimEmpty(mUpLoadFilePath)) {
            mUpLoadFilePathSet.add(mUpLoadFilePath);
        }
        if (mUpLoadFilePathSet != null && mUpLoadFilePathSet.size() != 0) {
            List<String> pathList = new ArrayList<>(mUpLoadFilePathSet);
            // Only the first path in the set's iteration order is checked. If it is a video, the
            // whole set is uploaded without compression.
            if (!TextUtils.isEmpty(pathList.get(0)) && MediaFileUtil.INSTANCE.isVideoFileType(pathList.get(0))) {
                L.INSTANCE.m(MC.M_ZZ, "视频上传目录" + pathList.get(0));
                startUpLoadFile();
            } else {
                luBanPictureMoreZip();
            }
        }

    }

    /**
     * Wraps the callback upload into one result: on success a Local5StringBean holding the
     * prefixed URL and the raw URL, and on failure or cancel one holding two empty strings. The
     * progress dialog is shown and then dismissed in both cases.
     */
    public static void upload(String path, AnyListener2<Local5StringBean> wcs) {
        List<String> list = new ArrayList<>();
        list.add(path);
        upload(FProcessUtil.INSTANCE.getTopActivity(), list, true, new WcsUpLoadListener() {
            boolean canceld = false;

            @Override
            public boolean isCanceled() {
                return canceld;
            }

            @Override
            public void uploadFailure() {
                // Marking this as cancelled makes isCanceled true, so a token response that
                // arrives after a dialog cancel does not start the upload.
                canceld = true;
                DialogMaker.dismissProgressDialog();
                if (wcs != null) {
                    wcs.result(new Local5StringBean("", ""));
                }
            }

            @Override
            public void uploadProgress(int p, float speed, String BucketName, float total, float current) {

            }

            @Override
            public void uploadSuccess(String filePath, ArrayList<String> uploadPath, String json) {
                LogUtils.d("Wcs:UploadPath:" + uploadPath);
                // A URL is taken only when exactly one upload path came back. For example
                // ["x/a.jpg"] gives "x/a.jpg", while an empty or longer list gives "".
                String url = uploadPath != null && uploadPath.size() == 1 ? uploadPath.get(0) : "";
                DialogMaker.dismissProgressDialog();
                if (wcs != null) {
                    wcs.result(new Local5StringBean(InitBean.imgAddPrefix(url), url));
                }
            }
        });
    }

    /**
     * 使用Luban压缩图片，png不压缩
     */
    private void luBanPictureMoreZip() {
        // The paths are copied before the set is cleared, because the set is refilled from the
        // compression callbacks.
        final ArrayList<String> paths = new ArrayList<>();
        paths.clear();
        for (String path : mUpLoadFilePathSet) {
            paths.add(path);
        }
        LogUtils.d("压缩前的文件：" + paths.toString());
        mUpLoadFilePathSet.clear();
        // Files of 200 KB or less are skipped by ignoreBy(200), and the filter keeps empty paths
        // and .png files out of compression.
        Luban.with(mContext).load(paths).ignoreBy(200).filter(path -> !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".png"))).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                String oldpath = file.getAbsolutePath();
                mUpLoadFilePathSet.add(oldpath);
                // Luban calls onSuccess once per file. Upload starts when the refilled set reaches
                // the original count: for 3 inputs it starts after the third callback.
                if (mUpLoadFilePathSet.size() == paths.size()) {
                    LogUtils.d("压缩后的文件：" + mUpLoadFilePathSet.toString());
                    startUpLoadFile();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The count never reaches paths.size(), so no upload starts; the listener is told
                // of the failure.
                L.INSTANCE.d("压缩错误", e.getMessage());
                DialogMaker.dismissProgressDialog();
                if (mListener != null) {
                    mListener.uploadFailure();
                }
            }
        }).launch();
    }

    private void luBanPictureSingleZip() {
        Luban.with(mContext).load(mUpLoadFilePath).ignoreBy(200).filter(path -> !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".png"))).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                mUpLoadFilePath = file.getAbsolutePath();
                startUpLoadFile();
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    private void startUpLoadFile() {
        // Without a listener, or after a cancel, nothing is uploaded, so no callback fires either.
        if (mListener == null || mListener.isCanceled()) {
            return;
        }
        // The builder receives both path sets and the expected count. Whichever set is non-null
        // decides what gets uploaded.
        new WcsUploadFileUtils.Builder()
                .setUpLoadToken(mEntity.upToken)
                .setImageDomain(mEntity.domain)
                .setUploadFilePathSuffix(mFileSuffix)
                .setUpLoadFiles(mUpLoadFilePathSet)
                .setUpLoadFilesAndName(mUpLoadFilePathCustomNameSet)
                .setUpLoadFilePathSize(mUpLoadFilePathSize)
                .setUpLoadListener(mListener).build(mContext);
    }


    /**
     * Uploads one file without compression and with the ".gif" suffix. It otherwise follows the
     * single-path upload with a cancellable dialog.
     */
    public static void uploadGif(Context context, String path, WcsUpLoadListener wcs) {
        DialogMaker.showProgressDialog(context, "", true, dialog -> {
            if (wcs != null) {
                wcs.uploadFailure();
            }
        });
        WcsUpLoadFileManager.percentage = 0;
        HashSet<String> files = new HashSet<>();
        files.add(path);
        WcsUpLoadFileManager.getInstance().init(context, null, files, null, UPLOAD_FILE_COUNT_ONE, 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                if (wcs != null && wcs.isCanceled()) {
                    return;
                }
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, false, ".gif", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).startLoadUpLoadFileToken();
    }

    public static void uploadBitmap(Context context, Bitmap bitmap, boolean showError, WcsUpLoadListener wcs) {
        // Always writes to the same cache file and deletes the previous one first, so a second
        // call replaces the file used by the first.
        File dir = new File(context.getCacheDir().toString() + "/TIM_VIDEO_CALL/J_H/JH.jpg");
        FileUtils.createFileByDeleteOldFile(dir);
        File file = dir;
        // If saving the bitmap fails, the method returns without calling the listener and without
        // showing a dialog.
        if (!ImageUtils.save(bitmap,
                file.getPath(), Bitmap.CompressFormat.JPEG)) {
            return;
        }
        HashSet<String> files = new HashSet<>();
        files.add(file.getPath());
        WcsUpLoadFileManager.getInstance().init(context, null, files, null, UPLOAD_FILE_COUNT_ONE, 0, new WcsUpLoadTokenListener() {
            @Override
            public void onLoadUoLoadFileTokenSuccess(QiniuTokenBean entity) {
                if (wcs != null && wcs.isCanceled()) {
                    return;
                }
                WcsUpLoadFileManager.getInstance().startUploadFile(entity, true, ".jpg", wcs);
            }

            @Override
            public void onLoadUoLoadFileTokenFailure() {
                if (wcs != null) {
                    wcs.uploadFailure();
                }
            }
        }).setShowErrorToast(showError)
                .startLoadUpLoadFileToken();
    }

}
