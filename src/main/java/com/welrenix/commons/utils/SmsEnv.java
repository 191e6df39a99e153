/*
 * Loads SMS gateway settings from sms.properties on the classpath once, when the class is first
 * used, and exposes them as public static fields and lookup methods. The static block fills the
 * fields from the loaded properties, and getProperty reads any other key from the same object. A
 * key that is absent from the file leaves its field null.
 */
package com.welrenix.commons.utils;

import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsEnv {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(SmsEnv.class);
	public static String SERVICE_ID = "";
	public static String USER_ID = "";
	public static String PASSWORD = "";

	public static String ORGAN_ID_FOR_SMS = ""; // 为团险短信 机构编码
	public static String ORGAN_ID_FOR_LOGIN = ""; // 为后台登陆机构编码

	private static Properties properties = null;

	static {
		try {
			properties = getConfigProperties("sms.properties");
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("init env error: " + e.getMessage());
		}

		// The fields are set only after the load attempt, in this order; the password is masked in
		// the debug log while the other values are printed.
		SERVICE_ID = properties.getProperty("SERVICE_ID");
		LOGGER.debug("SERVICE_ID is: " + SERVICE_ID);

		USER_ID = properties.getProperty("USER_ID");
		LOGGER.debug("USER_ID is: " + USER_ID);

		PASSWORD = properties.getProperty("PASSWORD");
		LOGGER.debug("PASSWORD is: ******");

		ORGAN_ID_FOR_SMS = properties.getProperty("ORGAN_ID_FOR_SMS");
		LOGGER.debug("ORGAN_ID_FOR_SMS is: " + ORGAN_ID_FOR_SMS);

		ORGAN_ID_FOR_LOGIN = properties.getProperty("ORGAN_ID_FOR_LOGIN");
		LOGGER.debug("ORGAN_ID_FOR_LOGIN is: " + ORGAN_ID_FOR_LOGIN);
	}

	private static Properties getConfigProperties(String fileName)
			throws Exception {

		Properties properties = new Properties();
		// The resource name is resolved from the classpath root through this class's loader.
		InputStream is = SmsEnv.class.getClassLoader().getResourceAsStream(
				fileName);

		properties.load(is);
		is.close();

		return properties;
	}

	/**
	 * Returns defaultValue when the key is absent, so getProperty("X", "n") gives "n" if X is not
	 * in the file; any exception during the lookup is logged at debug level and also yields the
	 * default.
	 */
	public static String getProperty(String key, String defaultValue) {
		try {
			return properties.getProperty(key, defaultValue);
		} catch (Exception e) {
			LOGGER.debug("get properties error:" + e.getMessage());
		}
		return defaultValue;
	}

	public static String getProperty(String key) {

		return getProperty(key, "");
	}
}
