package com.galrilix.meet.FileProvider;

import androidx.core.content.FileProvider;

/**
 * 文件共享权限类
 */
public class MyFileProvider extends FileProvider {
}
