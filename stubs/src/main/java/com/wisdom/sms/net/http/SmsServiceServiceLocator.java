/*
 * 替身（stand-in）：短信厂商 web 服务客户端的本地替代，厂商的类无处可取。
 * 只有 SmsUtils 调用的成员。
 */
package com.wisdom.sms.net.http;

import javax.xml.rpc.ServiceException;

/**
 * 短信服务定位器的替身，给出本地的短信服务绑定
 */
public class SmsServiceServiceLocator {

    public SmsServiceSoapBindingStub getSmsService() throws ServiceException {
        return new SmsServiceSoapBindingStub();
    }
}
