/*
 * Concrete chip factory for the horizontal panel, producing one filter-style Chip per item, so
 * subclasses only fix the item type. Each chip takes its label, checked state, enabled state and
 * id tag from the data and the panel at build time. Tapping forwards the chip's data to the
 * panel's listener.
 */
package app.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.resources3.LayoutIds as ResourceLayouts
import com.google.android.material.chip.Chip

abstract class FilterChipPanelView<ChipsType: ChipData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
): ChipsFlexboxPanel<ChipsType>(context, attrs, defStyle) {
    
    /**
     * Builds chips the same way as FilterChipView; a click checks the chip and reports its data to
     * the listener.
     */
    final override fun createChipView(chipData: ChipsType): View {
        return (LayoutInflater.from(context).inflate(ResourceLayouts.item_filter_chip, binding.chipGroup, false) as Chip).apply {
            // An item implementing both label interfaces uses the resource; one implementing
            // neither gets no label text.
            text = when(chipData) {
                is ChipDataResource -> resources.getString(chipData.getTextResId())
                is ChipDataNamed -> chipData.name
                else -> ""
            }
            isChecked = chipData.isChecked
            // Copies the panel's current state, so chips built after setEnabled(false) start
            // disabled.
            isEnabled = this@FilterChipPanelView.isEnabled
            // Stores the id as the view tag so a chip can be looked up by id.
            tag = chipData.id
            setOnClickListener {
                isChecked = true
                listener?.onChipSelected(chipData)
            }
        }
    }
}
