/*
 * Logs under one fixed tag at info, debug or error level; sysout prints to standard output
 * instead.
 */
package com.sytelio.chaozeliu.util

import android.util.Log

object LogHelper {

    private const val TAG = "chaozeliu"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun sysout(msg: String) {
        println(msg)
    }
}
