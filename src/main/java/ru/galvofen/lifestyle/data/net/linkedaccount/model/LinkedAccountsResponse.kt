/*
 * Holds the required list of linked accounts. Equality and hashing pass straight to the list, so
 * two responses match only when they hold equal accounts in the same order.
 */
package ru.galvofen.lifestyle.data.net.linkedaccount.model

import kotlinx.serialization.Serializable

@Serializable
class LinkedAccountsResponse(
    val linkedAccounts: List<LinkedAccountDto>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinkedAccountsResponse) {
            return false
        }
        return linkedAccounts == other.linkedAccounts
    }

    override fun hashCode(): Int {
        return linkedAccounts.hashCode()
    }

    override fun toString(): String {
        return "LinkedAccountsResponse(linkedAccounts=$linkedAccounts)"
    }
}
