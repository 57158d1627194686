/*
 * Screen state that pairs a loading flag with optional details; membershipName falls back to empty
 * text while details are absent.
 */
package app.membership.details

import events5.ViewState

data class MembershipDetailsScreenState(
    val isLoading: Boolean,
    val membershipDetails: MembershipDetailsUi?,
) : ViewState {
    val membershipName: String
        get() = membershipDetails?.name.orEmpty()
}
