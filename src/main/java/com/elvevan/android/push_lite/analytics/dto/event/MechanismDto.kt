/*
 * Describes how an exception was captured. Only data may be omitted from JSON, and it then
 * defaults to null.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MechanismDto(
    val data: Map<String, String>? = null,
    val handled: Boolean,
    val synthetic: Boolean,
    val type: String,
)
