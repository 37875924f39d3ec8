package com.shop.zhualive.lib.tools;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir is null when shared storage is unavailable. Only the internal cache
        // counts then.
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        // Formatted in a fitting unit with 2 decimal places.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        // Deletes the contents but keeps the cache folders themselves.
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }
}
