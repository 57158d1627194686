package com.elvevan.android.push_lite.extentions

/**
 * A server message id (a long) folded into an Int notification id.
 */
fun Long.toModInt(): Int = (this % Int.MAX_VALUE).toInt()
