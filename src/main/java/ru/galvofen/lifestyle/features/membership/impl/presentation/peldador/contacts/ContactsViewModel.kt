/*
 * Holds the contacts screen state: the selected city and its phone country code, plus a loading
 * flag used while checking a phone number for a new-customer transfer. At creation it collects the
 * city list and picks the city whose code matches the id from fetchClubs, falling back to the
 * current selection. Each time the country code is set, it posts a SetCountryCodeEvent. Screen
 * actions go to onAction, and the transfer check runs in checkNewCustomerTransfer, which reports
 * its result through events or error posts.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import androidx.lifecycle.viewModelScope
import membership.flows.CheckNewCustomerTransferFlow
import membership.flows.MembershipRepository
import resource.asResource
import app.error.IoFailureException
import resource.Resource
import app.resources14.StringResources
import text.TextResource
import city.data.CityDataSources
import clubdata.ClubRemoteSource
import membership.peldador.contacts.ContactsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CityDataUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CountryCodeUi
import ui.base.StatefulViewModel
import app.hilt.contacts.ContactsStateUpdater
import app.hilt.contacts.ToCountryCodesFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

class ContactsViewModel(
    private val analyticsSender: NavigationRouter,
    private val cityDataSources: CityDataSources,
    private val membershipRepository: MembershipRepository,
    private val userProfileManager: ClubRemoteSource
) : StatefulViewModel<ContactsScreenState>() {

    init {
        viewModelScope.launch {
            // Each emission is handled on its own; a failed result is skipped without touching
            // state.
            cityDataSources.invoke(Unit).collect { args ->
                val cities = args.getOrNull() ?: return@collect
                // Pick the city that matches the one stored in the user's profile
                val foundCity = cities.find { city ->
                    city.code == userProfileManager.fetchClubs().getOrNull()?.id
                }
                val cityData = if (foundCity != null) {
                    CityDataUi(
                        code = foundCity.code,
                        name = foundCity.name,
                        countryCode = CountryCodeUi(
                            code = foundCity.countryCode.code,
                            mask = foundCity.countryCode.mask,
                            countryName = foundCity.countryCode.countryName
                        )
                    )
                } else {
                    // If no city matches, the current selection is written back unchanged, and the
                    // event below still fires with its code.
                    getState().selectedCityData
                }

                updateState { copy(selectedCityData = cityData) }
                eventBus.addEvent(ContactsEvent.SetCountryCodeEvent(code = cityData.countryCode.code))
            }
        }
    }

    /**
     * Code 0 with an empty name marks "no city chosen"; SetCountryCode writes the same pair. "+7"
     * is the country code used until a city or a pick replaces it.
     */
    override fun createInitialState() = ContactsScreenState(
        selectedCityData = CityDataUi(
            code = 0,
            name = "",
            countryCode = CountryCodeUi(
                code = "+7",
                mask = "(###) ###-##-##",
                countryName = "Россия"
            )
        ),
        false,
        false
    )

    override fun getAnalytics() = analyticsSender

    fun checkNewCustomerTransfer(phoneNumber: String) {
        viewModelScope.launch {
            val clubTypes = userProfileManager.fetchClubTypes()
            // If fetchClubTypes fails, this is null and can't equal the non-null phoneNumber, so
            // the check goes ahead.
            val clubTypesPhone = clubTypes.getOrNull()?.phone
            // This is an exact string comparison, so the same number written in another format
            // passes.
            if (clubTypesPhone == phoneNumber) {
                postError(TextResource.ShowErrorState(
                    StringResources.promocode_sharing_form_error_not_allow_to_send_yourself
                ))
                return@launch
            }
            CheckNewCustomerTransferFlow(membershipRepository, phoneNumber)().asResource()
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    updateState { copy(isLoading = false) }
                }
                .collect { method ->
                    when (method) {
                        is Resource.Success -> {
                            // isLoading is not reset on success here.
                            eventBus.addEvent(ContactsEvent.CheckNewCustomerTransferEvent(phoneNumber, method.data))
                        }
                        is Resource.Error -> {
                            updateState { copy(isLoading = false) }
                            val error = method.error
                            // IoFailureException goes to the default error display; any other
                            // throwable goes to postThrowableError with no extra argument.
                            when (error) {
                                is IoFailureException ->
                                    showErrorWithDefaults(error)

                                else -> postThrowableError(error, null)
                            }
                        }

                        is Resource.Loading ->
                            updateState { copy(isLoading = true) }

                    }
                }
        }
    }

    fun onAction(action: ContactsViewAction) {
        when (action) {
            ContactsViewAction.BackAction -> postPopBackStack(false)
            // The list marks the code now selected.
            ContactsViewAction.ClickCountryCode -> with(state.selectedCityData.countryCode) {
                postNavigation(ToCountryCodesFragment(PhoneCodeData(code, countryName, mask)))
            }
            // The picked code replaces the city's; the fragment clears the typed number when it changed.
            is ContactsViewAction.SetCountryCode -> with(action.phoneCodeData) {
                // The picked entry's cityName becomes the country name shown for the code.
                val countryCode = CountryCodeUi(code = phoneCode, mask = mask, countryName = cityName)
                // For example, with "+7" current, picking "+7" gives false and picking "+375"
                // gives true.
                val isCountryCodeChanged = state.selectedCityData.countryCode.code != phoneCode
                updateState(ContactsStateUpdater(CityDataUi(code = 0, name = "", countryCode = countryCode), isCountryCodeChanged))
                eventBus.addEvent(ContactsEvent.SetCountryCodeEvent(phoneCode))
            }
        }
    }
}
