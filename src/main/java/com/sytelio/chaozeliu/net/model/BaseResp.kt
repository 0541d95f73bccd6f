package com.sytelio.chaozeliu.net.model

import com.sytelio.chaozeliu.viewmodel.component.ErrorInfo

/**
 * Common part of the account server's answers; code 200 means success.
 */
open class BaseResp {
    var code: Int = 0
    var msg: String? = null

    fun isSuccess() = code == 200

    /**
     * Null on success, otherwise the server's message (empty when it sent none).
     */
    fun createErrorObj(): ErrorInfo? {
        return if (isSuccess()) null else ErrorInfo(msg ?: "")
    }
}
