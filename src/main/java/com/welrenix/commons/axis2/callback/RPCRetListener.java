package com.welrenix.commons.axis2.callback;

/**
 * Receives the outcome of one AsyncClient call: success text, fault text or an exception.
 */
public interface RPCRetListener {
	/**
	 * 成功异步返回时的处理接口
	 * @param result
	 */
	public void doOnSuccuss(String result);

	/**
	 * 失败异步返回时的处理接口
	 * @param e
	 */
	public void doOnError(Exception e);

	/**
	 * 失败异步返回时的处理接口
	 * @param faultResponse
	 */
	public void doOnFault(String faultResponse);
}
