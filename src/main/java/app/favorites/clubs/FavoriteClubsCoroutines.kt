package app.favorites.clubs

import app.schedule.week.ClubIdRequest
import favorites.FavoritesState.FavoriteClubsState
import favorites.ListItemUi.ClubItemUi
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

/** Adds the club to the favourites (shown at once, undone on failure). */
internal fun FavoriteClubsViewModel.updateClubFavoriteCoroutine(club: ClubItemUi) = updateClubFavorite(club)

/**
 * Takes the club off the favourites: it shows as not favourite before the request finishes, and
 * again as favourite (with the remove error) when the request fails.
 */
internal suspend fun FavoriteClubsViewModel.removeClubFavoriteCoroutine(club: ClubItemUi) {
    fun show(isFavorite: Boolean) = updateState<FavoriteClubsState> { state ->
        state.copy(items = state.items.map { if (it.id == club.id) club.withFavorite(isFavorite = isFavorite) else it })
    }
    clubsRepository(ClubIdRequest(clubId = club.id))
        .onStart { show(false) }
        .collect { result ->
            result.onSuccess {
                eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(isFavorite = false, favoriteItemUi = club))
            }
            result.onFailure {
                show(true)
                eventBus.post(FavoritesEvent.RemoveErrorEvent)
            }
        }
}
