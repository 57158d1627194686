/*
 * Turns each result of removing a club from favorites into view-model effects. On success it posts
 * a FavoriteItemUpdatedEvent marked not favorite, carrying a list item built from the club's
 * fields. On failure it passes the club and true to a state update, then posts RemoveErrorEvent. A
 * Result is either success or failure, so exactly one branch runs per emitted value.
 */
package clubslist

import app.club.ui.ClubUi
import kotlinx.coroutines.flow.FlowCollector
import favorites.ListItemUi
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent

class RemoveClubFromFavoritesCollector(
    private val viewModel: ClubsListViewModel,
    private val club: ClubUi
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            // The item's isFavorite still copies the club's own flag rather than the false set on
            // the event.
            viewModel.eventBus.addEvent(
                event = FavoritesEvent.FavoriteItemUpdatedEvent(
                    isFavorite = false,
                    favoriteItemUi = ListItemUi.ClubItemUi(
                        id = club.clubId,
                        name = club.name,
                        address = club.address,
                        hasAccess = club.hasAccess,
                        isBase = club.isBase,
                        coords = club.coords,
                        photo = "",
                        phoneNumbers = club.departmentPhoneNumbers,
                        isFavorite = club.isFavorite,
                        weekDaysUi = club.weekDaysUi
                    )
                )
            )
        }
        if (value.exceptionOrNull() != null) {
            viewModel.updateState(StateUpdateLambda(1, club, true))
            viewModel.eventBus.addEvent(FavoritesEvent.RemoveErrorEvent)
        }
    }
}
