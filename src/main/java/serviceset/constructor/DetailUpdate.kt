/*
 * State reducer that sets selectedServicesCount to the held item, clearing it when null.
 */
package serviceset.constructor

import presentation.model.ConstructorItem

class DetailUpdate(
    private val detail: ConstructorItem.ServicesCountItem?,
) : (ServiceSetConstructorState) -> ServiceSetConstructorState {

    override fun invoke(state: ServiceSetConstructorState) =
        state.copy(selectedServicesCount = detail)
}
