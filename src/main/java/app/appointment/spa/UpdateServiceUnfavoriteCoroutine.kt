/*
 * Removes a spa service from the favorites, following the same steps as the favorite path. The
 * entry is shown as not favorite once the request flow starts. Each result then posts either a
 * favorite-updated event with false or a remove-error event.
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

internal suspend fun AppointmentSpaServicesViewModel.updateServiceUnfavorite(service: ServiceItemUi) {
    val scheduler = state.selectedClub?.id.orEmpty()
    val params = ServiceFavoriteParams(ServiceId(service.uid.value), scheduler)
    // The local scheduler holds the club id and shadows the view model's own property, so
    // this.scheduler is needed to pass the property.
    invokeFlow(this.scheduler, params)
        .onStart {
            updateState { it.copy(filteredServices = it.filteredServices.map { item -> if (item.uid == service.uid) service.copyWithFavorite(false) else item }) }
        }
        .collect {
            if (it.isSuccess) {
                val serviceItem =
                    service.toServiceItem(EvdeTor.SPA)
                eventBus.addEvent(FavoritesEvent.FavoriteItemUpdatedEvent(false, serviceItem))
            }
            if (it.exceptionOrNull() != null) {
                eventBus.addEvent(FavoritesEvent.RemoveErrorEvent)
            }
        }
}
