/*
 * Base for a white flexbox view that inflates a chip group and fills it from a data list through
 * the subclass's createChipView. Calling setChips again replaces every chip rather than appending,
 * and setEnabled reaches only the chips present at that moment.
 */
package app.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binding5.ChipsBinding
import app.resources16.ColorResources
import com.google.android.flexbox.FlexboxLayout

abstract class ChipsFlexboxView<ChipsType: ChipData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
): FlexboxLayout(context, attrs, defStyle) {
    
    val binding: ChipsBinding = ChipsBinding.inflate(LayoutInflater.from(context), this)
    
    var listener: ChipSelectionListener<ChipsType>? = null
    
    init {
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
        isHorizontalScrollBarEnabled = false
    }
    
    abstract fun createChipView(chipData: ChipsType): View
    
    /**
     * Chips created later don't see this loop and must copy isEnabled when built.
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
            // An empty list leaves the group empty after this clear.
            if (childCount > 0)
                removeAllViews()
            // Reset on each rebuild so several chips may stay checked together.
            isSingleSelection = false
            chipsData.map {
                createChipView(it)
            }.forEach {
                addView(it)
            }
        }
    }
}
