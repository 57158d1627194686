package ru.galvofen.lifestyle.presentation.auth.phone

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.hilt.phoneauth.OnCodeSentCoroutine
import app.hilt.phoneauth.PhoneState
import app.hilt.phoneauth.SetCountryCodeEvent
import app.hilt.phoneauth.PhoneCityStateLambda
import app.hilt.phoneauth.ToConfirmDocumentsFragment
import app.phone.StateRegistry
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import paging.PhoneCodes
import phone.codes.PhoneCodeUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CountryCodeUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.Country
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import ui.base.StatefulViewModel

class PhonePresenter(
    city: CityDataUi,
    private val cities: List<CityDataUi>,
    val getPhoneUseCase: StateRegistry,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<PhoneState>() {

    /**
     * Puts the real phone codes, the given city and the city list over the placeholder state, then
     * posts that city's code so the selector starts on it.
     */
    init {
        updateState(PhoneCityStateLambda(PhoneCodes.getPhoneCodes(), city, cities))
        eventBus.post(SetCountryCodeEvent(city.countryCode.code))
    }

    override fun getAnalytics() = analyticsSender

    /** Sends the entered phone; the answer comes back as a SendPhoneEvent (or an error). */
    fun sendPhone() {
        viewModelScope.launch { OnCodeSentCoroutine(this@PhonePresenter).run() }
    }

    /** Opens the documents of the selected city for confirmation. */
    fun openDocuments() {
        postNavigation(ToConfirmDocumentsFragment(state.selectedCityData.documents.toTypedArray()), false)
    }

    fun dispatch(direction: NavDirections, clearTask: Boolean) {
        postNavigation(direction, clearTask)
    }

    /** The code picked on the country-code screen: its country's mask and the code shown. */
    fun setCountryCode(phoneCode: PhoneCodeData) {
        updateState {
            copy(
                phoneCodeUi = PhoneCodeUi(Country.values().firstOrNull { it.code == phoneCode.phoneCode } ?: phoneCodeUi.country),
                phoneCodeData = phoneCode
            )
        }
        eventBus.post(SetCountryCodeEvent(phoneCode.phoneCode))
    }

    interface Factory {
        fun create(city: CityDataUi, cities: List<CityDataUi>): PhonePresenter
    }

    // Empty city and Russia as the default country until the real data is applied
    override fun createInitialState(): PhoneState = PhoneState(
        false,
        PhoneCodeUi(Country.RUSSIA),
        "",
        CityDataUi(0, "", "", CountryCodeUi("", ""), emptyList(), "", "", "", "", emptyList()),
        PhoneCodes.getPhoneCodes()[0],
        emptyList()
    )
}
