/*
 * Carries an objective's uid, color and name, each null when the serialized input omits it.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity

import kotlinx.serialization.Serializable

@Serializable
data class UserSelfActivityObjectiveDto(
    val uid: String? = null,
    val color: String? = null,
    val name: String? = null
)
