/*
 * Holds a token's key and optional value; isSuccess defaults to whether value is non-null.
 */
package com.elvevan.android.push_lite.tokens

data class SelectedToken(
    val key: String,
    val value: String?,
    val isSuccess: Boolean = value != null
)
