/*
 * Opens the clubs list with the city from the profile local store preset as the default. If the
 * store call returns null, nothing is posted. Otherwise the city's code and name become the
 * ChangeCityDataUi in the navigation arguments.
 */
package app.profile

import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

class NavigateToClubsBlock(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        val cityData = viewModel.profileLocalStore(
            Unit,
        ) ?: return

        with(viewModel) {
            postNavigation(
                direction = FromHomeToClubsArgs(
                    viewMode = ViewMode.List,
                    defaultCity = ChangeCityDataUi(
                        code = cityData.code,
                        name = cityData.name,
                    ),
                ),
                clearTask = false,
            )
        }
    }
}
