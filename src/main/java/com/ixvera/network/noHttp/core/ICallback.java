package com.ixvera.network.noHttp.core;

/**
 * Result of a request: the parsed reply on success, else the failure code and message.
 */
public interface ICallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
