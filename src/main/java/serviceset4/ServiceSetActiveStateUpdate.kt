/*
 * A state reducer, callable as a function, that marks the service set in ServiceSetDetailsState as
 * ACTIVE and stores the given start and end dates. It leaves isLoading and the service set's other
 * fields unchanged.
 */
package serviceset4

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi

class ServiceSetActiveStateUpdate(
    private val startDate: String,
    private val endDate: String
) : (ServiceSetDetailsState) -> ServiceSetDetailsState {
    private val status = ServiceSetStatusTypeUi.ACTIVE

    override fun invoke(state: ServiceSetDetailsState): ServiceSetDetailsState {
        return state.copy(
            serviceSet = state.serviceSet.copy(
                status = status,
                startDate = startDate,
                endDate = endDate
            )
        )
    }
}
