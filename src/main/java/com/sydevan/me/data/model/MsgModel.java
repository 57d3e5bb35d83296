/*
 * Holds an immutable message and type, and only the message has a getter.
 */
package com.sydevan.me.data.model;

public class MsgModel {
    private final String msg;
    private final String type;

    public MsgModel(String msg, String type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }
}
