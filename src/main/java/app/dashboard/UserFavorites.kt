/*
 * Favorites of one kind, as clubs, trainers or services, each held with its own count.
 */
package app.dashboard

import app.schedule.week.Club
import app.trainer.ClubTrainerDetailedData
import service.ServiceItem

/**
 * The out variance lets any variant stand in for UserFavorites<Any>. Nothing here ties count to
 * items.size, so the two can differ.
 */
sealed class UserFavorites<out T> {
    data class UserFavoriteClubs(
        val items: List<Club>,
        val count: Int
    ) : UserFavorites<Club>()

    data class UserFavoriteTrainers(
        val items: List<ClubTrainerDetailedData>,
        val count: Int
    ) : UserFavorites<ClubTrainerDetailedData>()

    data class UserFavoriteServices(
        val items: List<ServiceItem>,
        val count: Int
    ) : UserFavorites<ServiceItem>()
}
