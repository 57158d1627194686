/*
 * Serializable request body for sharing a card with a friend; none of its eight fields has a
 * default, so each must be supplied.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareCardWithFriendRequestBody(
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val birthdate: String,
    val useType: String,
    val cardUid: String,
    val clubUid: String,
    val showClientName: Boolean,
)
