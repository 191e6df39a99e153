/*
 * Describes one RPC call as a plain mutable bean: service address, namespace, method name and
 * ordered arguments. Axis2Example fills one and hands the same instance to both Client and
 * AsyncClient.
 */
package com.welrenix.commons.axis2;

import java.util.ArrayList;
import java.util.List;

/**
 * rpc 方法调用的描述：服务地址、命名空间、方法名与参数
 */
public class MethodMeta {

	/**
	 * 服务地址
	 */
	private String url;
	/**
	 * 服务的命名空间
	 */
	private String qname;
	/**
	 * 方法名
	 */
	private String method;
	/**
	 * 调用参数，按顺序传给服务
	 */
	private List<Object> params = new ArrayList<Object>();

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getQname() {
		return qname;
	}

	public void setQname(String qname) {
		this.qname = qname;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * Returns the held list itself, not a copy; it starts as an empty ArrayList, but after
	 * setParams it is whatever list was passed in.
	 */
	public List<Object> getParams() {
		return params;
	}

	public void setParams(List<Object> params) {
		this.params = params;
	}
}
