/*
 * Serializable gym entry carrying a club type and an access flag; every field defaults to null, so
 * absent keys still decode.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.club.model.ClubTypeDto

@Serializable
data class GymTypeBase(
    val uid: String? = null,
    val type: ClubTypeDto? = null,
    val name: String? = null,
    val hasAccess: Boolean? = null,
)
