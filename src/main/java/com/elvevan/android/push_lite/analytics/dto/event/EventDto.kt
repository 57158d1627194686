/*
 * Describes one analytics event in which only environment is required; every other field defaults
 * to null when the constructor call omits it.
 */
package com.elvevan.android.push_lite.analytics.dto.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDto(
  val environment: String,
  val exception: ExceptionDto? = null,
  val extra: MutableMap<String, String>? = null,
  val level: String? = null,
  val logger: String? = null,
  val sdk: SdkDto? = null,
  val tags: MutableMap<String, String>? = null,
  val user: UserDto? = null,
  val message: String? = null,
  val params: List<String>? = null,
)
