/*
 * Trainer details for a user activity; fields missing from the payload default to null.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
public data class ActivityTrainerInfoDto(
    public val uid: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val photo: String? = null
)
