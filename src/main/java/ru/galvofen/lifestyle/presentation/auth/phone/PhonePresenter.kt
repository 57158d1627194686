package ru.galvofen.lifestyle.presentation.auth.phone

import app.hilt.phoneauth.PhoneState
import app.hilt.phoneauth.SetCountryCodeEvent
import app.hilt.phoneauth.StateAndCalendarLambda
import app.phone.StateRegistry
import app.routing.NavigationRouter
import events5.ViewState
import paging.CommonUtils2
import phone.codes.PhoneCodeUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CountryCodeUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.Country
import ui.base.StatefulViewModel

class PhonePresenter(
    city: CityDataUi,
    private val cities: List<CityDataUi>,
    private val router: StateRegistry,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    /**
     * Puts the real phone codes, the given city and the city list over the placeholder state, then
     * posts that city's code so the selector starts on it.
     */
    init {
        updateState(StateAndCalendarLambda(CommonUtils2.getPhoneCodes(), city, cities))
        eventBus.post(SetCountryCodeEvent(city.countryCode.code))
    }

    override fun getAnalytics() = analyticsSender

    interface PhonePresenterFactory {
        fun create(city: CityDataUi, cities: List<CityDataUi>): PhonePresenter
    }

    // Empty city and Russia as the default country until the real data is applied
    override fun createInitialState(): ViewState = PhoneState(
        false,
        PhoneCodeUi(Country.RUSSIA),
        "",
        CityDataUi(0, "", "", CountryCodeUi("", ""), emptyList(), "", "", "", "", emptyList()),
        CommonUtils2.getPhoneCodes()[0],
        emptyList()
    )
}
