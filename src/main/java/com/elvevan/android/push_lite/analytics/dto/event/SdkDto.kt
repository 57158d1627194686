/*
 * Pairs an SDK name with its version. Both are required when read from JSON.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkDto(
    val name: String,
    val version: String,
)
