/*
 * Adapts Axis2 callback events to an RPCRetListener by pulling the reply or fault text out of the
 * SOAP body. Success and fault both read the text of the first child of the body's first element,
 * while errors pass the exception straight through.
 */
package com.welrenix.commons.axis2.callback;

import org.apache.axis2.client.async.AxisCallback;
import org.apache.axis2.context.MessageContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncCallback implements AxisCallback {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(AsyncCallback.class);
	/**
	 * 异步返回时的回调函数
	 */
	private RPCRetListener listener = null;

	public AsyncCallback() {
	}

	public AsyncCallback(final RPCRetListener listener) {
		this.listener = listener;
	}

	/**
	 * For a body holding <ret><return>OK</return></ret>, the listener receives "OK".
	 */
	public void onMessage(MessageContext msgContext) {
		listener.doOnSuccuss(msgContext.getEnvelope().getBody().getFirstElement().getFirstElement().getText());
	}

	public void onFault(MessageContext msgContext) {
		listener.doOnFault(msgContext.getEnvelope().getBody().getFirstElement().getFirstElement().getText());
		LOGGER.error("invoke error, this server side return is : {}", msgContext.getEnvelope().getBody());
	}

	public void onError(Exception e) {
		listener.doOnError(e);
		LOGGER.error("invoke error.", e);
	}

	/**
	 * Nothing happens on completion; results reach the listener only through the other three
	 * methods.
	 */
	public void onComplete() {
		
	}
}
