/*
 * Hands out one lazily created Gson, with creation guarded by a lock.
 */
package com.soldatra

import com.google.gson.Gson

object XcSingletons {

    private var gson:Gson?=null

    @Synchronized
    fun obtainGson() :Gson{
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }
}
