/*
 * Supplies the languages offered for translation, each pairing a Chinese display name with a short
 * language code such as "en". Callers get the entries in the order they are added here, so that
 * order is the order they appear in.
 */
package com.sytelio.chaozeliu.entry

class LanguageItemHelper {

    companion object {
        /**
         * Builds a new list of 30 entries on each call, so a caller may change its copy without
         * affecting any other caller.
         */
        fun getTranslationLanguageList(): List<LanguageItem> {
            return ArrayList<LanguageItem>().apply {
                add(LanguageItem("中文", "zh"))
                add(LanguageItem("英文", "en"))
                add(LanguageItem("韩语", "ko"))
                add(LanguageItem("日语", "ja"))
                add(LanguageItem("法语", "fr"))
                add(LanguageItem("德语", "de"))
                add(LanguageItem("西班牙语", "es"))
                add(LanguageItem("泰语", "th"))
                add(LanguageItem("意大利语", "it"))
                add(LanguageItem("荷兰语", "nl"))
                add(LanguageItem("葡萄牙语", "pt"))
                add(LanguageItem("俄语", "ru"))
                add(LanguageItem("阿拉伯语", "ar"))
                add(LanguageItem("瑞典语", "sv"))
                add(LanguageItem("芬兰语", "fi"))
                add(LanguageItem("丹麦语", "da"))
                add(LanguageItem("波兰语", "pl"))
                add(LanguageItem("印地语", "hi"))
                add(LanguageItem("挪威语", "no"))
                add(LanguageItem("加泰罗尼亚语", "ca"))
                add(LanguageItem("克罗地亚语", "hr"))
                add(LanguageItem("印度尼西亚语", "id"))
                add(LanguageItem("捷克语", "cs"))
                add(LanguageItem("土耳其语", "tr"))
                add(LanguageItem("越南语", "vi"))
                add(LanguageItem("乌克兰语", "uk"))
                add(LanguageItem("斯洛伐克语", "sk"))
                add(LanguageItem("希腊语", "el"))
                add(LanguageItem("匈牙利语", "hu"))
                add(LanguageItem("罗马尼西亚语", "ro"))
            }
        }

    }
}
