/*
 * State reducer that sets selectedDuration to the held duration item, clearing it when null.
 */
package serviceset.constructor

import presentation.model.ConstructorItem

class ErrorStateUpdate(
    private val errorState: ConstructorItem.DurationItem?,
) : (ServiceSetConstructorState) -> ServiceSetConstructorState {

    override fun invoke(state: ServiceSetConstructorState) =
        state.copy(selectedDuration = errorState)
}
