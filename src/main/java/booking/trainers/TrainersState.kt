package booking.trainers

import booking3.BookingSelectorDefaultItem
import booking3.BookingSelectorItem

import events5.ViewState

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.models.TrainerUi
import ru.galvofen.lifestyle.ui.view.ChipData

data class TrainersState(
    val filters: List<ChipData>,
    val selectedFilter: ChipData,
    val trainers: List<TrainerUi>,
    val gymId: String,
    val welbeLiaName: String?,
    val isFiltersVisible: Boolean,
) : ViewState {

    val trainerCards: List<BookingSelectorItem>

    init {
        // The stored trainers stay unfiltered; only the cards follow the selected filter
        var shownTrainers = trainers
        // Any filter other than "-1" keeps only trainers with an objective named
        // welbeLiaName, whichever filter is selected.
        if (selectedFilter.id != "-1") {
            shownTrainers = trainers.filter { trainer ->
                trainer.objectives.any { trainerObjective ->
                    trainerObjective.name == welbeLiaName
                }
            }
        }
        // An empty result still yields one card, so trainerCards is never empty.
        trainerCards = if (shownTrainers.isEmpty()) {
            listOf(
                when (selectedFilter.id) {
                    "0" -> EmptyWelbeLiaState()
                    // Checked after "0", so a filter id equal to welbeLiaName gets this
                    // state; anything else falls through.
                    welbeLiaName -> EmptyByObjectiveState()
                    else -> EmptyTrainersState()
                }
            )
        } else {
            shownTrainers.map { trainer ->
                BookingSelectorDefaultItem(
                    uid = trainer.uid,
                    liked = trainer.liked,
                    isSelected = trainer.isSelected,
                    title = "${trainer.lastName} ${trainer.firstName}",
                    desc = trainer.categories.mapNotNull { it.serviceKind }.joinToString(),
                    photo = trainer.photo,
                    circleColors = trainer.objectives.mapNotNull { it.color }
                )
            }
        }
    }
}
