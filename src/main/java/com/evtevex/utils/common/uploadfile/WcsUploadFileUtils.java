/*
 * Uploads one or more local files to Qiniu storage one at a time and reports the stored keys, the
 * progress or a failure to a WcsUpLoadListener. A caller fills a Builder and calls build(), which
 * passes the builder to the singleton holder and then starts upLoadFile on the builder itself.
 * upLoadFile picks one of two loops: upLoadFiles for plain paths with generated keys, or
 * upLoadFiles2 for path-and-name pairs. Each loop uploads the first element of its set, removes
 * that element on success and calls itself again from the completion callback. Results go through
 * a main-looper Handler, which notifies the listener once and then drops it.
 */
package com.evtevex.utils.common.uploadfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.evtevex.utils.base.QiniuTokenBean;
import com.evtevex.utils.bean.QnBean;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.inter.SuccessInter2;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.time.DateUtils;
import com.evtevex.utils.util.MediaFileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONException;

/**
 * 文件上传工具：通过 Builder 设置参数，调用 build() 后开始逐个上传文件
 */

public class WcsUploadFileUtils {
    private static final String MGR_URL = "http://mgr.example/";
    private static final String PUT_URL = "http://upload.example";

    private static final int UPLOAD_FILE_COUNT_ONE = 1;//上传 一张图片的数量
    /**
     * Message codes for the builder's Handler; each one maps to a single listener callback in
     * handleMessage.
     */
    private static final int HANDER_SEND_SUCCESS_FILE = 2;// 上传文件成功
    private static final int HANDER_SEND_SUCCESS_FILES = 3;// 上传多文件成功
    private static final int HANDER_SEND_FAILURE_FILE = 4;// 上传文件失败
    private final HashSet<String> upLoadFilePathSet;//多文件集合

    private final String token;
    private final String uploadDomain;
    private final String imageDomain;
    private final String upLoadFilePath;
    private final String filePathDirectory;
    private final String pictureSuffix;
    /**
     * Read only while the holder class initializes, so only the builder passed to the first
     * getInstance call shapes the singleton's fields.
     */
    private static Builder mBuilder;
    private final int upLoadFilePathSize;//多文件时候 需要上传的文件的数量
    private final WcsUpLoadListener listener;

    /**
     * The JVM initializes this holder on the first read of INSTANCE, so the constructor runs once
     * per process; later builds reuse that object.
     */
    private static final class WcsUploadFileUtilsHolder {//静态内部类： 单例写法
        private static final WcsUploadFileUtils INSTANCE = new WcsUploadFileUtils(mBuilder);
    }

    /**
     * 获取一个单例
     *
     * @return WcsUploadFileUtils   对象
     */
    private static WcsUploadFileUtils getInstance(Builder builder) {
        // mBuilder must be assigned before INSTANCE is first read, because the holder's
        // initializer passes it to the constructor.
        mBuilder = builder;
        return WcsUploadFileUtilsHolder.INSTANCE;
    }

    /**
     * Copies the builder's settings by plain assignment, so upLoadFilePathSet is the same set
     * object the builder removes uploaded paths from.
     */
    private WcsUploadFileUtils(Builder builder) {
        this.listener = builder.listener;
        this.token = builder.token;
        this.filePathDirectory = builder.filePathDirectory;
        this.uploadDomain = builder.uploadDomain;
        this.imageDomain = builder.imageDomain;
        this.upLoadFilePath = builder.upLoadFilePath;
        this.upLoadFilePathSet = builder.upLoadFilePathSet;
        this.upLoadFilePathSize = builder.upLoadFilePathSize;
        this.pictureSuffix = builder.pictureSuffix;
    }

    /**
     * Holds both the settings and the running upload state; build() runs the upload on this
     * builder, not on the WcsUploadFileUtils it returns.
     */
    public static class Builder {
        private Context mContext;
        private UploadManager uploadManager;
        private String imageDomain;
        private String uploadDomain;
        private String token;
        private String upLoadFilePath;
        private HashSet<String> upLoadFilePathSet;
        private HashSet<QnBean> upLoadFilePathAndNameSet;//多文件集合
        private int upLoadFilePathSize;
        private WcsUpLoadListener listener;
        private String filePathDirectory;
        private String pictureSuffix;
        /**
         * Count of files uploaded so far in the current loop; a token-refresh retry resumes from
         * this value.
         */
        private int imageIndex;
        /**
         * Set only by setUpLoadFilePathSize as 1/size; if that setter is never called it stays 0
         * and every progress value reported is 0.
         */
        private float progressP;//每一张图片 占总体图片上传的百分比
        /**
         * Keys returned by the server, in upload order; the order follows the HashSet iteration,
         * not the order in which paths were added.
         */
        private final ArrayList<String> arrayPath = new ArrayList<>();

