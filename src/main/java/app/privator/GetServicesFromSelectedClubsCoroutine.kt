/*
 * Loads services into the view model's state, marking each one selected when its uid appears in
 * params.selectedServicesIds. The parent screen picks which tracker call supplies the flow of
 * results. The loading flag brackets collection, and each successful result replaces the whole
 * list.
 */
package app.privator

import app.resources3.StringIds
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.ServiceUi
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen

internal class GetServicesFromSelectedClubsCoroutine(private val viewModel: PrivaTorViewModel){
    suspend operator fun invoke(): Unit {
        val isFromSchedule = viewModel.params.parentScreen == PrivaTorParentScreen.SCHEDULE
        viewModel
            .run {
                // The schedule screen and the user change screen load services from different sources
                if (isFromSchedule) {
                    eventTracker.a(Unit)
                } else {
                    eventTracker.b(Unit)
                }
            }
            .onStart {
                viewModel.updateState { copy(isLoading = true) }
            }
            .onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so the loading flag
                // is cleared in every case.
                viewModel.updateState { copy(isLoading = false) }
            }
            .collect { result ->
                result.onSuccess { services ->
                    val mappedServices = services.map { service ->
                        ServiceUi(
                            id = service.uid,
                            name = service.name,
                            isSelected = viewModel.params.selectedServicesIds.contains(service.uid)
                        )
                    }
                    // Both lists get the same mapped list, so any earlier search filtering is
                    // dropped until filtering runs again.
                    viewModel.updateState { copy(services = mappedServices, filteredServices = mappedServices) }
                }

                // A failed result shows an error under the change-services title and leaves the
                // lists unchanged.
                result.onFailure { throwable ->
                    viewModel.showError(
                        StringIds.change_services_error_title,
                        throwable
                    )
                }
            }
    }
}
