package ru.galvofen.lifestyle.data.net.documents.model

import kotlinx.serialization.Serializable

/**
 * One of the chain's documents that POST chaindocs returns; the repository maps it to ChainDocsData.
 */
@Serializable
data class ChainDocsDto(
    val id: String,
    val title: String,
    val url: String,
    val isRequired: Boolean = false,
    val read: Boolean = false
)
