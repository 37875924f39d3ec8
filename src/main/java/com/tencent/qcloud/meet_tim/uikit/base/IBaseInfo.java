/*
 * Empty marker type for the message objects the other interfaces pass around.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

public interface IBaseInfo {
}
