/*
 * Result object nested in ChengYuResp; only tongyi is nullable, so callers must null-check it.
 */
package com.sytelio.chaozeliu.net.model

data class ChengYuResult(
    val bushou: String,
    val chengyujs: String,
    val ciyujs: String,
    val example: String,
    val fanyi: List<String>,
    val from_: String,
    val head: String,
    val pinyin: String,
    val tongyi: List<String>?,
    val yinzhengjs: String,
    val yufa: String
)
