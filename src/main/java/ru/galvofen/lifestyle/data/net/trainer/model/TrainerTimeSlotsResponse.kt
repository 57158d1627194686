/*
 * Pairs a date string with its hour strings; neither field has a default, so decoding fails if
 * either key is missing.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerTimeSlotsResponse(
    val date: String,
    val hoursList: List<String>
)
