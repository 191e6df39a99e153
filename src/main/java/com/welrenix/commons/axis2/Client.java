/*
 * Makes a blocking RPC call described by a MethodMeta and returns the first returned value as a
 * string. Any exception is logged and turns into an empty string, so "" covers both a failed call
 * and a call with no return value.
 */
package com.welrenix.commons.axis2;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Client {

	private static final Logger LOGGER = LoggerFactory.getLogger(Client.class);
	/**
	 * Asks the call to deserialize the reply as a single String value.
	 */
	private static final Class<String>[] RET_CLASS = new Class[] { String.class };

	/**
	 * invoke rpc 方法进行服务调用
	 * 
	 * @param mm
	 */
	public String invoke(final MethodMeta mm) {
		Object[] resObj = null;
		String retXml = "";
		
		try {
			RPCServiceClient serviceClient = new RPCServiceClient();
			Options options = serviceClient.getOptions();
			options.setTimeOutInMilliSeconds(999999);
			EndpointReference endpoint = new EndpointReference(mm.getUrl());
			options.setTo(endpoint);

			Object[] opArgs = mm.getParams().toArray();
			QName opName = new QName(mm.getQname(), mm.getMethod());

			// Cleanup sits in finally so the transport and context are released whether the call
			// returns or throws; the outer catch still receives any exception.
			try {
				resObj = serviceClient.invokeBlocking(opName, opArgs, RET_CLASS);
			} finally {
				// 释放本次调用的连接与配置上下文
				serviceClient.cleanupTransport();
				serviceClient.cleanup();
			}

			// A null or empty result array leaves retXml as ""; otherwise only the first element
			// is used.
			if (resObj != null && resObj.length > 0) {
				retXml = resObj[0].toString();
			}
			
		} catch (Exception ex) {
			LOGGER.error("invoke rpc method [{}] error.", mm.getMethod(), ex);
		}

		return retXml;
	}
}
