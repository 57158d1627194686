package app.changecity2

import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi

/**
 * Implemented by a parent or activity to receive the city chosen in the dialog.
 */
interface CityChangeListener {
    fun onCityChanged(cityData: ChangeCityDataUi)
}
