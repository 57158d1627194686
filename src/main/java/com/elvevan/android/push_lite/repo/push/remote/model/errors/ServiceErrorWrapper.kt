/*
 * Error body whose single serviceError string is required and never null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceErrorWrapper(
    @Json(name = "serviceError")
    val serviceError: String
)
