/*
 * 替身（stand-in）：短信厂商 web 服务中一批短信的本地替代。
 */
package com.wisdom.sms.net.messages;

/**
 * 一批短信及其发送任务的信息
 */
public class SmsMessages {

    private String organizationId;

    private String smTaskID;

    private String extension;

    private String serviceType;

    private String startDate;

    private String startTime;

    private String endDate;

    private String endTime;

    private SmsMessage[] messages;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getSmTaskID() {
        return smTaskID;
    }

    public void setSmTaskID(String smTaskID) {
        this.smTaskID = smTaskID;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public SmsMessage[] getMessages() {
        return messages;
    }

    public void setMessages(SmsMessage[] messages) {
        this.messages = messages;
    }
}
