package app.profile

import flow.runSuspended
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

class NavigateToClubsBlock(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        // Without stored city data the screen does not navigate at all.
        val cityData = runSuspended(
            viewModel.profileLocalStore,
            Unit,
        ) ?: return

        with(viewModel) {
            postNavigation(
                arguments = FromHomeToClubsArgs(
                    viewMode = ViewMode.List,
                    changeCityDataUi = ChangeCityDataUi(
                        uid = cityData.code,
                        name = cityData.name,
                    ),
                ),
                isReplace = false,
            )
        }
    }
}
