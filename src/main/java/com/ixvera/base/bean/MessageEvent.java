/*
 * Carries an event code, meant to be one of the constants below, with optional data of any type.
 * The one-argument constructor leaves data null.
 */
package com.ixvera.base.bean;

/** An EventBus event: a code and its data. */
public class MessageEvent<T> {
    public static final int CASE = 1;
    public static final int LAWYER = 2;
    public static final int OPENVIDEO = 3;

    private final int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
