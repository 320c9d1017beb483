package com.telsalix.app_bxy_common.http

/**
 * The envelope that every Retrofit call answers with: code 200 means success, result holds the data.
 */
class APIModel<T>(val code: Int, val message: String, val result: T)
