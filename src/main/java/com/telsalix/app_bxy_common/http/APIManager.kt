/*
 * Builds one shared OkHttp client with a 10 MiB disk cache, client headers and an offline cache
 * fallback, then creates Retrofit builders and GenealogyApi services on top of it. It also wraps
 * requests in several helpers: a blocking call with a timeout, a Retrofit callback, a launched
 * coroutine with success and failure callbacks, a raw string call that can decrypt its payload,
 * and a file download with percent progress. The `init` block builds `client` before any builder
 * can read it. The 510 and 315 response codes trigger navigation to login and a BOOK_LOCKED event.
 */
package com.telsalix.app_bxy_common.http

import app.util.logWarning
import app.util.navigateToLogin
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.tencent.tpns.baseapi.base.util.NetworkUtil
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIManager {
    /**
     * Resolved once, when the object is first touched, so an activity must be on top at that
     * moment.
     */
    private val cacheDir = File(ActivityUtils.getTopActivity().externalCacheDir, "HttpCache")
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private var cache = Cache(cacheDir, 10 * 1024 * 1024L)
    /**
     * Builders read this value at the moment they are called, so rebuilding it with initClient
     * only affects Retrofit instances created afterwards.
     */
    var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    /**
     * Read once at object init and sent as the appCode header on every request.
     */
    private var appVersionCode = AppUtils.getAppVersionCode()
    const val REQUEST_FLAG = 517

    /**
     * Runs initClient first so `client` is non-null before any of the builders below use it.
     */
    init {
        initClient()
    }

    fun initClient() {
        // 添加请求头；无网络且请求允许缓存时改用缓存
        val headerInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            // Logs a masked placeholder, never the token itself.
            logWarning("http " + "X-Access-Token ******")
            // maxAgeSeconds is -1 when the request has no max-age directive, so the offline branch
            // below only applies to requests that ask for a positive max-age.
            val  maxAge = originalRequest.cacheControl.maxAgeSeconds

            // The token is read from the BXY preferences on each request, so a new login takes
            // effect without rebuilding the client; header() replaces any existing value.
            val requestBuilder = originalRequest.newBuilder()
                .header("X-Access-Token", "${SPUtils.getInstance("BXY").getString("TOKEN")}")
                .header("channel", "Android")
                .header("appCode", appVersionCode.toString())

            // As a network interceptor this runs only when OkHttp actually goes to the network,
            // not for responses served from cache.
            if (!NetworkUtil.isNetworkConnected(ActivityUtils.getTopActivity()) && maxAge > 0) {
                if (originalRequest.cacheControl.toString().isNotEmpty()) {
                    // 604800 seconds is 7 * 24 * 3600, one week.
                    requestBuilder
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=604800")
                }
            }
            chain.proceed(requestBuilder.build())
        }

        // 无网络时只读取缓存
        val cacheInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val maxAge = originalRequest.cacheControl.maxAgeSeconds
            val requestBuilder = originalRequest.newBuilder()
            // This is an application interceptor and runs before the cache lookup, so an offline
            // request with a positive max-age is redirected to the cache here.
            if (!NetworkUtil.isNetworkConnected(ActivityUtils.getTopActivity()) && maxAge > 0) {
                // With only-if-cached and a one-week max-stale, OkHttp serves a cache entry up to
                // 7 days stale; with no entry it returns a 504 response and does not touch the
                // network.
                val cacheControl = CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(604800, TimeUnit.SECONDS)
                    .build()

                // cacheControl() rewrites the Cache-Control header, so the built directive is the
                // value that is actually sent.
                requestBuilder
                    .header("Cache-Control", "public, only-if-cache")
                    .cacheControl(cacheControl)
            }

            chain.proceed(requestBuilder.build())
        }

        // BODY logs full request and response bodies; the token header is not in the logged
        // request because it is added later by the network interceptor.
        val logging = HttpLoggingInterceptor { message -> logWarning("http 参数 $message") }
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // cacheInterceptor comes before logging, so the logged request already carries any forced
        // cache directive; connect 2 s, write 120 s, read 60 s.
        val okHttpClientBuider = OkHttpClient.Builder()
            .addInterceptor(cacheInterceptor)
            .addInterceptor(logging)
            .addNetworkInterceptor(headerInterceptor)
            .connectTimeout(2, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .cache(cache)
        client = okHttpClientBuider.build()
    }

    // 创建 Retrofit Builder 的辅助方法
    fun createRetrofitBuilder(baseUrl: String = AppConfig.apiHost): Retrofit.Builder {
        // Retrofit asks converter factories in order, and Gson's factory accepts any type, so
        // bodies from this builder go through Gson.
        return Retrofit.Builder()
            .baseUrl(baseUrl)  // 设置基础URL
            .client(client)    // 配置OkHttp实例
            // 添加默认的Gson转换器工厂
            .addConverterFactory(GsonConverterFactory.create())
            // 添加自定义的 FastJson 转换器工厂，用于序列化/反序列化 JSON
            .addConverterFactory(Retrofit2ConverterFactory.create())
    }

    // 创建 Retrofit Builder 的辅助方法
    fun createConverterRetrofitBuilder(baseUrl: String = AppConfig.apiHost): Retrofit.Builder {
        // Only the FastJson converter is registered, so every body goes through FastJson.
        return Retrofit.Builder()
            .baseUrl(baseUrl)  // 设置基础URL
            .client(client)    // 配置OkHttp实例
            // 添加自定义的 FastJson 转换器工厂，用于序列化/反序列化 JSON
            .addConverterFactory(Retrofit2ConverterFactory.create())
    }

    // 创建 Retrofit 实例的方法
    fun createRetrofit(baseUrl: String = AppConfig.apiHost): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)  // 设置基础URL
            .client(client)    // 配置OkHttp实例
            // 添加Gson转换器工厂，用于序列化/反序列化JSON
            .addConverterFactory(GsonConverterFactory.create())
            .build()  // 构建Retrofit实例
    }


    // 创建 API 服务实例的方法
    fun createApiService(baseUrl: String = AppConfig.apiHost): GenealogyApi {
        // The baseUrl passed here replaces the builder's default, which gives the same result as
        // passing it to createRetrofitBuilder.
        return createRetrofitBuilder().baseUrl(baseUrl).build().create(GenealogyApi::class.java)
    }

    // 创建 API 服务实例的方法
    fun createApiServiceWithConverter(baseUrl: String = AppConfig.apiHost): GenealogyApi {
        return createConverterRetrofitBuilder().baseUrl(baseUrl).build().create(GenealogyApi::class.java)
    }

    /**
     * 处理 API 请求，成功时返回结果，否则返回 null
     * 注意：执行异步方法 不能在主线程，会抛出异常
     */
    fun <T> requestWithCoroutineExecute(
        isNeedLogin:Boolean = false,
        block: suspend () -> APIModel<T>?
    ): APIModel<T>? {
        // 阻塞当前线程执行网络请求
        return runBlocking {
            // runBlocking holds the calling thread until the block ends or 3000 ms pass; a timeout
            // raises TimeoutCancellationException, which the catch turns into null, as it does any
            // failure of the block.
            try {
                // 执行网络请求
                withTimeout(3 * 1000) {
                    logWarning("----time2 = ${System.currentTimeMillis()}")
                    // A null result skips the let below, so the call returns null.
                    val result = block.invoke()
                    result
                }?.let { result ->
                    when (result.code) {
                        // Only 200 returns the model. For example, code 510 with isNeedLogin false
                        // returns null and does not navigate.
                        200 -> {
                            result
                        }
                        315 -> {
                            EventBusHelper.post(Pair("BOOK_LOCKED", null))
                            null
                        }
                        510 -> {
                            if (isNeedLogin) {
                                NavGraphBuilder.controller.navigateToLogin()
                            }
                            null
                        }
                        else -> {
                            null
                        }
                    }
                }
            } catch(ignore:Exception) {
                null
            }
        }
    }

    /**
     * Retrofit's enqueue runs the call on OkHttp's dispatcher and, on Android, delivers these
     * callbacks on the main thread.
     */
    fun <T> requestCall(call: Call<APIModel<T>>,
                        onSuccess: ((T) -> Unit)? = null,
                        onFailure: ((Int, String) -> Unit)? = null) {
        // 使用 Call.enqueue 异步执行网络请求
        call.enqueue(object : Callback<APIModel<T>> {
            override fun onFailure(call: Call<APIModel<T>>, t: Throwable) {
                // Every transport failure is reported as 404, whatever its cause.
                onFailure?.invoke(404, t.localizedMessage ?: "错误信息为空")
            }

            override fun onResponse(
                call: Call<APIModel<T>>,
                response: Response<APIModel<T>>
            ) {
                // Only the HTTP status is checked here; the model's own code is not examined
                // before result is passed on.
                if (response.isSuccessful && response.body() != null) {
                    logWarning("http " + response.body())
                    response.body()?.let { onSuccess?.invoke(it.result) }
                } else {
                    // 直接处理错误响应，而不是尝试解析错误体
                    onFailure?.invoke(response.code(), response.message())
                }
            }
        })
    }

    /**
     * With a null scope nothing is launched and no callback fires.
     */
    fun <T> requestWithCoroutine(scope: CoroutineScope?,
                                 block: suspend () -> APIModel<T>?,
                                 onSuccess: ((T) -> Unit)? = null,
                                 onFailure: ((Int, String) -> Boolean)? = null) {
        // 启动协程以异步执行网络请求
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            // 发生异常时打印日志
            logWarning("http = ${"网络异常，请检查网络"}")
            // Any exception in the launched coroutine, including one thrown by onSuccess, ends up
            // here as 404.
            onFailure?.invoke(404, "网络异常，请检查网络")
        }
        scope?.launch(exceptionHandler) {
            // 执行网络请求
            withContext(Dispatchers.IO) {
                logWarning("name1 " + Thread.currentThread().name)
                // The block runs on IO; the result is handled back on the scope's dispatcher, and
                // a null result fires no callback.
                block.invoke()
            }?.let { result ->
                // 根据响应结果调用 onSuccess 或 onFailure 回调
                when (result.code) {
                    200 -> {
                        onSuccess?.invoke(result.result)
                    }

                    else -> {
                        // A 315 posts the event and still falls through to onFailure.
                        if (result.code == 315) {
                            EventBusHelper.post(Pair("BOOK_LOCKED", null))
                        }
                        // 调用 onFailure 回调，未设置回调时默认需要登录
                        val isNeedLogin = onFailure?.invoke(result.code, result.message) ?: true
                        if (result.code == 510 && isNeedLogin) {
                            NavGraphBuilder.controller.navigateToLogin()
                        }
                    }
                }
            }
        }
    }

    /**
     * Call 异步请求
     */
    fun requestExecute(scope: CoroutineScope,
                       call: Call<String>): Deferred<String?> {
        // 启动协程以异步执行网络请求
       return scope.async(Dispatchers.IO) {
            // 执行网络请求
            val response = call.execute()
            val bodyStr = response.body()
            if (response.isSuccessful) {
                val jsonObject = JSON.parseObject(bodyStr)
                val isEncrypted = jsonObject.getBoolean("isEncrypt")
                return@async if (isEncrypted) {
                    // 解密处理
                    val result = jsonObject.getString("result")
                    // The encrypted result string is decrypted, parsed and put back in place, so
                    // callers get the same JSON shape with a plaintext result.
                    val tempResult = AppUtils2.decryptContent(result)
                    jsonObject["result"] = JSON.parseObject(tempResult)
                    JSON.toJSONString(jsonObject)
                } else {
                    bodyStr
                }
            } else {
                // A non-2xx response surfaces as this exception when the Deferred is awaited.
                throw Exception("网络请求失败")
            }
        }
    }

    fun requestCoroutineWithDown(scope: CoroutineScope?,
                                 outputFile: File?,
                                 block: suspend () -> ResponseBody,
                                 onProgress: ((Int) -> Unit)? = null,
                                 onSuccess: ((File?) -> Unit)? = null,
                                 onError: ((String?) -> Unit)? = null) {
        // Any failure in the request or the download is reduced to this fixed message; the
        // throwable is dropped.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            onError?.invoke("网络请求错误")
        }
        // 启动协程以异步执行网络请求
        scope?.launch(exceptionHandler) {
            // The download finishes inside withContext before onSuccess runs on the scope's
            // dispatcher; onProgress is called from the IO thread.
            withContext(Dispatchers.IO) {
                logWarning("开始请求时间为1 ${System.currentTimeMillis()}")
                val responseBody = block.invoke()
                downloadToFile(responseBody, outputFile, onProgress = onProgress)
                logWarning("开始请求时间为3 ${System.currentTimeMillis()}")
                logWarning("name1 " + Thread.currentThread().name)
            }
            onSuccess?.invoke(outputFile)
            logWarning("name------ ${outputFile?.path}")
        }
    }

    private fun downloadToFile(
        body: ResponseBody,
        outputFile: File?,
        onProgress: ((Int) -> Unit)? = null
    ) {
        logWarning("开始请求时间为2 ${System.currentTimeMillis()}")
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // Data is copied in 4096-byte chunks, and progress is reported once per chunk, so
                // the same percent can repeat.
                val fileReader = ByteArray(4096)
                val contentLength = body.contentLength()
                var downloaded = 0L

                inputStream = body.byteStream()
                // FileOutputStream truncates any existing file at this path.
                outputStream = FileOutputStream(outputFile)

                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) break

                    outputStream.write(fileReader, 0, read)
                    downloaded += read
                    // contentLength is -1 when the size is unknown, so no progress is reported
                    // then. Example: 4096 of 10000 bytes gives 4096 * 100 / 10000 = 40.
                    if (onProgress != null && contentLength > 0) {
                        val progress = (downloaded * 100 / contentLength).toInt()
                        onProgress.invoke(progress)
                    }
                }
                outputStream.flush()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // The IOException is rethrown, so it reaches the caller's coroutine exception handler
            // and becomes onError.
            throw e
        }
    }
}
