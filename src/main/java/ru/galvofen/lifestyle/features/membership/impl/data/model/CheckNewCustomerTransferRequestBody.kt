/*
 * Serializable request body holding only the phone number that the new-customer transfer check
 * looks up.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckNewCustomerTransferRequestBody(
    val phoneNumber: String
)
