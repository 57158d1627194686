/*
 * Holds one favorites result per category. Spa and fitness both use the services variant but stay
 * in separate fields.
 */
package app.dashboard

import app.dashboard.UserFavorites.UserFavoriteClubs
import app.dashboard.UserFavorites.UserFavoriteServices
import app.dashboard.UserFavorites.UserFavoriteTrainers

data class UserFavoritesData(
    val clubs: UserFavoriteClubs,
    val spaServices: UserFavoriteServices,
    val fitnessServices: UserFavoriteServices,
    val trainers: UserFavoriteTrainers
)
