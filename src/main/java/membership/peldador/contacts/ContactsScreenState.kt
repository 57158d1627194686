/*
 * Immutable ViewState snapshot for the contacts screen; changes are made by copying it, not by
 * mutating it.
 */
package membership.peldador.contacts

import events5.ViewState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CityDataUi

data class ContactsScreenState(
    val selectedCityData: CityDataUi,
    val isCountryCodeChanged: Boolean,
    val isLoading: Boolean
) : ViewState
