/*
 * Adds a service to favorites and keeps the on-screen list in step with the outcome. run builds
 * the request from the item's service id and club id, then collects the flow returned by
 * viewModel.navigator. It suspends until that flow completes. UpdateFavoriteStateCollector handles
 * each Result: a success posts FavoriteItemUpdatedEvent, and a failure restores the item's
 * unfavorited state and posts AddErrorEvent.
 */
package favorites.services.hilt

import favorites.ListItemUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesViewModel
import service.ServiceFavoriteParams
import service.ServiceId

class UpdateServiceFavoriteCoroutine(
    private val item: ListItemUi.ServiceItemUi,
    private val viewModel: FavoriteServicesViewModel
) {
    suspend fun run() {
        val serviceId = item.id
        // An item without a club sends an empty clubId rather than null.
        val clubId = item.club?.id.orEmpty()
        val params = ServiceFavoriteParams(
            serviceId = ServiceId(serviceId),
            clubId = clubId
        )
        // The item is shown as favorite as soon as the request starts and reverted on failure.
        val updateFavoriteState = {
            item.withFavorite(true).let { updated ->
                viewModel.updateState { it.copy(
                    items = it.items.map { i -> if (i.id == updated.id) updated else i }
                ) }
            }
        }
        val flow = viewModel.navigator.invokeFlow(params)
        flow
            .onStart { updateFavoriteState() }
            .collect(UpdateFavoriteStateCollector(item, viewModel))
    }

    class UpdateFavoriteStateCollector(
        private val item: ListItemUi.ServiceItemUi,
        private val viewModel: FavoriteServicesViewModel
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            // A Result is either a success or a failure, so each emission takes exactly one of the
            // two branches below.
            if (value.isSuccess) {
                viewModel.eventBus.send(FavoritesEvent.FavoriteItemUpdatedEvent(true, item))
            }
            value.exceptionOrNull()?.let {
                val updated = item.withFavorite(false)
                // The map replaces only the entry whose id matches and keeps list order and
                // length. If no entry matches, the list stays as it was.
                viewModel.updateState { it.copy(
                    items = it.items.map { i -> if (i.id == updated.id) updated else i }
                ) }
                viewModel.eventBus.send(FavoritesEvent.AddErrorEvent)
            }
        }
    }
}
