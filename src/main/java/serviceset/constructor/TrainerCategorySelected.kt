/*
 * Click handler for a trainer-category option. It logs an analytics event and passes the item to
 * the view model's selectItem, as null if it is not a TrainerCategoryItem.
 */
package serviceset.constructor

import presentation.model.ConstructorItem
import presentation.model.ConstructorItem.TrainerCategoryItem
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment

class TrainerCategorySelected(private val fragment: ServiceSetConstructorFragment) : Function1<ConstructorItem, Unit> {

    override fun invoke(trainerCategory: ConstructorItem) {
        fragment.analyticsSender.sendEvent("ServicePackCategory")

        fragment.viewModel.selectItem(trainerCategory as? TrainerCategoryItem)
    }
}
