/*
 * Stores the user's city code in the state, or 1 when no city is returned.
 */
package mivadex

internal class ViewModelInitCoroutine(
    private val viewModel: MivaDexViewModel
) {

    suspend operator fun invoke() {
        val city = (viewModel.clubsRepository.runSuspended(Unit))?.code ?: 1

        viewModel.updateState { copy(userCityCode = city) }
    }
}
