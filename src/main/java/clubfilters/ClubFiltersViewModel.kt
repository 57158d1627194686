package clubfilters

import androidx.lifecycle.ViewModel
import app.routing.NavigationRouter
import city.data.CityDataSources

/**
 * The view model of the club filters screen (MainComponent id 72), over the cities to filter by:
 * the backend's and the stored ones, as the city choice of id 55 reads them.
 */
class ClubFiltersViewModel(
    val cityDataSources: CityDataSources,
    val analyticsSender: NavigationRouter
) : ViewModel()
