/*
 * Trainer with a required uid, first name and last name; decoding fails if any field is missing.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerFromSelectedClubsDto(
    val uid: String,
    val firstName: String,
    val lastName: String,
)
