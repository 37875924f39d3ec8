package com.evtevex.utils.inter;

/**
 * desc  : 携带数据回调
 */

public interface IUIKitCallBack1 {

	/**
	 * 操作成功回调
	 *
	 * @param data 业务携带的数据
	 */
	void onSuccess(Object data);


	/**
	 * 操作失败的回调
	 *
	 * @param module 模块名
	 * @param errCode 错误码
	 * @param errMsg 错误信息
	 */
	void onError(String module, int errCode, String errMsg,Object data);
}
