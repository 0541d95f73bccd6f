/*
 * Pairs optional result data with whether the operation succeeded.
 */
package com.sytelio.chaozeliu.viewmodel.component

class OperationResult<T>(val data: T?, val success: Boolean) {

    fun isExcuteSuccess() = success
}
