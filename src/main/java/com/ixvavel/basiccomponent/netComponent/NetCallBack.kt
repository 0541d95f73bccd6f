/*
 * Callback pair for one request: onSuccess receives the result and onFailed the error.
 */
package com.ixvavel.basiccomponent.netComponent

interface NetCallBack<T> {

    fun onSuccess(t: T)

    fun onFailed(error: Throwable)
}
