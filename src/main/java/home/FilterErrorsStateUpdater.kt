/*
 * Produces the next home state with the unread-documents banners dropped and isRefresh set to
 * true. The banners are read from viewModel.state, not from currentState.
 */
package home

import home2.ActivityContent

class FilterErrorsStateUpdater(private val viewModel: HomeViewModel) :
    (HomeScreenState) -> HomeScreenState {
    override fun invoke(currentState: HomeScreenState): HomeScreenState {
        val item = viewModel.state.banners
            .filter {
                it !is ActivityContent.UnreadDocuments
            }
        return currentState.copy(
            banners = item,
            isRefresh = true
        )
    }
}
