/*
 * Events the contacts screen handles: a country code to show, and a phone number paired with its
 * new-customer-transfer check result.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts

import events.UiEvent
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransfer

sealed class ContactsEvent : UiEvent {
    data class SetCountryCodeEvent(
        val code: String
    ) : ContactsEvent()

    data class CheckNewCustomerTransferEvent(
        val phoneNumber: String, val result: CheckNewCustomerTransfer
    ) : ContactsEvent()
}
