/*
 * Immutable state of the directions screen, replaced through copy by the update functions;
 * selectedClub may be null.
 */
package fragment.zalbedor

import app.serviceset.ServiceSetDirection
import events5.ViewState
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class ZalbeDorDirectionsState(
    val isLoading: Boolean,
    val selectedClub: ClubDataUi?,
    val serviceSetDirections: List<ServiceSetDirection>,
    val selectedTab: Int
) : ViewState
