/*
 * Empty marker type for view holders created and bound through TUIChatControllerListener.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

public interface IBaseViewHolder {
}
