/*
 * Marks a spa service as a favorite for the selected club. The service's entry in the shown list
 * is switched to favorite as soon as the request flow starts. Each result the flow emits then
 * posts either a favorite-updated event or an add-error event on the event bus.
 */
package app.appointment.spa

import favorites.toServiceItem
import flow.invokeFlow
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import service.ServiceFavoriteParams
import service.ServiceId
import serviceitem.ServiceItemUi

/** Extension for update service to favorite */
internal suspend fun AppointmentSpaServicesViewModel.updateServiceFavorite(service: ServiceItemUi) {
    // If no club is selected, the id becomes an empty string instead of null.
    val id = state.selectedClub?.id.orEmpty()
    val params = ServiceFavoriteParams(ServiceId(service.uid.value), id)
    invokeFlow(router, params)
        .onStart {
            // Only the entry with a matching uid is replaced, and every other entry is kept as it
            // is.
            updateState { it.copy(filteredServices = it.filteredServices.map { item -> if (item.uid == service.uid) service.copyWithFavorite(true) else item }) }
        }
        .collect {
            if (it.isSuccess) {
                // On success, the service is converted to a SPA service item for the favorites
                // listeners.
                val serviceItem =
                    service.toServiceItem(EvdeTor.SPA)
                eventBus.addEvent(FavoritesEvent.FavoriteItemUpdatedEvent(true, serviceItem))
            }
            if (it.exceptionOrNull() != null) {
                eventBus.addEvent(FavoritesEvent.AddErrorEvent)
            }
        }
}
