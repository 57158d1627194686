package ru.galvofen.lifestyle.data.net.documents.model

import kotlinx.serialization.Serializable

/**
 * One signed document of GET profile/docs; the repository maps it to DocumentData.
 */
@Serializable
data class DocumentDto(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val creationDate: String? = null,
    val signDate: String? = null
)
