/*
 * Contract for layouts that accept a parent object and expose a title bar.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

import com.tencent.qcloud.meet_tim.uikit.component.TitleBarLayout;

public interface ILayout {
    void setParentLayout(Object parent);

    TitleBarLayout getTitleBar();
}
