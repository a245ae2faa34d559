/*
 * Filled through the two setters after construction; both fields start null, and getMessage
 * returns null until setMessage runs.
 */
package com.zensavan.huajianzhucrm.javabean;

/** EventBus message: a type and a text. */
public class MessageEvent {
    private String messageType;
    private String message;

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
