/*
 * Empty subclass whose file-sharing behavior all comes from androidx FileProvider.
 */
package com.tencent.qcloud.meet_tim.uikit.utils;

import androidx.core.content.FileProvider;

public class TUIKitFileProvider2 extends FileProvider {
}
