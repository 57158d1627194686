/*
 * Reducer for the no-internet status; like the error reducer, it only clears loading.
 */
package paperless

object NoInternetStateReducer : (PaperlessErrorState) -> PaperlessErrorState {
    override fun invoke(state: PaperlessErrorState): PaperlessErrorState {
        return PaperlessErrorState(isLoading = false)
    }
}
