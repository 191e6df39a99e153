/*
 * 替身（stand-in）：短信厂商 web 服务应答的本地替代。
 */
package com.wisdom.sms.net.http;

/**
 * 短信发送的应答
 */
public class Response {

    private String status;

    private String message;

    public Response(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
