package com.sytelio.chaozeliu.net.model

/**
 * Same shape as ChengYuResq, but result is a Result1, not Result.
 */
data class ZiDianResp(
    val error_code: Int,
    val reason: String,
    val result: Result1
)
