/*
 * Pairs a display title with a language code.
 */
package com.sytelio.chaozeliu.entry

data class LanguageItem(val title :String,val language : String)
