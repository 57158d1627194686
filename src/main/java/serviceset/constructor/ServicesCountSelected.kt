/*
 * Click handler for a services-count option. It logs an analytics event, applies DetailUpdate with
 * the item, then refreshes the duration selection.
 */
package serviceset.constructor

import presentation.model.ConstructorItem
import presentation.model.ConstructorItem.ServicesCountItem
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment

class ServicesCountSelected(private val fragment: ServiceSetConstructorFragment) : Function1<ConstructorItem, Unit> {

    override fun invoke(servicesCount: ConstructorItem) {
        fragment.analyticsSender.sendEvent("ServicePackNumVisits")

        fragment.viewModel.run {
            // Any item that is not a ServicesCountItem reaches DetailUpdate as null.
            updateState(DetailUpdate(servicesCount as? ServicesCountItem))
            updateDurationSelection()
        }
    }
}
