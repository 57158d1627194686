/*
 * State transformer that sets the selected services count and rebuilds the list of available
 * counts. A null count clears the selection. The sequence is mapped in its own order on each
 * invoke, so counts 4, 8 and 12 give three items in that order.
 */
package serviceset.constructor

import presentation.model.ConstructorItem
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel

class UpdateServicesCountState(
    private val count: Int?,
    private val countFlow: Sequence<Int>,
    private val viewModel: ServiceSetConstructorViewModel,
) : Function1<ServiceSetConstructorState, ServiceSetConstructorState> {

    override fun invoke(state: ServiceSetConstructorState): ServiceSetConstructorState {
        val selectedServicesCount = count?.let { ConstructorItem.ServicesCountItem(it, it.hashCode()) }
        val mapper = ServicesCountMapper(viewModel)

        return state.copy(
            selectedServicesCount = selectedServicesCount,
            availableServicesCount = countFlow.map(mapper).toList()
        )
    }
}
