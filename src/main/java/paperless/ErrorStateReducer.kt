/*
 * Reducer for the error status that clears loading and ignores the previous state.
 */
package paperless

object ErrorStateReducer : (PaperlessErrorState) -> PaperlessErrorState {
    override fun invoke(state: PaperlessErrorState): PaperlessErrorState {
        return PaperlessErrorState(isLoading = false)
    }
}
