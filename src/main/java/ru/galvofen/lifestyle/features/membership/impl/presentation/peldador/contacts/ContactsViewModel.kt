package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import androidx.lifecycle.viewModelScope
import app.club.DispatchHandler
import app.error.IoFailureException
import resource.Resource
import app.resources14.StringResources
import text.TextResource
import citydata.CityDataSources
import clubdata.ClubRemoteSource
import membership.peldador.contacts.ContactsScreenState
import events5.MessageDisplayDefaults
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CityDataUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CountryCodeUi
import ui.base.StatefulViewModel

class ContactsViewModel(
    private val analyticsSender: NavigationRouter,
    private val cityDataSources: CityDataSources,
    private val dispatchHandler: DispatchHandler,
    private val userProfileManager: ClubRemoteSource
) : StatefulViewModel<ContactsScreenState>() {

    init {
        viewModelScope.launch {
            // Each emission is handled on its own; a failed result is skipped and leaves the
            // selected city unchanged.
            cityDataSources.invoke(Unit).collect { args ->
                val cities = args.getOrNull() ?: return@collect
                // Pick the city that matches the one stored in the user's profile
                val foundCity = cities.find { city ->
                    city.code == userProfileManager.fetchClubs().getOrNull()?.code
                }
                val cityData = if (foundCity != null) {
                    CityDataUi(
                        code = foundCity.code,
                        name = foundCity.name,
                        countryCode = CountryCodeUi(
                            code = foundCity.countryCode.code,
                            mask = foundCity.countryCode.mask,
                            name = foundCity.countryCode.countryName
                        )
                    )
                } else {
                    // With no match, the current selection is kept, so the event below re-sends
                    // its country code (initially "+7").
                    getState().selectedCityData
                }

                updateState { copy(selectedCityData = cityData) }
                // Sent after the state update, on every emission, even when the city did not
                // change.
                eventBus.addEvent(ContactsEvent.SetCountryCodeEvent(countryCode = cityData.countryCode.code))
            }
        }
    }

    /**
     * This placeholder city (code 0, empty name) stands until the profile's city is found in the
     * list.
     */
    override fun createInitialState() = ContactsScreenState(
        selectedCityData = CityDataUi(
            code = 0,
            name = "",
            countryCode = CountryCodeUi(
                code = "+7",
                mask = "(###) ###-##-##",
                name = "Россия"
            )
        ),
        false,
        false
    )

    override fun getAnalytics() = analyticsSender

    fun checkNewCustomerTransfer(phoneNumber: String) {
        viewModelScope.launch {
            val clubTypes = userProfileManager.fetchClubTypes()
            val clubTypesPhone = clubTypes.getOrNull()?.phone
            // A missing profile phone gives null, which never equals the non-null input, so the
            // transfer check still runs.
            if (clubTypesPhone == phoneNumber) {
                postError(TextResource.ShowErrorState(
                    StringResources.promocode_sharing_form_error_not_allow_to_send_yourself
                ))
                // Stops here, so no transfer request is made for the user's own number.
                return@launch
            }
            dispatchHandler.checkNewCustomerTransfer(phoneNumber)
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    // Only thrown errors reach this handler; it clears loading and shows nothing.
                    updateState { copy(isLoading = false) }
                }
                .collect { method ->
                    when (method) {
                        is Resource.Success -> {
                            eventBus.addEvent(ContactsEvent.CheckTransferEvent(phoneNumber, method.data))
                        }
                        is Resource.ActionError -> {
                            val error = method.error
                            // I/O failures get the default message display; any other error is
                            // posted as a throwable.
                            when (error) {
                                is IoFailureException ->
                                    MessageDisplayDefaults.showErrorWithDefaults(this@ContactsViewModel, error)

                                else -> postThrowableError(error, null)
                            }
                        }

                        is Resource.ActionLoading ->
                            updateState { copy(isLoading = true) }

                    }
                }
        }
    }
}
