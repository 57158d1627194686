package app.hilt.phoneauth

import phone.codes.PhoneCodeUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.Country
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

/**
 * The phone half (variant 0) of [StateAndCalendarLambda], on its own so that the phone screen does not
 * wait for the calendar half's screen: updates PhoneState with the selected city, its country's code
 * and the city list.
 */
class PhoneCityStateLambda(
    private val phoneCodes: List<PhoneCodeData>,
    private val city: CityDataUi,
    private val cities: List<CityDataUi>,
) : (PhoneState) -> PhoneState {

    override fun invoke(state: PhoneState): PhoneState {
        // Код телефона страны города, иначе первый из списка
        val phoneCodeData = phoneCodes.firstOrNull { it.phoneCode == city.countryCode.code } ?: phoneCodes[0]
        val country = Country.values().firstOrNull { it.code == city.countryCode.code }
        return state.copy(
            phoneCodeUi = PhoneCodeUi(country ?: Country.RUSSIA),
            selectedCityData = city,
            phoneCodeData = phoneCodeData,
            citiesData = cities
        )
    }
}
