/*
 * Turns a plain count into a ServicesCountItem. Because an Int's hashCode is its own value, 8
 * becomes ServicesCountItem(8, 8).
 */
package serviceset.constructor

import presentation.model.ConstructorItem.ServicesCountItem
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorViewModel

class ServicesCountMapper(private val viewModel: ServiceSetConstructorViewModel) : Function1<Int, ServicesCountItem> {

    override fun invoke(number: Int): ServicesCountItem = ServicesCountItem(number, number.hashCode())
}
