/*
 * Activates the service set shown by the details view model. In viewModelScope it collects
 * holder's result for today's date and shows loading meanwhile. On success it posts an event with
 * the returned start and end dates; on failure it posts ActivationFailedEvent.
 */
package serviceset4

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsViewModel
import serviceset2.ActivateServiceSetParams
import app.serviceset.ServiceSetId

fun ServiceSetDetailsViewModel.activateServiceSet() {
    viewModelScope.launch {
        // The activation date is today in the zone from AppDateTime.zoneIdFor(false), formatted
        // with dateFormatter.
        holder(
            ActivateServiceSetParams(
                serviceSetId = ServiceSetId(serviceSet.uid),
                activationDate = LocalDate.now(AppDateTime.zoneIdFor(false))
                    .format(dateFormatter)
            )
        ).onStart {
            updateState { copy(isLoading = true) }
        }.onCompletion {
            // onCompletion also runs on error or cancellation, so loading is cleared in every
            // case.
            updateState { copy(isLoading = false) }
        }.collect { result ->
            result.onSuccess { activatedServiceSet ->
                eventBus.post(
                    ActivateServiceSetSuccessfulEvent(
                        startDate = activatedServiceSet.startDate,
                        endDate = activatedServiceSet.endDate
                    )
                )
            }

            result.onFailure {
                eventBus.post(ActivationFailedEvent)
            }
        }
    }
}
