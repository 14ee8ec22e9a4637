package com.ixvera.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.NetSetting;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST to the backend. The JSON reply {code, msg, data} is parsed into the callback's type
 * argument when code is SUCCESS; every result reaches the callback on the main thread.
 */
public class ProRequest {
    /** The backend's success code. */
    public static final int SUCCESS = 1;
    /** Code for a request that got no readable reply (network or parse failure). */
    public static final int ERROR = -1;
    private static final Gson GSON = new Gson();

    private final FormBody.Builder form = new FormBody.Builder();
    private String url;

    public static ProRequest get(Context context) {
        return new ProRequest();
    }

    public ProRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /** A null value is left out. */
    public ProRequest addParam(String key, Object value) {
        if (value != null) {
            form.add(key, String.valueOf(value));
        }
        return this;
    }

    public ProRequest build() {
        return this;
    }

    /** The callback must be an anonymous class, e.g. new ICallback<MyBaseResponse<X>>() {...}. */
    public <T> void postAsync(ICallback<T> callback) {
        Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url)
                .headers(Headers.of(NetSetting.getInstance().getHeaders()))
                .post(form.build()).build();
        NetSetting.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFail(ERROR, "网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Runnable result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        int status = r.code();
                        result = () -> callback.onFail(status, "服务器错误：" + status);
                    } else {
                        JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
                        int code = json.get("code").getAsInt();
                        if (code == SUCCESS) {
                            T data = GSON.fromJson(json, type);
                            result = () -> callback.onSuccess(data);
                        } else {
                            String msg = json.get("msg").getAsString();
                            result = () -> callback.onFail(code, msg);
                        }
                    }
                } catch (Exception e) {
                    result = () -> callback.onFail(ERROR, "数据解析失败");
                }
                main.post(result);
            }
        });
    }
}
