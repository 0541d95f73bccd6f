package com.sytelio.chaozeliu.net.model

/**
 * 成语的json封装类
 */
data class ChengYuResp(
    val error_code: Int,
    val reason: String,
    val result: ChengYuResult
)
