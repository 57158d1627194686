/*
 * Marks the club as a favorite in state as soon as the request flow starts, so the screen changes
 * before any reply arrives. Each emitted result then either posts the update to the event bus or
 * sets the flag back to false and posts an error event.
 */
package app.clubs.details2

import app.clubs.details.ClubDetailsUi
import kotlinx.coroutines.flow.onStart
import mapping.toClubListUi
import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

suspend fun ClubDetailsViewModel.updateClubFavorite(favoriteState: ClubDetailsUi) {
    dispatchHandler.invokeFlow(ClubIdRequest(clubId))
        .onStart { updateState { copy(clubDetails = clubDetails?.copyWithFavorite(true)) } }
        .collect {
            it.onSuccess { eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(true, favoriteState.toClubListUi())) }
            it.onFailure {
                // A null clubDetails stays null, because copyWithFavorite is only reached through
                // the safe call.
                updateState { copy(clubDetails = clubDetails?.copyWithFavorite(false)) }
                eventBus.post(FavoritesEvent.AddErrorEvent)
            }
        }
}
