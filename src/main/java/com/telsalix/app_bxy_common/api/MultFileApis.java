/*
 * Describes a deprecated multi-file upload for one user. Like GenSearchApi, it supplies its own
 * OkHttpClient with 30-minute read, write and connect timeouts.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@Deprecated
public class MultFileApis implements IRequestApi, IRequestClient {
    @Override
    public String getApi() {
        return "/bxyApi/baseUser/upload/list";
    }

    /**
     * The empty list is only a default, because the constructor replaces it with the caller's
     * list; if the caller passes null, the field stays null.
     */
    private List<File> file = new ArrayList<>();
    private String userId;//用户id

    public MultFileApis(List<File> file, String userId) {
        this.userId = userId;
        this.file = file;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // Builds a new client on each call from the global one, keeping its settings except for
        // the timeouts below.
        OkHttpClient.Builder okHttpBuilder = EasyConfig.getInstance().getClient().newBuilder();
        //  设置读写及连接超时时间
        okHttpBuilder.readTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS);
        return okHttpBuilder.build();
    }
}
