package com.sytelio.chaozeliu.net.model

/**
 * 汉字的json封装类
 */
data class ZiDianResult(
    val bihua: String,
    val bushou: String,
    val jijie: List<String>,
    val pinyin: String,
    val py: String,
    val wubi: String,
    val xiangjie: List<String>,
    val zi: String
)
