/*
 * Concrete chip factory for the flexbox view, turning each item into a filter-style Chip. Label,
 * checked state, enabled state and id tag all come from the data or the view when the chip is
 * built. The click handler forwards the tapped chip's data to the view's listener.
 */
package app.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.resources3.LayoutIds as ResourceLayouts
import com.google.android.material.chip.Chip

abstract class FilterChipView<ChipsType: ChipData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
): ChipsFlexboxView<ChipsType>(context, attrs, defStyle) {
    
    final override fun createChipView(chipData: ChipsType): View {
        return (LayoutInflater.from(context).inflate(ResourceLayouts.item_filter_chip, binding.chipGroup, false) as Chip).apply {
            // The resource label wins when an item implements both interfaces; items implementing
            // neither get no text.
            text = when(chipData) {
                is ChipDataResource -> resources.getString(chipData.getTextResId())
                is ChipDataNamed -> chipData.name
                else -> ""
            }
            isChecked = chipData.isChecked
            // Read once at build time; later setEnabled calls update the chip through the parent
            // loop.
            isEnabled = this@FilterChipView.isEnabled
            tag = chipData.id
            // A tap never leaves the chip unchecked; the listener hears of the tapped chip's data.
            setOnClickListener {
                isChecked = true
                listener?.onChipSelected(chipData)
            }
        }
    }
}
