package com.sytelio.chaozeliu.net.model

/**
 * 汉字的json封装类
 */
data class Result1(
    val bihua: String,
    val bushou: String,
    val jijie: List<String>,
    val pinyin: String,
    val py: String,
    val wubi: String,
    val xiangjie: List<String>,
    val zi: String
)
