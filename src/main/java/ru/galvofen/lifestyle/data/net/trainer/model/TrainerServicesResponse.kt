/*
 * Decodes a list of TrainerServiceDto entries; the services key has no default, so decoding fails
 * without it.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerServicesResponse(val services: List<TrainerServiceDto>)
