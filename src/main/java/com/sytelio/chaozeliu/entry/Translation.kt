/*
 * Mutable pair of strings, left and right, that can be reassigned.
 */
package com.sytelio.chaozeliu.entry

data class Translation(var left :String,var right : String)
