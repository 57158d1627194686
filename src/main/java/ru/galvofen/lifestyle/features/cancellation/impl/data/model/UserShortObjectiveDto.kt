/*
 * Holds a short objective record for kotlinx.serialization.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class UserShortObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val image: String? = null,
    val color: String? = null,
)
