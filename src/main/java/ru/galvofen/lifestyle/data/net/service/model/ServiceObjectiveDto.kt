/*
 * Maps the JSON keys id, color and name onto nullable properties.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null defaults.
 */
@Serializable
data class ServiceObjectiveDto(
	@SerialName("id")
	val id: String? = null,
	@SerialName("color")
	val color: String? = null,
	@SerialName("name")
	val name: String? = null
)
