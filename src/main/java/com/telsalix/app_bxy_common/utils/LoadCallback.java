/*
 * Success and failure hooks that loadWithCallback runs when a load ends.
 */
package com.telsalix.app_bxy_common.utils;

public interface LoadCallback {

    void onLoadSuccess();

    void onLoadFail();
}
