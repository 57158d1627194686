/*
 * Carries the selected items once saving emits a successful Result.
 */
package mivadex

import events.UiEvent
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

data class SaveClubsSuccessfulEvent(val selectedClubs: List<LannoVelWithSelectionUi>) : UiEvent
