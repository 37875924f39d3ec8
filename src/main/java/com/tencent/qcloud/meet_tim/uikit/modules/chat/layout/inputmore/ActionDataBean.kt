/*
 * Holds one input action's title, drawable resource id and numeric action type, read by
 * ImInputSecondLineAdapter.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore

import androidx.annotation.DrawableRes

data class ActionDataBean(var title: String,
                          @DrawableRes var resourceImg: Int,
                          val actionType: Int,
) {
    annotation class ActionType
}
