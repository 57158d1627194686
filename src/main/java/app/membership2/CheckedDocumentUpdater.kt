/*
 * Reducer that copies SignFormTinkoffState with isCheckedDocument set to the flag given at
 * construction. Any other state type fails the cast.
 */
package app.membership2

import events5.ViewState

class CheckedDocumentUpdater(private val isChecked: Boolean) : (ViewState) -> ViewState {
    override fun invoke(viewState: ViewState): ViewState {
        val state = viewState as SignFormTinkoffState
        return state.copy(isCheckedDocument = isChecked)
    }
}
