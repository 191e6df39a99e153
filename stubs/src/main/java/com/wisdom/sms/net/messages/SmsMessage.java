/*
 * 替身（stand-in）：短信厂商 web 服务中单条短信的本地替代。
 */
package com.wisdom.sms.net.messages;

/**
 * 单条短信
 */
public class SmsMessage {

    private String receiver;

    private String contents;

    private String orgCode;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
