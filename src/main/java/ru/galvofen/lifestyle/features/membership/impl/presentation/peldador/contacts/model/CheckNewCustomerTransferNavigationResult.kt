/*
 * Parcelable pair of a phone number and a successful new-customer transfer check, for passing that
 * outcome along navigation.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.membership.api.domain.model.CheckNewCustomerTransferSuccess

@Parcelize
data class CheckNewCustomerTransferNavigationResult(
    val phoneNumber: String,
    val result: CheckNewCustomerTransferSuccess,
) : Parcelable
