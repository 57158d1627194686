/*
 * Unmarks a service as a favorite optimistically. The item is shown as not favorite before the use
 * case runs, and each emitted result then confirms or undoes that change. A success posts an
 * update event, and a failure restores the favorite flag and posts an error event.
 */
package favorites.services.hilt

import favorites.ListItemUi.ServiceItemUi
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent.FavoriteItemUpdatedEvent
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent.RemoveErrorEvent
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesViewModel
import flow.invokeFlow
import service.ServiceFavoriteParams
import service.ServiceId

suspend fun FavoriteServicesViewModel.unfavoriteService(
    unfavoriteService: ServiceItemUi
) {
    val params = ServiceFavoriteParams(
        serviceId = ServiceId(unfavoriteService.id),
        clubId = unfavoriteService.club?.id.orEmpty()
    )
    unfavoriteServiceUseCase.invokeFlow(params)
        .onStart {
            updateState(
                FavoritesStateUpdate.FavoriteServiceStateUpdate(
                    serviceItem = unfavoriteService.withFavorite(
                        isFavorite = false
                    )
                )
            )
        }
        .collect { result ->
            if (result.isSuccess) {
                eventBus.post(
                    FavoriteItemUpdatedEvent(
                        isFavorite = false,
                        favoriteItemUi = unfavoriteService
                    )
                )
            }
            // Reverts the optimistic change made in onStart, so the item shows as a favorite
            // again.
            if (result.isFailure) {
                updateState(
                    FavoritesStateUpdate.FavoriteServiceStateUpdate(
                        serviceItem = unfavoriteService.withFavorite(isFavorite = true)
                    )
                )
                eventBus.post(RemoveErrorEvent)
            }
        }
}
