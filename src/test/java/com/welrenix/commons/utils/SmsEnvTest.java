/*
 * Checks that SmsEnv's constants and getProperty read the SMS settings, and that getProperty
 * returns its default for an absent key.
 */
package com.welrenix.commons.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmsEnvTest {

	@Test
	public void settingsComeFromSmsProperties() {
		assertEquals("18", SmsEnv.SERVICE_ID);
		assertEquals("sms_user", SmsEnv.USER_ID);
		assertEquals("<password>", SmsEnv.PASSWORD);
		assertEquals("03", SmsEnv.ORGAN_ID_FOR_SMS);
		assertEquals("03", SmsEnv.getProperty("ORGAN_ID_FOR_LOGIN"));
		assertEquals("无", SmsEnv.getProperty("NO_SUCH_KEY", "无"));
	}
}
