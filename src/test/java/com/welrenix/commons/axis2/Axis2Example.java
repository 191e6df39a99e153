/*
 * Starts an in-process Axis2 server hosting EchoService, then makes the same repeat call
 * synchronously through Client and asynchronously through AsyncClient, printing each reply. A
 * latch keeps main waiting until one listener callback fires or 30 seconds pass, and only then is
 * the server stopped.
 */
package com.welrenix.commons.axis2;

import com.welrenix.commons.axis2.callback.RPCRetListener;

import demo.EchoService;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.axis2.engine.AxisServer;

/**
 * 示例：在本机发布替身服务 EchoService，分别用 Client 与 AsyncClient 调用它
 */
public class Axis2Example {

	/**
	 * 替身服务的地址，AxisServer 默认监听 6060 端口
	 */
	static final String SERVICE_URL = "http://localhost:6060/axis2/services/EchoService";

	/**
	 * 构造对替身服务的调用描述
	 */
	static MethodMeta meta(String url, String method, Object... params) {
		MethodMeta mm = new MethodMeta();
		mm.setUrl(url);
		// The namespace must match the one EchoService is published under, or the call will not
		// reach its method.
		mm.setQname("http://demo");
		mm.setMethod(method);
		mm.setParams(Arrays.asList(params));
		return mm;
	}

	public static void main(String[] args) throws Exception {
		AxisServer server = new AxisServer();
		server.deployService(EchoService.class.getName());

		// repeat("ab", 3) should come back as "ababab".
		MethodMeta mm = meta(SERVICE_URL, "repeat", "ab", 3);
		System.out.println("Client 返回：" + new Client().invoke(mm));

		// Every callback counts down, so success, error or fault each release the wait.
		final CountDownLatch done = new CountDownLatch(1);
		new AsyncClient(new RPCRetListener() {
			public void doOnSuccuss(String result) {
				System.out.println("AsyncClient 返回：" + result);
				done.countDown();
			}

			public void doOnError(Exception e) {
				System.out.println("AsyncClient 出错：" + e);
				done.countDown();
			}

			public void doOnFault(String faultResponse) {
				System.out.println("AsyncClient 失败：" + faultResponse);
				done.countDown();
			}
		}).invoke(mm);
		// The result of await is ignored, so on a timeout main goes on to stop the server anyway.
		done.await(30, TimeUnit.SECONDS);

		server.stop();
		// Exits the JVM so that no leftover threads keep the example running.
		System.exit(0);
	}
}
