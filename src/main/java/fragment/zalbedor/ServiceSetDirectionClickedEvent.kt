/*
 * A UI event carrying the chosen direction name, the selected club and an optional trainer id.
 */
package fragment.zalbedor

import events.UiEvent
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class ServiceSetDirectionClickedEvent(
    val serviceSetDirectionName: String,
    val selectedClub: ClubDataUi,
    val trainerId: String?
): UiEvent
