package com.telsalix.app_bxy_common.http

/** Common parent of the Retrofit service interfaces. */
interface BaseApiService
