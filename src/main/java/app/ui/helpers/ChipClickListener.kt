/*
 * Handles a chip click by forcing the chip into the checked state and sending the clicked item to
 * the selection listener as a copy with its selected flag taken from the chip.
 */
package app.ui.helpers

import android.view.View
import com.google.android.material.chip.Chip
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView

class ChipClickListener(
    private val chipView: View,
    private val data: List<ChipData>,
    private val position: Int,
    private val listener: ChipsView.ChipSelectionListener
) : View.OnClickListener {
    private val forceChecked: Boolean = true

    override fun onClick(view: View) {
        val chip = chipView as Chip
        // forceChecked is always true, so a second click leaves the chip checked, and every copy
        // reports selected as true.
        chip.isChecked = if (forceChecked) true else chip.isChecked

        // Both ChipData variants are copied the same way; data[position] throws if position is
        // outside the list.
        listener.onChipSelected(
            when (val item = data[position]) {
                is ChipData.ResIdData -> item.copy(selected = chip.isChecked)
                is ChipData.StringData -> item.copy(selected = chip.isChecked)
            }
        )
    }
}
