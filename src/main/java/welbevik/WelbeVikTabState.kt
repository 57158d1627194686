package welbevik

import events5.ViewState
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

/**
 * zalbeDor holds every owned set; filteredSets those matching the current selection.
 */
data class WelbeVikTabState(
    val zalbeDor: List<ServiceSetUi>,
    val filteredSets: List<ServiceSetUi>
) : ViewState
