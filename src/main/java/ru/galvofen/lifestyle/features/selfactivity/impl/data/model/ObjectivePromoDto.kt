/*
 * Serializable flag holder; the field falls back to false when its key is absent from decoded
 * input.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ObjectivePromoDto(
    val isObjectivePromoNeed: Boolean = false,
)
