package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.club.model.ClubDataDto
import ru.galvofen.lifestyle.data.net.trainer.model.TrainerDataDto

/**
 * The user's favourites (GET profile/liked): clubs, spa and fitness services and trainers, each
 * group with its count; any group may be absent.
 */
@Serializable
data class UserFavoritesResponse(
    val clubs: Clubs? = null,
    val spaServices: UserFavoritesDto? = null,
    val fitnessServices: UserFavoritesDto? = null,
    val trainers: Trainers? = null,
) {
    @Serializable
    data class Clubs(
        val count: Int? = null,
        val items: List<ClubDataDto>? = null,
    )

    @Serializable
    data class Trainers(
        val count: Int? = null,
        val items: List<TrainerDataDto>? = null,
    )
}
