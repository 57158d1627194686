/*
 * Serializable record of a document id, DocTypeDto type and customer, all nullable with no
 * defaults.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TrainingServiceDto(
    val docId: String?,
    val docType: DocTypeDto?,
    val customer: String?
)
