/*
 * Serializable result of the new-customer transfer check: a required newClient flag, plus nullable
 * names, recipient uid and two blocks typed InformationAboutGiftsDto.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckNewCustomerTransferSuccessDto(
    val newClient: Boolean,
    val firstName: String?,
    val lastName: String?,
    val recipientUid: String?,
    val informationAboutGifts: InformationAboutGiftsDto?,
    val informationAboutOwner: InformationAboutGiftsDto?
)
