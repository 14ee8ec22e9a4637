package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's callback that carries a value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
