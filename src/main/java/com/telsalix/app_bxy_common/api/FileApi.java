/*
 * Upload request for one file, sent as a form body to the upload path on a client with longer
 * timeouts.
 */
package com.telsalix.app_bxy_common.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FileApi implements IRequestApi, IRequestType, IRequestClient {
    private File file;

    public FileApi(File file) {
        this.file = file;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient()
                .newBuilder()
                .readTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(30 * 60 * 1000, TimeUnit.MILLISECONDS).build();
    }

    @Override
    public String getApi() {
        return "/api/common/upload/file";
    }
}
