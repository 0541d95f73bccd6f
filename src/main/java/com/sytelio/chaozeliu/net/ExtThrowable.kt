/*
 * Turns a Throwable into a message string for display.
 */
package com.sytelio.chaozeliu.net

fun Throwable.extCreateErrorString():String{
    // A null message gives an empty string, never null.
    return this.message?:""
}
