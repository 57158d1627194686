package ru.galvofen.lifestyle.data.net.banner.model

import kotlinx.serialization.Serializable

/**
 * One banner of the home feed (GET main/banners). Every field may be absent; the mapper drops a
 * banner without a known type. amount is the debt of a SERVICE_DEBT banner, documents the
 * documents of a CHAIN_DOCS banner, url the link of MEDIA and POLL banners.
 */
@Serializable
data class BannerDto(
    val type: BannerTypeDto? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val amount: Double? = null,
    val documents: List<BannerDocumentDto>? = null,
)
