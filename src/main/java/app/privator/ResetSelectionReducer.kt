/*
 * Deselects every item in services. filteredServices is left as it is, so its items keep their old
 * isSelected values.
 */
package app.privator

internal object ResetSelectionReducer : Function1<PrivaTorState, PrivaTorState> {
    override fun invoke(state: PrivaTorState): PrivaTorState {
        val oldServices = state.services
        val newServices = oldServices.map { service ->
            service.copy(isSelected = false)
        }
        return state.copy(services = newServices)
    }
}
