package com.telsalix.app_bxy_common.http

/**
 * The envelope that every Retrofit call answers with: code 200 means success, result holds the data.
 * FastJson (createApiServiceWithConverter) takes a Kotlin model only with its one constructor and that one
 * without arguments; it then sets the fields.
 */
class APIModel<T> {
    var code: Int = 0
    var message: String = ""
    @Suppress("UNCHECKED_CAST")
    var result: T = null as T
}
