/*
 * UI event carrying the club the user just selected from the list.
 */
package lannovel

import events.UiEvent
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

data class LannoVelEvent(
        val changedClub: LannoVelUi
) : UiEvent
