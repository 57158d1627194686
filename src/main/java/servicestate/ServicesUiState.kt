package servicestate

import events5.ViewState
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.models.ServiceUi
import ru.galvofen.lifestyle.ui.view.ChipData

/**
 * State of the booking's service picker sheet: the filter chips, the chosen one, the club's
 * services and the objective (dorteNia) the user came with.
 */
data class ServicesUiState(
    val filters: List<ChipData>,
    val selectedFilter: ChipData,
    val services: List<ServiceUi>,
    val gymId: String,
    val showDorteNiaTitle: Boolean,
    val dorteNiaName: String?,
    val isFiltersVisible: Boolean,
) : ViewState
