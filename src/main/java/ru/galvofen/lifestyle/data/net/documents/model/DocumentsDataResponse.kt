package ru.galvofen.lifestyle.data.net.documents.model

import kotlinx.serialization.Serializable

/**
 * The body of GET profile/docs: the user's signed documents.
 */
@Serializable
data class DocumentsDataResponse(
    val documents: List<DocumentDto> = emptyList()
)
