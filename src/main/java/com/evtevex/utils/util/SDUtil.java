/*
 * Builds absolute paths under the shared external storage directory, joining the root and a
 * relative path with the platform separator.
 */
package com.evtevex.utils.util;

import android.os.Environment;

import java.io.File;

public class SDUtil {
	/** 获取SD卡根目录路径 */
	public static String getSDRoot() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** 获取SD卡指定文件路径 */
	public static String getPathOnSD(String relatedPath) {
		return getSDRoot() + File.separator + relatedPath;
	}
}