        /**
         * Bound to the main looper, so the listener callbacks and the dialog dismissal run on the
         * UI thread whatever thread posts the message.
         */
        private final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.d("handleMessage", "handleMessage: " + msg.what);
                if (msg.what == HANDER_SEND_SUCCESS_FILE) {
                    String path = (String) msg.obj;
                    Log.i("Handler", "handleMessage: path-" + path);

                    if (listener != null) {
                        listener.uploadSuccess(path, new ArrayList<>(), imageDomain);
                        // Clearing the listener makes every later message a no-op, so a listener
                        // hears at most one success or failure; reusing this builder needs
                        // setUpLoadListener again.
                        listener = null;
                    }
                }
                if (msg.what == HANDER_SEND_SUCCESS_FILES) {
                    ArrayList<String> path = (ArrayList<String>) msg.obj;
                    if (listener != null) {
                        listener.uploadSuccess("", path, imageDomain);
                        listener = null;
                    }
                }
                if (msg.what == HANDER_SEND_FAILURE_FILE) {
                    if (listener != null) {
                        listener.uploadFailure();
                        listener = null;
                    }
                    // The dialog is dismissed even when the listener was already cleared.
                    DialogMaker.dismissProgressDialog();
                }
            }
        };

        /**
         * Starts at index 0 (UPLOAD_FILE_COUNT_ONE - 1), which is the count of finished files.
         */
        private void upLoadFile() {
            // arrayPath belongs to this builder, so uploads from other builders do not touch its
            // collected keys. The success message hands over a copy of this list.
            arrayPath.clear();
            // A path-and-name set takes precedence; the plain set and the single path are then
            // ignored.
            if (upLoadFilePathAndNameSet != null) {
                upLoadFiles2(UPLOAD_FILE_COUNT_ONE - 1);//上传多文件(带文件名)
            } else {
                // The single path is wrapped in a one-element set only when no plain set was
                // given, so both cases share the same loop.
                if (upLoadFilePathSet == null && upLoadFilePath != null) {//上传单文件
                    upLoadFilePathSet = new HashSet<>(Collections.singleton(upLoadFilePath));
                }
                upLoadFiles(UPLOAD_FILE_COUNT_ONE - 1);// 上传多图
            }
        }

        // 每次上传一个文件, 成功后从集合中移除并递归上传下一个
        private void upLoadFiles(int index) {
            // Both early exits below send a failure without touching the set.
            imageIndex = index;
            if (upLoadFilePathSet == null) {
                if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                    ToastUtils.showShort("请稍后重试(1722510146)");//文件集合不能为空
                }
                handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                return;
            }
            // Checked before every file, so cancelling through the listener stops the loop before
            // the next file starts.
            if (null == listener || listener.isCanceled()) {// 已取消, 无需上传
                if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                    ToastUtils.showShort("请稍后重试(1722510146)");
                }
                handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                return;
            }
            LogUtils.d("即将上传的文件：" + upLoadFilePathSet.toString());
            // 每次选取1个文件
            Iterator<String> iterator = upLoadFilePathSet.iterator();
            // An empty set means every file was removed after a successful upload, or that the set
            // started empty.
            if (!iterator.hasNext()) {//没有下一个元素时，返回false
                // 没有下一个, 说明全部传完了
                if (index >= upLoadFilePathSize) {
                    Message message = Message.obtain();
                    // A single file set with setUpLoadFile is reported by its own key.
                    boolean single = upLoadFilePath != null && arrayPath.size() == UPLOAD_FILE_COUNT_ONE;
                    // single also holds when setUpLoadFiles supplied the set and setUpLoadFile was
                    // called as well, provided exactly one key was collected.
                    message.what = single ? HANDER_SEND_SUCCESS_FILE : HANDER_SEND_SUCCESS_FILES;
                    message.obj = single ? arrayPath.get(0) : new ArrayList<>(arrayPath);
                    handler.sendMessage(message);
                } else {
                    // Reached when fewer files were uploaded than the declared count, e.g. a set
                    // of 2 paths with setUpLoadFilePathSize(3) ends at index 2 < 3; with no size
                    // set the count is 0 and any number passes.
                    if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                        ToastUtils.showShort("请稍后重试(1722510147)");//上传数量不足
                    }
                    handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                }
                return;
            }
            // 有下一个元素时, 在这里开始逐个上传文件
            String pathNew = iterator.next();
            // Key format: a 17-digit timestamp, then an unpadded number from 0 to 9999, then the
            // path's suffix, e.g. timestamp + "4821" + ".jpg".
            String keyNew;
            try {
                String suffix = MediaFileUtil.INSTANCE.getPathSuffix(pathNew);
                // 文件名: 时间戳 + 随机数 + 后缀
                keyNew = DateUtils.date2Str(new Date(), "yyyyMMddHHmmssSSS") +
                        new Random().nextInt(10000) + suffix;
                // Created once per builder and reused for every file and for retries.
                if (uploadManager == null) uploadManager = new UploadManager();

                Builder finalBuilder = this;

                // token is read here on each call, so a retry after setUpLoadToken uses the
                // refreshed token.
                uploadManager.put(pathNew, keyNew, finalBuilder.token, (key, info, res) -> {//上传结束回调
                    if (info.isOK()) {//上传成功 ！！！
                        try {
                            Log.e("zw", res.toString() + info.toString());

                            // The recorded key is the one the server returns, not keyNew;
                            // getString throws JSONException when "key" or "hash" is missing,
                            // which leads to the failure branch below.
                            String name = res.getString("key");
                            String hash = res.getString("hash");
                            Log.i("qiniu", "Upload Success: " + info.toString());
                            arrayPath.add(name);

                            // The count goes up and the path is removed before the recursive call,
                            // so the next call's iterator yields a different path and the final
                            // index matches the number of uploaded files.
                            imageIndex = imageIndex + UPLOAD_FILE_COUNT_ONE;// 下一个文件
                            upLoadFilePathSet.remove(pathNew);
                            upLoadFiles(imageIndex);
                        } catch (JSONException ex) {//能进入这里 图片已上传成功了
                            LogUtils.dTag("qiniu", "Upload Fail: info:" + info.toString());
                            if (res != null) {
                                LogUtils.dTag("qiniu", "Upload Fail: res :" + res.toString());
                            }
                            if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                                ToastUtils.showShort("请稍后重试(1722510145" + ex.getMessage() + ")");
                            }
                            handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                        }
                    } else {//上传失败 ！！！
                        LogUtils.dTag("qiniu", "Upload Fail: info:" + info.toString());
                        //判定为 token过期了

                        if (info.statusCode == 401 && ("expired token".equals(info.error) || "token out of date".equals(info.error))) {
                            // 上传token失效了, 需要先重新获取token
                            WcsUpLoadFileManager.getInstance()
                                    .clearUpLoadToken()
                                    .requestUpLoadToken(new SuccessInter2<QiniuTokenBean>() {@Override
                                    public void failed(@Nullable String msg, @Nullable String errorCode) {
                                        // If the new token cannot be obtained, the whole batch
                                        // fails; files already uploaded stay listed in arrayPath
                                        // but are not reported.
                                        handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                                    }

                                        @Override
                                        public void success(@NonNull QiniuTokenBean bean) {
                                            // The failed path is still in the set because removal
                                            // only happens on success, so calling again with the
                                            // unchanged imageIndex retries the same file under the
                                            // new token.
                                            setUpLoadToken(bean.upToken);
                                            upLoadFiles(imageIndex);
                                        }
                                    });
                        } else {
                            // Any other error also clears the stored token in the manager, sends
                            // an error report and ends the batch with a failure.
                            WcsUpLoadFileManager.getInstance().clearUpLoadToken();
                            NetCommon.INSTANCE.feedbackErrorInfo("1", "七牛",
                                    "七牛上传文件异常", "2203251344", info.toString(), null);
                            if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                                ToastUtils.showShort("请稍后重试(1722510144" + info.error + ")");
                            }
                            handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        // 上传进度回调: 按已上传文件数和当前文件进度计算总进度
                        (key12, percent) -> {
                            // Checked on every progress tick, so once the handler has cleared the
                            // listener, later ticks are ignored.
                            if (listener != null) {
                                // index is this call's parameter, i.e. the files finished before
                                // this one; e.g. 4 files give progressP 0.25, and the third file
                                // (index 2) at percent 0.5 gives cp = 2.5 * 0.25 = 0.625.
                                double cp = (index + percent) * progressP;
                                // intValue truncates, so cp 0.625 becomes 62; progressF is the
                                // 0..1 fraction and progressStr is cp formatted to two decimals.
                                int progressI = Double.valueOf(cp * 100).intValue();
                                float progressF = (float) cp;
                                String progressStr = NumberUtils.format(cp, 2);
                                LogUtils.i("qiniu", key12 + ": " + percent + ";  progressP= " + progressP + ", cp= " + cp + ", " +
                                        "progressI=" + progressI + ", progressF=" + progressF + ", progressStr=" + progressStr);
                                // The last two arguments are always 0 here.
                                listener.uploadProgress(progressI, progressF, progressStr, 0, 0);
                            }
                        }, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same loop as upLoadFiles, but each element carries its own path and key, and completion
         * is always reported as a list.
         */
        private void upLoadFiles2(int index) {
            imageIndex = index;
            if (upLoadFilePathAndNameSet == null) {
                if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                    ToastUtils.showShort("请稍后重试(1722510146)");//文件集合不能为空
                }
                handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                return;
            }
            if (null == listener || listener.isCanceled()) {// 已取消, 无需上传
                if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                    ToastUtils.showShort("请稍后重试(1722510146)");
                }
                handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                return;
            }
            // The set's elements are QnBean objects, each supplying its own path and name.
            Iterator<QnBean> iterator = upLoadFilePathAndNameSet.iterator();
            if (!iterator.hasNext()) {//没有下一个元素时，返回false
                // 没有下一个, 说明全部传完了
                if (index >= upLoadFilePathSize) {
                    Message message = Message.obtain();
                    // Unlike upLoadFiles, there is no single-file case: even one uploaded file
                    // arrives as a one-element list with an empty path string.
                    message.what = HANDER_SEND_SUCCESS_FILES;
                    message.obj = new ArrayList<>(arrayPath);
                    handler.sendMessage(message);
                } else {
                    if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                        ToastUtils.showShort("请稍后重试(1722510147)");//上传数量不足
                    }
                    handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                }
                return;
            }
            // 有下一个元素时, 在这里开始逐个上传文件
            QnBean next = iterator.next();
            String keyNew;
            try {
                // The key comes from the caller, so a retry after a token refresh writes the same
                // key again rather than a new one.
                keyNew = next.name;
                if (uploadManager == null) uploadManager = new UploadManager();
                Builder finalBuilder = this;
                uploadManager.put(next.path, keyNew, finalBuilder.token, (key, info, res) -> {//上传结束回调
                    if (info.isOK()) {//上传成功 ！！！
                        try {
                            Log.e("zw", res.toString() + info.toString());

                            String name = res.getString("key");
                            String hash = res.getString("hash");
                            Log.i("qiniu", "Upload Success: " + info.toString());
                            arrayPath.add(name);

                            imageIndex = imageIndex + UPLOAD_FILE_COUNT_ONE;// 下一个文件
                            // Removing the uploaded bean shrinks the caller's own set, since the
                            // builder keeps a reference to it.
                            upLoadFilePathAndNameSet.remove(next);
                            upLoadFiles2(imageIndex);
                        } catch (JSONException ex) {//能进入这里 图片已上传成功了
                            LogUtils.dTag("qiniu", "Upload Fail: info:" + info.toString());
                            if (res != null) {
                                LogUtils.dTag("qiniu", "Upload Fail: res :" + res.toString());
                            }
                            if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                                ToastUtils.showShort("请稍后重试(1722510145" + ex.getMessage() + ")");
                            }
                            handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                        }
                    } else {//上传失败 ！！！
                        LogUtils.dTag("qiniu", "Upload Fail: info:" + info.toString());
                        //判定为 token过期了
                        if (info.statusCode == 401 && ("expired token".equals(info.error) || "token out of date".equals(info.error))) {
                            // 上传token失效了, 需要先重新获取token
                            WcsUpLoadFileManager.getInstance().clearUpLoadToken().requestUpLoadToken(
                                    new SuccessInter2<QiniuTokenBean>() {
                                        @Override
                                        public void failed(@Nullable String msg, @Nullable String errorCode) {
                                            handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                                        }

                                        @Override
                                        public void success(@NonNull QiniuTokenBean bean) {
                                            // The bean stays in the set, so the same file is
                                            // retried under the new token at the unchanged index.
                                            setUpLoadToken(bean.upToken);
                                            upLoadFiles2(imageIndex);
                                        }
                                    });
                        } else {
                            WcsUpLoadFileManager.getInstance().clearUpLoadToken();
                            NetCommon.INSTANCE.feedbackErrorInfo("1", "七牛",
                                    "七牛上传文件异常", "2203251344", info.toString(), null);
                            if (WcsUpLoadFileManager.getInstance().isShowErrorToast()) {
                                ToastUtils.showShort("请稍后重试(1722510144" + info.error + ")");
                            }
                            handler.sendEmptyMessage(HANDER_SEND_FAILURE_FILE);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        // 上传进度回调: 按已上传文件数和当前文件进度计算总进度
                        (key12, percent) -> {
                            if (listener != null) {
                                double cp = (index + percent) * progressP;
                                int progressI = Double.valueOf(cp * 100).intValue();
                                float progressF = (float) cp;
                                String progressStr = NumberUtils.format(cp, 2);
                                LogUtils.i("qiniu", key12 + ": " + percent + ";  progressP= " + progressP + ", cp= " + cp + ", " +
                                        "progressI=" + progressI + ", progressF=" + progressF + ", progressStr=" + progressStr);
                                listener.uploadProgress(progressI, progressF, progressStr, 0, 0);
                            }
                        }, null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * getInstance must run before upLoadFile so the singleton is created from this builder if
         * none exists yet; the upload starts right away, and its outcome arrives only through the
         * listener.
         */
        public WcsUploadFileUtils build(Context context) {
            mContext = context;
            WcsUploadFileUtils fileUtils = WcsUploadFileUtils.getInstance(this);
            upLoadFile();
            return fileUtils;
        }

        public Builder setImageDomain(String imageDomain) {
            this.imageDomain = imageDomain;
            return this;
        }

        /**
         * 单文件
         *
         * @param upLoadFilePath 需要上传的文件路径
         */
        public Builder setUpLoadFile(String upLoadFilePath) {
            // Used for the upload only when setUpLoadFiles left the set null, but it also decides
            // whether a one-key result is reported as a single path.
            this.upLoadFilePath = upLoadFilePath;
            return this;
        }

        public Builder setUpLoadFileDirectory(String filePathDirectory) {
            this.filePathDirectory = filePathDirectory;
            return this;
        }

        /**
         * @param size 上传文件的数量, 用于计算上传进度
         */
        public Builder setUpLoadFilePathSize(int size) {
            this.upLoadFilePathSize = size;
            // Float division: 4 gives 0.25 and 3 gives about 0.333; 0 gives Infinity, which makes
            // every progress value non-finite.
            this.progressP = (float) 1 / size;
            return this;
        }

        /**
         * 多文件
         *
         * @param upLoadFilePathSet
         */
        public Builder setUpLoadFiles(HashSet<String> upLoadFilePathSet) {
            // The set is stored by reference and emptied as files succeed, so a caller that keeps
            // using it sees the uploaded paths removed.
            this.upLoadFilePathSet = upLoadFilePathSet;
            return this;
        }

        /**
         * 多文件
         *
         */
        public Builder setUpLoadFilesAndName(HashSet<QnBean> upLoadFilePathAndNameSet) {
            // Also stored by reference and emptied during the upload; when non-null it overrides
            // setUpLoadFiles and setUpLoadFile.
            this.upLoadFilePathAndNameSet = upLoadFilePathAndNameSet;
            return this;
        }

        /**
         * Required: with a null listener the loop fails at once instead of uploading.
         */
        public Builder setUpLoadListener(WcsUpLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Also called internally after a token refresh, replacing the caller's token for the rest
         * of the batch.
         */
        public Builder setUpLoadToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUploadDomain(String uploadDomain) {
            this.uploadDomain = uploadDomain;
            return this;
        }

        public Builder setUploadFilePathSuffix(String pictureSuffix) {
            this.pictureSuffix = pictureSuffix;
            return this;
        }
    }
}
