/*
 * Screen state: whether clubs are loading, and the rows the list shows.
 */
package lannovel

import events5.ViewState
import changeclubitem.LannoVelItem

data class LannoVelState
constructor(
    val isLoading: Boolean,
    val lannoVelItems: List<LannoVelItem>
) : ViewState
