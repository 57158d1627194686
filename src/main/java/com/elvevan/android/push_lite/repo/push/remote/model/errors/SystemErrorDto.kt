/*
 * Nested error detail with an errorCode and an errorDescription, both required non-null strings.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemErrorDto(
    @Json(name = "errorCode")
    val errorCode: String,
    @Json(name = "errorDescription")
    val errorDescription: String
)
