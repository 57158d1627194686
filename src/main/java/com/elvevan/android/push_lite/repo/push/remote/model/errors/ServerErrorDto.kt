/*
 * Error body holding an optional service error string and an optional nested SystemErrorDto.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerErrorDto(
    @Json(name = "serviceError")
    val serviceError: String?,
    @Json(name = "systemError")
    val systemError: SystemErrorDto?
)
