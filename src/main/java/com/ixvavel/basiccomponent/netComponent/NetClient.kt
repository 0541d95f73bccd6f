/*
 * Builds one Retrofit instance on an OkHttp client with 15-second timeouts, body-level logging and
 * any interceptors configured beforehand, then creates API service proxies from it. Set apiUrl and
 * interceptors first, then call initUrls, which stores the URL and builds the shared netClient.
 */
package com.ixvavel.basiccomponent.netComponent

import com.sytelio.chaozeliu.util.LogHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetClient {
    val retrofit: Retrofit
    private val headers = HashMap<String, String>()

    init {
        val builder = OkHttpClient.Builder()
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS)
        builder.readTimeout(15000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS)
        //log
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                LogHelper.i(message)
            }
        })
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // As a network interceptor it logs requests as sent on the wire, including headers OkHttp
        // adds.
        builder.addNetworkInterceptor(interceptor)
        //自定义插入的拦截器们
        interceptors?.apply {
            // Interceptors are added as application interceptors in list order; a null or empty
            // list adds none.
            if (isNotEmpty()) for (x: Interceptor in this)
                builder.addInterceptor(x)
        }
        // Building fails if apiUrl is still null or malformed, so initUrls must set it before
        // construction.
        retrofit = Retrofit.Builder().client(builder.build()).baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    fun <T> createApiService(clazz: Class<T>): T {
        retrofit?.apply {
            // apiUrl is read at call time, so services created after a change to apiUrl use the
            // new URL.
            return newBuilder().baseUrl(apiUrl).build().create(clazz)
        }
        throw NullPointerException("NetClient must init.....")
    }

    fun <T> createChineseApi(clazz: Class<T>): T {
        retrofit?.apply {
            return newBuilder().baseUrl("https://v.juhe.cn/").build().create(clazz)
        }
        throw NullPointerException("NetClient must init.....")
    }

    companion object {
        var apiUrl: String? = null
        var interceptors: List<Interceptor>? = null
        var netClient: NetClient? = null

        fun initUrls(api: String) {
            apiUrl = api
            // Replaces any earlier client; only the interceptors set before this call are
            // installed.
            netClient = NetClient()
        }
    }
}
