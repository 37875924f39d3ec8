/*
 * An empty Serializable class with no fields or methods.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.base;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
}
