package app.chips

import android.view.View
import com.google.android.material.chip.Chip

/**
 * A chip of a ChipsFlexboxPanel was tapped: the panel's listener gets the chip's data (the chip
 * stays checked).
 */
class PanelChipClickListener<ChipsType : ChipData>(
    private val chipView: View,
    private val data: ChipsType,
    private val panel: ChipsFlexboxPanel<ChipsType>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        (chipView as Chip).isChecked = true
        panel.listener?.onChipSelected(data)
    }
}
