/*
 * Unfavorites a club optimistically: onStart clears the favorite flag in state before the
 * providerHub request runs. Each collected result then either publishes FavoriteChanged(false)
 * with the club in list form, or restores the flag and publishes an error event.
 */
package app.clubs.details2

import app.clubs.details.ClubDetailsUi
import app.mapping2.toClubListUi
import app.schedule.week.ClubIdRequest
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

internal suspend fun ClubDetailsViewModel.UpdateClubUnfavoriteCoroutine(
    club: ClubDetailsUi
) {
    providerHub(ClubIdRequest(clubId))
        .onStart {
            // Show the club as not favorite before the request completes
            updateState { copy(clubDetails = clubDetails?.copyWithFavorite(false)) }
        }
        .collect { result ->
            result.onSuccess {
                favoritesEvents.value = FavoritesEvent.FavoriteChanged(false, club.toClubListUi())
            }
            result.onFailure {
                // Restore the favorite flag when the request fails
                updateState { copy(clubDetails = clubDetails?.copyWithFavorite(true)) }
                favoritesEvents.value = FavoritesEvent.Error
            }
        }
}
