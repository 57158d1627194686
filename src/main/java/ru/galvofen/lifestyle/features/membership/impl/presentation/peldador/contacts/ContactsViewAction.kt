package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

/**
 * What the contacts screen asks of its view model (ContactsViewModel.onAction).
 */
sealed class ContactsViewAction {
    /** The toolbar's back arrow. */
    object BackAction : ContactsViewAction()

    /** A tap on the country code opens the country codes list. */
    object ClickCountryCode : ContactsViewAction()

    /** The code picked on the country codes list (KEY_PHONE_CODE). */
    data class SetCountryCode(val phoneCodeData: PhoneCodeData) : ContactsViewAction()
}
