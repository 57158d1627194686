/*
 * Serializable request body that sends three separate lists of strings in one payload.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCalleTecRequestBody(
    val promocodes: List<String>,
    val cardsForFriendsTransfer: List<String>,
    val cardsForFriendsBuy: List<String>
)
