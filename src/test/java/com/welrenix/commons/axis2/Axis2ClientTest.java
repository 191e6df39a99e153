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
		assertEquals("", new Client().invoke(Axis2Example.meta("http://localhost:1/axis2/services/EchoService", "repeat", "ab", 3)));
	}

	@Test
	public void asyncInvokeHandsResultToListener() throws Exception {
		Recorder recorder = invokeAsync("repeat", "ab", 3);
		assertEquals("ababab", recorder.result);
		assertNull(recorder.error);
	}

	@Test
	public void asyncInvokeOfMissingMethodReachesDoOnError() throws Exception {
		Recorder recorder = invokeAsync("noSuchMethod", "ab");
		assertNull(recorder.result);
		assertNotNull(recorder.error);
	}

	private static Recorder invokeAsync(String method, Object... params) throws InterruptedException {
		Recorder recorder = new Recorder();
		new AsyncClient(recorder).invoke(Axis2Example.meta(Axis2Example.SERVICE_URL, method, params));
		assertTrue(recorder.done.await(30, TimeUnit.SECONDS));
		return recorder;
	}

	/**
	 * 记录异步返回的监听器
	 */
	private static class Recorder implements RPCRetListener {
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
			done.countDown();
		}
	}
}
