/*
 * Holds a sort name together with an integer sortPic.
 */
package com.sytelio.chaozeliu.entry

data class SortBean(val sortName :String,val sortPic : Int)
