/*
 * Reducer replacing a filtered list with the source items whose uid is in selectedIds.
 */
package app.appointment.trainingservices

import app.shared.stateful.ZalbeDorPurchaseState
import events5.ViewState

// kind 0 filters training services, any other kind filters service sets for purchase
internal class ServiceFilterUpdate(
    private val kind: Int,
    private val selectedIds: List<String>,
    private val source: ViewState,
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = when (kind) {
        // Filters source rather than the incoming state, so filters don't stack; uids a,b,c with
        // selectedIds [c,a] yield [a,c], in source order.
        0 -> (it as AppointmentTrainingServicesState)
            .copy(filteredServices = (source as AppointmentTrainingServicesState)
                .services.filter { s -> s.uid in selectedIds })
        else -> (it as ZalbeDorPurchaseState)
            .copy(filteredSets = (source as ZalbeDorPurchaseState)
                .zalbeDor.filter { s -> s.uid in selectedIds })
    }
}
