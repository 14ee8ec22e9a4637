package com.ixvera.demo_base.http;

/**
 * The backend's reply {code, msg, data}; data has the type the caller asks for.
 */
public class MyBaseResponse<T> {
    int code;
    String msg;
    public T data;

    public T getData() {
        return data;
    }
}
