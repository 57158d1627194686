/*
 * Collects the booking repository flow and writes each successful count into torvaNoCount;
 * failures leave the state unchanged.
 */
package app.profile

class TorvaNoCountContinuation(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.bookingRepository(Unit).collect { resultCount ->
            resultCount.onSuccess { count ->
                viewModel.updateState { copy(torvaNoCount = count) }
            }
        }
    }
}
