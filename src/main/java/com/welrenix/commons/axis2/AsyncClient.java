/*
 * Submits a remote RPC call without waiting for it and routes the outcome to an RPCRetListener
 * through one AsyncCallback built in the constructor. Each invoke builds a fresh RPCServiceClient
 * from a MethodMeta's URL, namespace, method name and parameters, then hands the callback to the
 * non-blocking call. Any exception raised while setting up or submitting is logged and passed to
 * the same callback's onError on the caller's thread.
 */
package com.welrenix.commons.axis2;

import com.welrenix.commons.axis2.callback.AsyncCallback;
import com.welrenix.commons.axis2.callback.RPCRetListener;

import java.util.concurrent.ExecutorService;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.async.AxisCallback;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.apache.axis2.util.threadpool.ThreadPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncClient {

	private static final Logger LOGGER = LoggerFactory.getLogger(AsyncClient.class);
	/**
	 * 异步返回的回调方法
	 */
	private AxisCallback acb = null;

	/**
	 * One callback is shared by every invoke on this instance, so concurrent calls all report to
	 * the same listener.
	 */
	public AsyncClient(final RPCRetListener listener) {
		this.acb = new AsyncCallback(listener);
	}

	/**
	 * invoke rpc 方法进行服务调用
	 * 
	 * @param mm
	 */
	public void invoke(final MethodMeta mm) {

		try {
			RPCServiceClient serviceClient = new RPCServiceClient();
			Options options = serviceClient.getOptions();
			options.setTimeOutInMilliSeconds(999999);
			EndpointReference endpoint = new EndpointReference(mm.getUrl());
			options.setTo(endpoint);
			// 调用结束前保持 serviceClient 可达：它被回收时会终止调用所用的配置上下文
			options.setProperty(RPCServiceClient.class.getName(), serviceClient);

			Object[] opArgs = mm.getParams().toArray();
			QName opName = new QName(mm.getQname(), mm.getMethod());

			serviceClient.invokeNonBlocking(opName, opArgs, acb);
			// 调用在本次配置上下文的线程池中进行，该线程池不会自行关闭：关闭它，线程在调用结束后退出
			((ExecutorService) ((ThreadPool) serviceClient.getServiceContext().getConfigurationContext().getThreadPool()).getExecutor()).shutdown();
		} catch (Exception ex) {
			LOGGER.error("invoke rpc method [{}] error.", mm.getMethod(), ex);
			acb.onError(ex);
		}
	}
}
