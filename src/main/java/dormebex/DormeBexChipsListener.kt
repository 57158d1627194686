/*
 * Forwards each chip selection from a ChipsView to the fragment's view model as the chosen tag.
 */
package dormebex

import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView

class DormeBexChipsListener(
    val fragment: DormeBexFragment
) : ChipsView.ChipSelectionListener{

    override fun onChipSelected(chip: ChipData) {
        fragment.viewModel.selectTag(chip)
    }
}
