/*
 * Holds the list of exception values, read from and written under the JSON key values.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExceptionDto(
    val values: List<ValueDto>,
)
