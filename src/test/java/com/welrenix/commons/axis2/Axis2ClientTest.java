/*
 * Tests the blocking Client and the listener-driven AsyncClient against an EchoService that is
 * deployed once in an in-process AxisServer and shared by every test in the class. Async tests go
 * through invokeAsync, which blocks on a Recorder's latch until a callback fires, then checks
 * which field that callback set.
 */
package com.welrenix.commons.axis2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrenix.commons.axis2.callback.RPCRetListener;

import demo.EchoService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.axis2.engine.AxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class Axis2ClientTest {

	private static AxisServer server;

	@BeforeClass
	public static void startService() throws Exception {
		server = new AxisServer();
		server.deployService(EchoService.class.getName());
	}

	@AfterClass
	public static void stopService() throws Exception {
		server.stop();
	}

	@Test
	public void invokeAnswersServiceResult() {
		assertEquals("ababab", new Client().invoke(Axis2Example.meta(Axis2Example.SERVICE_URL, "repeat", "ab", 3)));
	}

	@Test
	public void invokeAnswersEmptyWhenNothingListens() {
		// Nothing listens on port 1 on localhost, so the connection fails, and the test requires
		// invoke to return an empty string instead of throwing.
		assertEquals("", new Client().invoke(Axis2Example.meta("http://localhost:1/axis2/services/EchoService", "repeat", "ab", 3)));
	}

	@Test
	public void asyncInvokeHandsResultToListener() throws Exception {
		Recorder recorder = invokeAsync(Axis2Example.SERVICE_URL, "repeat", "ab", 3);
		assertEquals("ababab", recorder.result);
		assertNull(recorder.error);
	}

	@Test
	public void asyncInvokeErrorsReachDoOnError() throws Exception {
		// 服务端没有该方法
		Recorder recorder = invokeAsync(Axis2Example.SERVICE_URL, "noSuchMethod", "ab");
		assertNull(recorder.result);
		assertNotNull(recorder.error);
		// 地址缺少协议，调用未能发出
		recorder = invokeAsync("localhost:6060/axis2/services/EchoService", "repeat", "ab", 3);
		assertNull(recorder.result);
		assertNotNull(recorder.error);
	}

	@Test
	public void asyncInvokeLeavesNoThreadBehind() throws Exception {
		int before = axis2Threads();
		invokeAsync(Axis2Example.SERVICE_URL, "repeat", "ab", 3);
		// Polls at most 50 times at 100 ms, so it waits up to about five seconds for worker
		// threads to exit before asserting.
		for (int i = 0; i < 50 && axis2Threads() > before; i++) {
			Thread.sleep(100);
		}
		// 之前的调用留下的线程可能正在退出，只要求线程数不超过调用前
		assertTrue(axis2Threads() <= before);
	}

	private static Recorder invokeAsync(String url, String method, Object... params) throws InterruptedException {
		Recorder recorder = new Recorder();
		new AsyncClient(recorder).invoke(Axis2Example.meta(url, method, params));
		// await returns false on timeout, so a listener that is never called fails the test after
		// 30 seconds instead of hanging it.
		assertTrue(recorder.done.await(30, TimeUnit.SECONDS));
		return recorder;
	}

	/**
	 * 执行异步调用的 Axis2 线程数
	 */
	private static int axis2Threads() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Axis2 Task")) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 记录异步返回的监听器
	 */
	private static class Recorder implements RPCRetListener {
		/**
		 * A count of one lets the first callback release the test; the fields are volatile because
		 * callbacks run on a different thread from the test that reads them.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		volatile String result;
		volatile Exception error;

		public void doOnSuccuss(String result) {
			this.result = result;
			done.countDown();
		}

		public void doOnError(Exception e) {
			this.error = e;
			done.countDown();
		}

		public void doOnFault(String faultResponse) {
			// A fault only releases the latch, leaving both result and error null.
			done.countDown();
		}
	}
}
