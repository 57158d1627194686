/*
 * Adds a service to favorites optimistically, so the UI shows it as favorite as soon as the
 * request flow starts and the result is collected afterwards. On success, a
 * FavoriteItemUpdatedEvent carrying the service's UI form is posted to the event bus. On failure,
 * the flag is rolled back to false and an add-error event is posted.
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

internal suspend fun AppointmentServiceDetailsViewModel.updateServiceFavorite(service: AppointmentServiceDetailsUi) {
    // The club id comes from the screen params first, then from the service's own clubId, and
    // falls back to orEmpty when both are absent.
    settingsSource.invokeFlow(
        params =
        ServiceFavoriteParams(
            serviceId = ServiceId(service.id),
            clubId = params.club?.id ?: service.clubId.orEmpty(),
        ),
    ).onStart {
        // onStart runs before the request emits anything, so the service shows as favorite while
        // the call is still pending.
        updateState { state ->
            state.copy(
                service = service.copyWithFavorite(
                    isFavorite = true,
                ),
            )
        }
    }.collect { resource ->
        resource.onSuccess {
            eventBus.addEvent(
                event = FavoritesEvent.FavoriteItemUpdatedEvent(
                    isFavorite = true,
                    favoriteItemUi = service.toEvdeTorUi(
                        evdeTor = when (params.evdeTor) {
                            // The when is exhaustive, so a new EvdeTor will not compile
                            // until it is mapped.
                            EvdeTor.FITNESS -> ru.galvofen.lifestyle.domain.service.model.EvdeTor.FITNESS
                            EvdeTor.SPA -> ru.galvofen.lifestyle.domain.service.model.EvdeTor.SPA
                        },
                        club = params.club?.run {
                            // When params carry no club, club is passed as null.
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
            // The rollback copies the service argument captured at call time, not the service
            // currently held in state.
            updateState { state ->
                state.copy(
                    service = service.copyWithFavorite(
                        isFavorite = false,
                    ),
                )
            }
            eventBus.addEvent(FavoritesEvent.AddErrorEvent)
        }
    }
}
