/*
 * Suspends collecting the view model's selected-city flow, passing each value to
 * SelectedCityCollector.
 */
package clubslist

import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel

suspend fun CollectSelectedCitySuspendLambda(viewModel: ClubsListViewModel) {
    return viewModel.selectedCityFlow.collect(
        SelectedCityCollector(viewModel)
    )
}
