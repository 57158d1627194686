/*
 * Function that maps a constructor item to its servicesCount value.
 */
package serviceset.constructor

import presentation.model.ServiceSetConstructorItemUi

object ConstructorItemIdMapper : Function1<ServiceSetConstructorItemUi, Int> {

    override fun invoke(constructorItem: ServiceSetConstructorItemUi) = constructorItem.servicesCount
}
