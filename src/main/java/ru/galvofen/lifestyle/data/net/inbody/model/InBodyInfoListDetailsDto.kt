/*
 * Serializable model of one InBody measurement: date, fitness score, body composition figures and
 * gym.
 */
package ru.galvofen.lifestyle.data.net.inbody.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class InBodyInfoListDetailsDto(
    val uid: String? = null,
    val date: String? = null,
    val fitnessScore: Int? = null,
    val weight: Double? = null,
    val skeletalMuscleMass: Double? = null,
    val bodyFatMass: Double? = null,
    val percentBodyFat: Double? = null,
    val gymId: String? = null,
    val gymName: String? = null,
)
