package ru.galvofen.lifestyle.data.net.banner.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kinds of home banners, in the order in which the mappers handle them. */
@Serializable
enum class BannerTypeDto {
    @SerialName("serviceDebt") SERVICE_DEBT,
    @SerialName("media") MEDIA,
    @SerialName("clipCard") CLIP_CARD,
    @SerialName("poll") POLL,
    @SerialName("chainDocs") CHAIN_DOCS,
}
