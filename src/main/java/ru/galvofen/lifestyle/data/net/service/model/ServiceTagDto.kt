/*
 * Maps the JSON keys tag, weight and level onto nullable properties.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys stay null.
 */
@Serializable
data class ServiceTagDto(
	@SerialName("tag")
	val tag: String? = null,
	@SerialName("weight")
	val weight: Int? = null,
	@SerialName("level")
	val level: Int? = null
)
