package app.appointment.spa

import app.selfactivity.navigation.MultiActionUpdater
import favorites.FavoritesStateMapper
import flow.invokeFlow
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import service.ServiceFavoriteParams
import serviceitem.ServiceItemUi

/** Extension for update service to favorite */
internal suspend fun AppointmentSpaServicesViewModel.updateServiceFavorite(service: ServiceItemUi) {
    // Without a selected club the club id falls back to an empty string instead of null.
    val id = state.selectedClub?.id.orEmpty()
    val params = ServiceFavoriteParams(service.uid, id)
    invokeFlow(router, params)
        .onStart {
            // Marks the item as favourite in state before the request finishes, so the list
            // updates at once.
            updateState(MultiActionUpdater(1, service.copyWithFavorite(isFavourite = true)))
        }
        .collect {
            if (it.isSuccess) {
                val serviceItem =
                    FavoritesStateMapper.toServiceItem(service, EvdeTor.SPA)
                // true reports the service as added; the mapped item carries the SPA direction.
                eventBus.addEvent(FavoritesEvent.FavoriteItemUpdatedEvent(true, serviceItem))
            }
            // Checked separately from success, so a failed result raises the add error event.
            if (it.exceptionOrNull() != null) {
                eventBus.addEvent(FavoritesEvent.AddErrorEvent)
            }
        }
}
