/*
 * Turns each Result from the details flow into screen state. A success is mapped into
 * AppointmentServiceDetailsUi, replaces the name and service, ends onboarding and triggers view
 * tracking. A failure is passed to the view model's default error display.
 */
package app.appointment.servicedetails

import kotlinx.coroutines.flow.FlowCollector

import service.ServiceDetails

import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel
import ru.galvofen.lifestyle.ui.view.ChipData
import app.club.ui.RelevantWelbeLiaItemUi
import app.service.details.AppointmentServiceDetailsUi
import service.ServiceUid

internal class ServiceDetailsCollector(
    private val viewModel: AppointmentServiceDetailsViewModel,
) : FlowCollector<Result<ServiceDetails>> {
    override suspend fun emit(value: Result<ServiceDetails>) {
        // Either result ends the loading.
        viewModel.updateState { copy(isLoading = false) }
        if (value.isSuccess) {
            viewModel.updateState {
                // This cannot throw, since the result is already known to be a success.
                val details = value.getOrThrow()
                val serviceClub = details.serviceClub
                // Without a serviceClub, isFavorite becomes false and clubId and hasAccess stay
                // null. A null bookingAvailable counts as false.
                copy(
                    serviceName = details.name,
                    isOnboarding = false,
                    service = details.let { details ->
                        AppointmentServiceDetailsUi(
                            uid = details.uid.value,
                            name = details.name,
                            shortDescription = details.shortDescription,
                            fullDescription = details.fullDescription,
                            photos = details.photos,
                            tags = details.tags.map {
                                // Each tag's text serves as both the id and the name of an
                                // unselected chip, so duplicate tags give duplicate chip ids.
                                ChipData.StringData(
                                    id = it,
                                    name = it,
                                    selected = false,
                                )
                            },
                            importantInfo = details.importantInfo,
                            price = details.price,
                            entries = details.entries,
                            objectives = details.objectives.map {
                                RelevantWelbeLiaItemUi(
                                    uid = it.id,
                                    name = it.name,
                                    color = it.color
                                )
                            },
                            isFavorite = serviceClub?.isFavorite ?: false,
                            clubId = serviceClub?.id,
                            hasAccess = serviceClub?.hasAccess,
                            bookingAvailable = details.bookingAvailable == true
                        )
                    },
                )
            }
            // Tracking runs only after the success state has been applied.
            viewModel.trackServiceView()
        }
        // This is non-null only for a failure. Loading was already cleared above, so the error
        // shows over a screen that is not loading.
        value.exceptionOrNull()?.let {
            viewModel.showErrorWithDefaults(it)
        }
    }
}
