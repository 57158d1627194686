/*
 * A reusable state transform that copies the home state with isLoading set to true; INSTANCE lets
 * callers share a single object.
 */
package home

class DefaultStateUpdater : (HomeScreenState) -> HomeScreenState {
    override fun invoke(currentState: HomeScreenState): HomeScreenState {
        return currentState.copy(isLoading = true)

    }

    companion object {
        val INSTANCE = DefaultStateUpdater()
    }
}
