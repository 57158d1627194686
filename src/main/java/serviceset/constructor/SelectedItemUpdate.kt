/*
 * State reducer that stores the held item as selectedConstructorItem, with null clearing the
 * selection.
 */
package serviceset.constructor

import presentation.model.ServiceSetConstructorItemUi

class SelectedItemUpdate(
    private val item: ServiceSetConstructorItemUi?,
) : (ServiceSetConstructorState) -> ServiceSetConstructorState {

    override fun invoke(state: ServiceSetConstructorState) =
        state.copy(selectedConstructorItem = item)
}
