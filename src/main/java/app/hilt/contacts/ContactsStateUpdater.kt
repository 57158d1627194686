/*
 * A state reducer that copies a ContactsScreenState with the given city as selectedCityData and
 * the given flag as isCountryCodeChanged, leaving every other field unchanged.
 */
package app.hilt.contacts

import membership.peldador.contacts.ContactsScreenState
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CityDataUi

internal class ContactsStateUpdater(
  private val city: CityDataUi,
  private val selected: Boolean
) : Function1<ContactsScreenState, ContactsScreenState> {
  override fun invoke(updateState: ContactsScreenState) = updateState.copy(
    selectedCityData = city,
    isCountryCodeChanged = selected
  )
}
