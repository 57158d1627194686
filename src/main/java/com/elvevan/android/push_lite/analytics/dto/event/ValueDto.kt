/*
 * One exception entry: required type and value strings, plus an optional mechanism that defaults
 * to null.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueDto(
    val mechanism: MechanismDto? = null,
    val type: String,
    val value: String,
)
