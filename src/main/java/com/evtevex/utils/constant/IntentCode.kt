/*
 * Shared integer codes for starting activities for a result and for the result they send back.
 * Request codes sit at 3000 to 3003 and result codes run without gaps from 300 to 324. Each code
 * must stay unique within its group so a receiver can tell which caller or outcome it got.
 */
package com.evtevex.utils.constant

object IntentCode {
    /**
     * Listed out of numeric order: 3000 is the avatar request and 3002 the floating-window
     * permission request.
     */
    const val REQUEST_CODE_PHOTO = 3001
    const val REQUEST_CODE_AVATAR = 3000
    const val REQUEST_CODE_TEMPLATE_IMG = 3003
    const val REQUEST_CODE_PERMISSION_FLOATING = 3002

    /**
     * Activity
     * 返回码
     */
    const val RESULT_CODE_REFRESH = 300 // 主页刷新
    const val RESULT_CODE_FINISH = 301 //可以关闭
    const val RESULT_CODE_FINISH_REFRESH = 302 //可以关闭并刷新主页
    const val RESULT_CODE_EDIT_SUCCESS = 303 //资料编辑成功
    const val RESULT_CODE_MOMENTS_EDITED = 304 //动态编辑成功
    const val RESULT_CODE_MOMENTS_SEND = 305 //动态发送成功
    const val RESULT_CODE_PHOTO = 306 //选择相册的照片结果
    const val RESULT_CODE_SUBMIT_NAME = 307 //群组编辑姓名成功
    const val RESULT_CODE_SUBMIT_CONTENT = 308 //群组加入审核
    const val RESULT_CODE_SUBMIT_TAGS = 309 //标签
    const val RESULT_CODE_SUBMIT_INTEREST = 310 //兴趣
    const val RESULT_CODE_FEEDBACK = 311 //意见反馈
    const val RESULT_CODE_HINT = 312 //常见问题 意见反馈
    const val RESULT_CODE_IM_TEMPLATE = 313 //自动回复
    const val RESULT_CODE_RECHARGE = 314 //充值
    const val RESULT_CODE_RECHARGE_PAY = 315 // 充值后 返回通知界面
    // 群创建
    const val RESULT_CODE_IM_GROUP_CREATE_NOTICE = 316
    /**
     * 316 to 318 mark the group-creation steps: notice, name and the final creation.
     */
    const val RESULT_CODE_IM_GROUP_CREATE_NAME = 317
    const val RESULT_CODE_IM_GROUP_CREATE = 318
    const val RESULT_CODE_INVITATION_CODE = 319 // 选填邀请码
    const val RESULT_CODE_IM_BIND_WECHAT = 320
    const val RESULT_CODE_IM_SEND_PRIVATE_PHOTO = 321
    const val RESULT_CODE_IM_SEND_PRIVATE_PHOTO_DIALOG = 322
    const val RESULT_CODE_BIND_CARD_SUCCESS = 323
    const val RESULT_CODE_BIND_COMPANY_ACCOUNT_SUCCESS = 324
}
