/*
 * Holds a picture name together with two integers, picRes and picRaw.
 */
package com.sytelio.chaozeliu.entry

data class PicBean(val picName :String,val picRes : Int,val picRaw : Int)
