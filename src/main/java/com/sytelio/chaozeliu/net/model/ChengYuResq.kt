package com.sytelio.chaozeliu.net.model

/**
 * 成语的json封装类
 */
data class ChengYuResq(
    val error_code: Int,
    val reason: String,
    val result: Result
)
