package com.evtevex.utils.inter;

/**
 * Result callback for an async operation; one of onSuccess or onError is called.
 */
public interface IUIKitCallBack {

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
	void onError(String module, int errCode, String errMsg);
}
