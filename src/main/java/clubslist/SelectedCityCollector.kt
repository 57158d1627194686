/*
 * Forwards each non-null city from a flow to the view model's selectCity; null values are dropped,
 * and a repeated city is forwarded again.
 */
package clubslist

import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel

class SelectedCityCollector(
    private val viewModel: ClubsListViewModel
) : FlowCollector<ChangeCityDataUi?> {

    override suspend fun emit(value: ChangeCityDataUi?) {
        if (value != null) {
            viewModel.selectCity(value)
        }
    }
}
