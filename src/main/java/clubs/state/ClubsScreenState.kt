package clubs.state

import events5.ViewState
import membership.ClubUi

/**
 * Represents the current state of the Clubs screen.
 *
 * @property clubs List of available clubs to be displayed in the UI.
 * @property selectedClubName The name of the club currently selected by the user.
 */
data class ClubsScreenState(
    val clubs: List<ClubUi>,
    val selectedClubName: String
) : ViewState
