/*
 * Exercises SmsUtils.sendSms against the stub gateway: a valid two-number send returns the gateway
 * status, while bad content or numbers return a failure message instead.
 */
package com.welrenix.commons.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SmsUtilsTest
{

    @Test
    public void sendSmsAnswersGatewayStatus()
    {
        // The stub gateway's status is the count of accepted messages, so two receivers give "2".
        assertEquals("2", new SmsUtils().sendSms(SmsEnv.SERVICE_ID, SmsEnv.ORGAN_ID_FOR_SMS, SmsEnv.USER_ID,
                SmsEnv.PASSWORD, SmsEnv.ORGAN_ID_FOR_LOGIN, Arrays.asList("13800000000", "13900000000"), "验证码"));
    }

    @Test
    public void sendSmsChecksInput()
    {
        SmsUtils sms = new SmsUtils();
        assertEquals("失败,短信内容不能为空！",
                sms.sendSms("18", "03", "sms_user", "pw", "03", Arrays.asList("13800000000"), ""));
        // This number has ten digits; the next case has eleven but starts with 2.
        assertEquals("失败，手机号码必须为11位！",
                sms.sendSms("18", "03", "sms_user", "pw", "03", Arrays.asList("1380000000"), "验证码"));
        assertEquals("失败，不合法的手机号码23800000000，正确手机号码应为以1开头的11位的手机号码！",
                sms.sendSms("18", "03", "sms_user", "pw", "03", Arrays.asList("23800000000"), "验证码"));
    }
}
