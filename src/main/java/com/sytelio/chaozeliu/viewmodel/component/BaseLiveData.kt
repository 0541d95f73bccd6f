package com.sytelio.chaozeliu.viewmodel.component

/**
 * Base of every viewmodel State; errorinfo is set when the state carries a message to show.
 */
open class BaseLiveData {
    var errorinfo: ErrorInfo? = null
}

class ErrorInfo(val msg: String)
