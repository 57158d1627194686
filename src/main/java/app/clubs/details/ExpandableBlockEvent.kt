/*
 * UI event carrying a list of ZenraNoDataUi items for an expandable block.
 */
package app.clubs.details

import events.UiEvent
import ru.galvofen.lifestyle.presentation.clubs.details.model.ZenraNoDataUi

data class ExpandableBlockEvent(
    val data: List<ZenraNoDataUi>
) : UiEvent
