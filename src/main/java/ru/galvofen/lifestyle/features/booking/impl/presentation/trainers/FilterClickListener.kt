/*
 * Connects chip taps in ChipsView to TrainersViewModel: each selection sends an
 * ActivityFilterSelectedEvent with the chip's label, then stores that chip as selectedFilter in
 * the view model state.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.trainers

import app.analytics.events.ActivityFilterSelectedEvent

import ru.galvofen.lifestyle.ui.view.ChipData as ChipDataUi
import ru.galvofen.lifestyle.ui.view.ChipsView

class FilterClickListener(
    private val viewModel: TrainersViewModel,
): ChipsView.ChipSelectionListener {
    override fun onChipSelected(chip: ChipDataUi) {
        viewModel.analyticsSender event ActivityFilterSelectedEvent(chip.label)
        viewModel.updateState { it.copy(selectedFilter = chip) }
    }
}
