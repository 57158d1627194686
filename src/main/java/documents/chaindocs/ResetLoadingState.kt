/*
 * Returns a copy of the state with only the common document indicator cleared.
 */
package documents.chaindocs

object ResetLoadingState : (DocumentsState) -> DocumentsState {

    override fun invoke(state: DocumentsState): DocumentsState = state.copy(isCommonDocIndicator = false)
}
