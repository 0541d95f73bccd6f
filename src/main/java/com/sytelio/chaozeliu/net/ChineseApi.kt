/*
 * Retrofit interface for idiom and character dictionary lookups, plus a lazily built shared
 * instance. Each call returns a Call, which the caller runs with execute or enqueue.
 */
package com.sytelio.chaozeliu.net

import com.ixvavel.basiccomponent.netComponent.NetClient
import com.sytelio.chaozeliu.net.model.ChengYuResp
import com.sytelio.chaozeliu.net.model.ZiDianResp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ChineseApi {

    /**
     * @param key 您申请的key
     * @param word 成语输入，需utf8编码
     */
    @GET("https://v.juhe.cn/chengyu/query")
    fun queryChengyu(@Query("key")key:String, @Query("word")word:String):Call<ChengYuResp>

    /**
     * @param key 您申请的key
     * @param word 汉字，需utf8编码
     */
    @GET("https://v.juhe.cn/xhzd/query")
    fun queryZidian(@Query("key")key:String, @Query("word")word:String):Call<ZiDianResp>



}

/**
 * Built on first access; throws NullPointerException if NetClient.netClient is still null then.
 */
val chineseApi:ChineseApi by lazy {
    NetClient.netClient!!.createChineseApi(ChineseApi::class.java)
}
