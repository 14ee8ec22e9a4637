/*
 * Holds process-wide request headers and network interceptors behind one synchronized instance,
 * and builds one OkHttpClient from the interceptors on first use. Adding an interceptor, or
 * calling init, drops the cached client so the next getClient rebuilds it with the current list.
 * getHeaders returns a copy, so callers cannot change the shared map through it.
 */
package com.ixvera.network.noHttp.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * App-wide network settings: the headers sent with every request and the one OkHttpClient, built
 * on first use with the network interceptors added before it.
 */
public class NetSetting {
    private static final NetSetting INSTANCE = new NetSetting();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private OkHttpClient client;

    public static NetSetting getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the settings afresh when the application starts.
     */
    public synchronized void init(Context context) {
        // Clears everything, so headers or interceptors added before init are lost; init has to
        // run before any other setup call.
        headers.clear();
        interceptors.clear();
        client = null;
    }

    /**
     * Replaces every existing header with the given ones; the entries are copied, not the map
     * kept.
     */
    public synchronized void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        this.headers.putAll(headers);
    }

    public synchronized void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public synchronized void addNetworkInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        // Forces the next getClient to rebuild with the new interceptor; a client already handed
        // out keeps its old interceptor list.
        client = null;
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // Interceptors are added as network interceptors in the order they were registered.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor interceptor : interceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }
}
