package com.sytelio.chaozeliu.net.model

/**
 * Same shape as ChengYuResp, but result is a ZiDianResult, not a ChengYuResult.
 */
data class ZiDianResp(
    val error_code: Int,
    val reason: String,
    val result: ZiDianResult
)
