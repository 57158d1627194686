package servicestate

import booking3.BookingSelectorDefaultItem
import booking3.BookingSelectorItem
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
) : ViewState {

    /** The sheet's cards: the services the selected filter shows, or one empty-state card. */
    val items: List<BookingSelectorItem>

    init {
        // As the trainers sheet's cards: any filter other than "-1" keeps only the services with
        // an objective named dorteNiaName; the stored services stay unfiltered.
        var shownServices = services
        if (selectedFilter.id != "-1") {
            shownServices = services.filter { service ->
                service.objectives.any { it.name == dorteNiaName }
            }
        }
        items = if (shownServices.isEmpty()) {
            listOf(
                when (selectedFilter.id) {
                    "0" -> ServiceItemNotAll()
                    dorteNiaName -> ServiceItemAll()
                    else -> ServiceItemOther()
                }
            )
        } else {
            shownServices.map { service ->
                BookingSelectorDefaultItem(
                    uid = service.uid,
                    liked = false,
                    isSelected = service.isSelected,
                    title = service.name.orEmpty(),
                    desc = null,
                    photo = service.image,
                    circleColors = service.objectives.mapNotNull { it.color }
                )
            }
        }
    }
}
