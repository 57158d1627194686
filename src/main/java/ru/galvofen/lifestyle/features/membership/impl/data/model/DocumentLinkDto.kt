/*
 * Serializable wrapper around a single document link, which must be present and non-null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentLinkDto(
    val link: String
)
