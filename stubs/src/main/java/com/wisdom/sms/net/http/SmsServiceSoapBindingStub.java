/*
 * 替身（stand-in）：短信厂商 web 服务绑定与其短信网关的本地替代，不经网络发送任何短信。
 * 只有 SmsUtils 调用的成员。
 */
package com.wisdom.sms.net.http;

import com.wisdom.sms.net.messages.SmsMessage;
import com.wisdom.sms.net.messages.SmsMessages;

/**
 * 短信服务绑定的替身：把每条短信的接收号码与内容打印到标准输出
 */
public class SmsServiceSoapBindingStub {

    /**
     * 本地替身不经网络，超时不起作用
     */
    public void setTimeout(int timeout) {
    }

    /**
     * 发送一批短信
     *
     * @return 状态为接受的短信条数，消息中带该批的任务号
     */
    public Response sendSMS(String userId, String password, SmsMessages msgs) {
        int accepted = 0;
        for (SmsMessage msg : msgs.getMessages()) {
            System.out.println("短信 -> " + msg.getReceiver() + ": " + msg.getContents());
            accepted++;
        }
        return new Response(String.valueOf(accepted), "task " + msgs.getSmTaskID() + " accepted " + accepted);
    }
}
