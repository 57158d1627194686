package ru.galvofen.lifestyle.data.net.banner.model

import kotlinx.serialization.Serializable

/** A chain document that a CHAIN_DOCS banner asks the user to read. */
@Serializable
data class BannerDocumentDto(
    val id: String = "",
    val imageUrl: String = "",
    val documentUrl: String = "",
    val isRequired: Boolean = false,
)
