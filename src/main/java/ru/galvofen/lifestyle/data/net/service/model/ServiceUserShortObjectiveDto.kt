/*
 * Maps the JSON keys uid, name, image and color onto nullable string properties.
 */
package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key absent from the JSON decodes to its null default.
 */
@Serializable
data class ServiceUserShortObjectiveDto(
	@SerialName("uid")
	val uid: String? = null,
	@SerialName("name")
	val name: String? = null,
	@SerialName("image")
	val image: String? = null,
	@SerialName("color")
	val color: String? = null
)
