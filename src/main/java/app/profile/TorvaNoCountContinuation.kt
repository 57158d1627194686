package app.profile

class TorvaNoCountContinuation(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.bookingRepository(Unit).collect { resultCount ->
            resultCount.onSuccess {
                viewModel.updateState { copy(torvaNoCount = it) }
            }
        }
    }
}
