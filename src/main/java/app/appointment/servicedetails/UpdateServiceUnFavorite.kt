/*
 * Removes a service from favorites optimistically, mirroring the add flow with the flag values
 * reversed. The UI shows the service as not favorite when the flow starts. Success posts a
 * FavoriteItemUpdatedEvent with isFavorite false. Failure restores the favorite flag and posts a
 * remove-error event.
 */
package app.appointment.servicedetails

import app.service.details.AppointmentServiceDetailsUi
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceFavoriteParams
import service.ServiceId

internal suspend fun AppointmentServiceDetailsViewModel.updateServiceUnFavorite(service: AppointmentServiceDetailsUi) {

    // The request goes through userSource with the same ServiceFavoriteParams shape used for
    // adding, taking the club id from params first, then from the service, then from orEmpty.
    userSource.invokeFlow(
        params = ServiceFavoriteParams(
            serviceId = ServiceId(service.id),
            clubId = params.club?.id
                ?: service.clubId.orEmpty(),
        ),
    ).onStart {
        // Setting false before any emission lets the UI react at once, and a later failure undoes
        // it.
        updateState { state ->
            state.copy(
                service = service.copyWithFavorite(
                    isFavorite = false,
                ),
            )
        }
    }.collect { resource ->
        resource.onSuccess {
            eventBus.addEvent(
                event = FavoritesEvent.FavoriteItemUpdatedEvent(
                    isFavorite = false,
                    favoriteItemUi = service.toEvdeTorUi(
                        evdeTor = when (params.evdeTor) {
                            // The when is exhaustive, so a new EvdeTor will not compile
                            // until it is mapped.
                            EvdeTor.FITNESS -> ru.galvofen.lifestyle.domain.service.model.EvdeTor.FITNESS
                            // params.evdeTor is translated to the domain enum constant of the same
                            // name for the event's UI model.
                            EvdeTor.SPA -> ru.galvofen.lifestyle.domain.service.model.EvdeTor.SPA
                        },
                        club = params.club?.run {
                            ClubDataUi(
                                id = id,
                                name = name,
                                segmentName = segmentName,
                                segmentTypeName = segmentTypeName,
                                phone = phone,
                                hasAccess = hasAccess,
                            )
                        },
                        useClubNameInTitle = params.canAppoint,
                    ),
                ),
            )
        }.onFailure {
            // The rollback writes true without reading the previous flag, so it assumes the
            // service was a favorite before the call.
            updateState { state ->
                state.copy(
                    service = service.copyWithFavorite(
                        isFavorite = true,
                    ),
                )
            }
            eventBus.addEvent(
                event = FavoritesEvent.RemoveErrorEvent,
            )
        }
    }
}
