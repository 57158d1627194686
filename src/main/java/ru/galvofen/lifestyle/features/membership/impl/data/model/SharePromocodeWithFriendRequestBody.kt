/*
 * Serializable request body for sharing a promo code with a friend; all six fields are required,
 * with no defaults.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SharePromocodeWithFriendRequestBody(
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val birthdate: String,
    val promoId: String,
    val showClientName: Boolean
)
