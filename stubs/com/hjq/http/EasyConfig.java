// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.OkHttpClient;

/** Global settings: EasyConfig.with(client).setServer(..).setHandler(..).into(). */
public final class EasyConfig {
    private static volatile EasyConfig instance;
    private final OkHttpClient client;
    private final Map<String, String> headers = Collections.synchronizedMap(new LinkedHashMap<>());
    private IRequestServer server;
    private IRequestHandler handler;

    private EasyConfig(OkHttpClient client) { this.client = client; }

    public static EasyConfig with(OkHttpClient client) { return new EasyConfig(client); }

    public static EasyConfig getInstance() { return instance; }

    /** No logging is done by this stand-in. */
    public EasyConfig setLogEnabled(boolean enabled) { return this; }

    public EasyConfig setServer(IRequestServer server) { this.server = server; return this; }

    public EasyConfig setHandler(IRequestHandler handler) { this.handler = handler; return this; }

    /** Only 0 (no retry) is supported, which is what the app sets. */
    public EasyConfig setRetryCount(int count) { return this; }

    public void into() { instance = this; }

    public OkHttpClient getClient() { return client; }

    public IRequestServer getServer() { return server; }

    public IRequestHandler getHandler() { return handler; }

    /** Sent with every request; a later call with the same name replaces the value. */
    public EasyConfig addHeader(String name, String value) { headers.put(name, value); return this; }

    public Map<String, String> getHeaders() {
        synchronized (headers) { return new LinkedHashMap<>(headers); }
    }
}
