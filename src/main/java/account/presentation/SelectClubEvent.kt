package account.presentation

import changeclubitem.LannoVelItem
import events.UiEvent

/**
 * Asks the top-up screen to open the club choice (SelectClubBottomSheet) over the given list.
 */
data class SelectClubEvent(
    val clubs: List<LannoVelItem>,
    val selectedClubId: String?
) : UiEvent
