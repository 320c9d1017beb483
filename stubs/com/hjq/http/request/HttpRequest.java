// Stand-in replacing EasyHttp (com.hjq.http), which is not served: only the members the app calls.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.ContentType;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.ResponseClass;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request: URL = server host + api.getApi(); the api object's instance fields are the
 * parameters (query for GET/DELETE; form, multipart or JSON body for POST/PUT). The response goes
 * through the configured IRequestHandler, which parses it into the listener's generic type.
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EasyHttp");
        t.setDaemon(true);
        return t;
    });
    private static final Gson GSON = new Gson();
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
    private static final Map<String, Long> CACHE_TIME = new ConcurrentHashMap<>();

    /** The owner's lifecycle when the request is made: a removed fragment gets a new one (INITIALIZED) after ON_DESTROY. */
    private final Lifecycle owner;
    private final HttpMethod method;
    private IRequestApi api;
    private String cacheKey;
    RequestBody body;

    HttpRequest(LifecycleOwner owner, HttpMethod method) {
        this.owner = owner.getLifecycle();
        this.method = method;
    }

    public T api(IRequestApi api) {
        this.api = api;
        return (T) this;
    }

    public T api(String api) {
        return api(() -> api);
    }

    public IRequestApi getRequestApi() { return api; }

    /** Runs in the background; the listener is called on the main thread. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> l = (OnHttpListener<Object>) listener;
        Type type = typeOf(listener, OnHttpListener.class);
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            Exception f = handler().requestFail(this, e);
            post(owner, () -> l.onHttpFail(f));
            return;
        }
        post(owner, () -> l.onHttpStart(call));
        // The call is not cancelled when the owner is destroyed, and post only drops the
        // callbacks, unlike EasyHttp, which cancels an owner's requests on ON_DESTROY.
        EXECUTOR.execute(() -> {
            boolean[] cached = {false};
            try {
                Object result = run(call, type, cached);
                post(owner, () -> {
                    l.onHttpSuccess(result, cached[0]);
                    l.onHttpEnd(call);
                });
            } catch (Exception e) {
                Exception f = handler().requestFail(this, e);
                post(owner, () -> {
                    l.onHttpFail(f);
                    l.onHttpEnd(call);
                });
            }
        });
    }

    /** Runs on the calling thread and returns the parsed response. */
    public <B> B execute(ResponseClass<B> responseClass) throws Exception {
        try {
            return (B) run(newCall(), typeOf(responseClass, ResponseClass.class), new boolean[1]);
        } catch (Exception e) {
            throw handler().requestFail(this, e);
        }
    }

    private static IRequestHandler handler() { return EasyConfig.getInstance().getHandler(); }

    private Object run(Call call, Type type, boolean[] cached) throws Exception {
        CacheMode mode = api instanceof IRequestCache ? ((IRequestCache) api).getCacheMode() : CacheMode.NO_CACHE;
        byte[] old = null;
        if (mode != null && mode != CacheMode.NO_CACHE) {
            Long time = CACHE_TIME.get(cacheKey);
            if (time != null && System.currentTimeMillis() - time <= ((IRequestCache) api).getCacheTime()) old = CACHE.get(cacheKey);
        }
        boolean fallback = old != null && mode == CacheMode.USE_CACHE_AFTER_FAILURE;
        Response response = null;
        byte[] bytes = null;
        if (old == null || mode != CacheMode.USE_CACHE_FIRST) {
            try (Response r = call.execute()) {
                if (r.isSuccessful() || !fallback) {
                    bytes = r.body().bytes();
                    response = r.newBuilder().body(ResponseBody.create(bytes, r.body().contentType())).build();
                }
            } catch (IOException e) {
                if (!fallback) throw e;
            }
        }
        if (response == null) {
            cached[0] = true;
            return handler().requestSuccess(this, new Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(old, ContentType.JSON)).build(), type);
        }
        Object result = handler().requestSuccess(this, response, type);
        if (mode != null && mode != CacheMode.NO_CACHE) {
            CACHE.put(cacheKey, bytes);
            CACHE_TIME.put(cacheKey, System.currentTimeMillis());
        }
        return result;
    }

    private Call newCall() throws IllegalAccessException {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = api instanceof IRequestServer ? (IRequestServer) api : config.getServer();
        HttpUrl.Builder url = HttpUrl.get(server.getHost() + api.getApi()).newBuilder();
        Map<String, Object> params = params(api);
        Map<String, String> headers = config.getHeaders();
        Request.Builder request = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) request.header(h.getKey(), h.getValue());
        }
        RequestBody requestBody = body;
        if (method == HttpMethod.GET || method == HttpMethod.DELETE) {
            for (Map.Entry<String, Object> p : params.entrySet()) {
                url.addQueryParameter(p.getKey(), text(p.getValue()));
            }
        } else if (requestBody == null) {
            BodyType type = api instanceof IRequestType ? ((IRequestType) api).getBodyType() : BodyType.FORM;
            requestBody = type == BodyType.JSON ? RequestBody.create(GSON.toJson(params), ContentType.JSON) : form(params);
        }
        HttpUrl httpUrl = url.build();
        cacheKey = method + " " + httpUrl + " " + params + " " + headers;
        OkHttpClient client = api instanceof IRequestClient ? ((IRequestClient) api).getOkHttpClient() : config.getClient();
        return client.newCall(request.url(httpUrl).method(method.name(), requestBody).build());
    }

    /** The api object's instance fields that are set, by field name. */
    private static Map<String, Object> params(Object api) throws IllegalAccessException {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && !c.getName().startsWith("java") && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.getName().contains("$") || params.containsKey(f.getName())) continue;
                f.setAccessible(true);
                Object value = f.get(api);
                if (value != null) params.put(f.getName(), value);
            }
        }
        return params;
    }

    private static RequestBody form(Map<String, Object> params) {
        boolean multipart = false;
        for (Object v : params.values()) multipart |= !files(v).isEmpty();
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) form.add(p.getKey(), text(p.getValue()));
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> p : params.entrySet()) {
            List<File> files = files(p.getValue());
            if (files.isEmpty()) parts.addFormDataPart(p.getKey(), text(p.getValue()));
            for (File f : files) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                parts.addFormDataPart(p.getKey(), f.getName(), RequestBody.create(f, MediaType.parse(type != null ? type : "application/octet-stream")));
            }
        }
        return parts.build();
    }

    /** The files a value holds: a File, or a collection of Files. */
    private static List<File> files(Object value) {
        List<File> files = new ArrayList<>();
        if (value instanceof File) files.add((File) value);
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) if (o instanceof File) files.add((File) o);
        }
        return files;
    }

    private static String text(Object v) {
        return v instanceof CharSequence || v instanceof Number || v instanceof Boolean || v instanceof Character || v instanceof Enum
                ? String.valueOf(v) : GSON.toJson(v);
    }

    /** The type argument that o's class gives to target, following type variables up the class chain. */
    static Type typeOf(Object o, Class<?> target) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supers.add(c.getGenericSuperclass());
            for (Type s : supers) {
                if (!(s instanceof ParameterizedType)) continue;
                ParameterizedType p = (ParameterizedType) s;
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < args.length; i++) {
                    if (bound.containsKey(args[i])) args[i] = bound.get(args[i]);
                }
                if (p.getRawType() == target) {
                    Type t = args[0];
                    // A type variable left unbound (an erased generic listener) falls back to its bound.
                    while (t instanceof TypeVariable) t = ((TypeVariable<?>) t).getBounds()[0];
                    return t;
                }
                if (p.getRawType() == c.getSuperclass()) {
                    TypeVariable<?>[] vars = c.getSuperclass().getTypeParameters();
                    for (int i = 0; i < vars.length; i++) bound.put(vars[i], args[i]);
                }
            }
        }
        return Object.class;
    }

    /** Runs r on the main thread unless the owner's lifecycle has been destroyed by then. */
    static void post(Lifecycle owner, Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getCurrentState() != Lifecycle.State.DESTROYED) r.run();
        });
    }
}
