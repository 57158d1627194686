/*
 * Click handler for a duration option. It logs an analytics event, passes the item to the view
 * model's ErrorStateUpdate, then refreshes the trainer category selection.
 */
package serviceset.constructor

import presentation.model.ConstructorItem
import presentation.model.ConstructorItem.DurationItem
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment

class ServiceDurationSelected(private val fragment: ServiceSetConstructorFragment) : Function1<ConstructorItem, Unit> {

    override fun invoke(duration: ConstructorItem) {
        fragment.analyticsSender.sendEvent("ServicePackLength")

        fragment.viewModel.run {
            // Any item that is not a DurationItem is passed on as null instead of failing.
            updateState(ErrorStateUpdate(duration as? DurationItem))
            updateTrainerCategorySelection()
        }
    }
}
