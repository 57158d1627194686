/*
 * Immutable view state of the phone-entry screen, from which the dialable number is derived.
 */
package app.hilt.phoneauth

import events5.ViewState
import phone.codes.PhoneCodeUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import java.util.regex.Pattern

/**
 * normalizedPhone is computed in the constructor, so each copy() recomputes it: country code "+7"
 * and number "(912) 345-67-89" give "+79123456789".
 */
data class PhoneState(
    val isLoading: Boolean,
    val phoneCodeUi: PhoneCodeUi,
    val phoneNumber: String,
    val selectedCityData: CityDataUi,
    val phoneCodeData: PhoneCodeData,
    val citiesData: List<CityDataUi>
) : ViewState {

    // Номер с кодом страны без пробелов, скобок и дефисов
    val normalizedPhone =
        Pattern.compile("[ ()\\-]").matcher("${phoneCodeUi.country.code} $phoneNumber")
            .replaceAll("")
}
