package app.maintenance2

import app.maintenance3.MaintenanceState
import events5.ViewState

// Clears the skip flag once a status message has been skipped.
object ErrorClearer : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        // Throws ClassCastException if applied to a state other than MaintenanceState.
        val state = viewState as MaintenanceState
        return state.copy(skipFirstMessage = false)
    }
}
