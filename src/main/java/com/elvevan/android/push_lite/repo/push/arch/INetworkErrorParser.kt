/*
 * Contract for turning an HTTP error body string into a typed ServerError.
 */
package com.elvevan.android.push_lite.repo.push.arch

internal fun interface INetworkErrorParser {
    fun parseErrorResponse(responseBody: String): ServerError
}
