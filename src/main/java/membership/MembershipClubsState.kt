/*
 * The view state holding the list of clubs to be shown.
 */
package membership

import events5.ViewState

data class MembershipClubsState(
    val clubs: List<ClubUi>
) : ViewState
