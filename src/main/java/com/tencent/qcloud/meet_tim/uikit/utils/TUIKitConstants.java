/*
 * Builds cache file paths for downloaded images and recordings under the app's files directory.
 * cachePath names each file by the MD5 hex string of its URL, so one URL always maps to the same
 * file. A null URL is hashed like an empty one, so all null URLs share a single path.
 */
package com.tencent.qcloud.meet_tim.uikit.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class TUIKitConstants {

    /**
     * Evaluated once, when the class loads, from the application returned by Utils.getApp().
     */
    public static final String APP_DIR = Utils.getApp().getFilesDir().getAbsolutePath() + "/tuikit";
    public static final String RECORD_DOWNLOAD_DIR = APP_DIR + "/record/download/";
    public static final String IMAGE_DOWNLOAD_DIR = APP_DIR + "/image/download/";

    private static String cachePath(String dir, String url) {
        // mkdirs runs on every call and its result is ignored. An existing directory is left as it
        // is.
        new File(dir).mkdirs();
        return dir + EncryptUtils.encryptMD5ToString(url == null ? "" : url);
    }

    public static String cachePathByImgUrlEncode(String url) {
        return cachePath(IMAGE_DOWNLOAD_DIR, url);
    }

    public static String cachePathByVoiceUrlEncode(String url) {
        return cachePath(RECORD_DOWNLOAD_DIR, url);
    }
}
