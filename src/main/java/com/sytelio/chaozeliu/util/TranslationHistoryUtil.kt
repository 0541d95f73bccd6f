/*
 * Keeps the translation history as one JSON string in preferences. getHistory parses it back into
 * a list and saveHistory overwrites the stored string with the whole list, so callers read, change
 * and then save the full list.
 */
package com.sytelio.chaozeliu.util

import com.soldatra.XcSingletons
import com.soldatra.utils.SPUtils
import com.google.gson.reflect.TypeToken
import com.sytelio.chaozeliu.entry.Translation

object TranslationHistoryUtil {

    const val TRANSLATION_HISTORY = "translation_history"

    fun getHistory() : ArrayList<Translation>{
        val history = SPUtils.getString(TRANSLATION_HISTORY, "")
        // An empty string means nothing has been saved yet, so an empty list comes back without
        // parsing.
        return if(history.isNotEmpty()) {
            val type = object : TypeToken<List<Translation>>() {}.type
            XcSingletons.obtainGson().fromJson(history, type) as ArrayList<Translation>
        } else{
            ArrayList()
        }
    }

    fun saveHistory(history : ArrayList<Translation>){
        SPUtils.saveValue(TRANSLATION_HISTORY, XcSingletons.obtainGson().toJson(history))
    }

}
