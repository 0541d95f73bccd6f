/*
 * Reads and writes string values through SharedPreferences; saveValue and clear use apply(), so
 * the disk write happens in the background.
 */
package com.soldatra.utils

import android.content.Context
import android.content.SharedPreferences
import com.sytelio.chaozeliu.component.App

/**
 * String values in one SharedPreferences file of the application.
 */
object SPUtils {

    private const val SP_NAME = "sp_config"

    /**
     * Fetched again on every access from App.application, which must already be set before any
     * call.
     */
    private val sp: SharedPreferences
        get() = App.application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveValue(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return sp.getString(key, null)
    }

    fun getString(key: String, default: String): String {
        return sp.getString(key, default) ?: default
    }

    fun clear() {
        sp.edit().clear().apply()
    }
}
