/*
 * Profile help screen state with an optional support phone. hasPhone is false for both null and
 * empty strings, and equality and the hash use only phone.
 */
package app.profile.help

import events5.ViewState

class ProfileHelpState(
    val phone: String? = null
) : ViewState {

    val hasPhone = !phone.isNullOrEmpty()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ProfileHelpState -> false
        phone != other.phone -> false
        else -> true
    }

    override fun hashCode(): Int {
        return phone?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileHelpState(phone=$phone)"
    }
}
