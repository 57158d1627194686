/*
 * Base for a white, flexbox-wrapped panel that inflates a horizontal chip group and fills it from
 * a data list, with one child view per item built by the subclass's createChipView. setChips
 * throws away the previous chips and rebuilds from scratch. setEnabled pushes the panel's enabled
 * state onto the chips already present, so chips built later must read isEnabled themselves to
 * match.
 */
package app.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding5.HorizontalChipsBinding
import app.resources16.ColorResources
import com.google.android.flexbox.FlexboxLayout

abstract class ChipsFlexboxPanel<ChipsType: ChipData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
): FlexboxLayout(context, attrs, defStyle) {
    
    val binding: HorizontalChipsBinding = HorizontalChipsBinding.inflate(LayoutInflater.from(context), this)
    
    var listener: ChipSelectionListener<ChipsType>? = null
    
    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
        isHorizontalScrollBarEnabled = false
    }
    
    abstract fun createChipView(chipData: ChipsType): View
    
    /**
     * Only current children are updated; chips added afterwards get whatever createChipView sets.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding.chipGroup) {
            for (i in 0 until childCount) {
                getChildAt(i).isEnabled = enabled
            }
        }
    }
    
    fun setChips(chipsData: List<ChipsType>) {
        with(binding.chipGroup) {
            if (childCount > 0)
                removeAllViews()
            // Turned off on every rebuild, so the group never unchecks one chip when another is
            // checked.
            isSingleSelection = false
            chipsData.map {
                createChipView(it)
            }.forEach {
                addView(it)
            }
        }
    }
}
