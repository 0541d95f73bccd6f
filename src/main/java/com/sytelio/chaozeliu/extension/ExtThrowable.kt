/*
 * Declares a Throwable extension that takes no arguments and returns Unit.
 */
package com.sytelio.chaozeliu.extension

fun Throwable.extCreateErrorInfo(){
}
