package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.service.model.ServiceDataDto

/**
 * The user's favourite services of one kind and how many there are.
 */
@Serializable
data class UserFavoritesDto(
    val count: Int? = null,
    val items: List<ServiceDataDto>? = null,
)
