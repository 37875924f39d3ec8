/*
 * Deletes a single regular file by path and logs the result. It returns true only when the delete
 * call succeeds; a missing path or a directory returns false without any attempt to delete.
 */
package com.evtevex.utils.util;

import java.io.File;

public class FileUtil {

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                LogUtils.e("Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                LogUtils.e("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            LogUtils.e("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }
}
