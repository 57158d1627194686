/*
 * A horizontally scrolling, single-selection strip of Material chips built from a list of
 * ChipData. setChips clears any previous chips and inflates one chip per item. Each chip takes its
 * label from a string resource or a plain string, and its checked state from the item. Clicks go
 * to ChipClickListener, which gets the whole list, the chip's index and the caller's listener.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat.getColor
import com.google.android.material.chip.Chip
import app.binding5.ChipsBinding
import app.ui.helpers.ChipClickListener
import app.logging.Logger2
import app.resources16.ColorResources
import app.resources.LayoutIds as ResourceLayouts

class ChipsView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs, 0) {

    private val binding: ChipsBinding = ChipsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(getColor(context, ColorResources.white))
        isHorizontalScrollBarEnabled = false
    }


    fun setChips(
        data: List<ChipData>,
        listener: ChipSelectionListener?
    ) = with(binding.chipGroup) {

        // Removing the old children first makes each setChips call replace the strip instead of
        // appending to it.
        if (childCount > 0) {
            removeAllViews()
        }

        this.isSingleSelection = true

        data.forEachIndexed { index, chipData ->
            val chipView = LayoutInflater.from(this@ChipsView.context)
                .inflate(ResourceLayouts.item_chip, this, false) as Chip

            val chipName = when (chipData) {
                is ChipData.ResIdData -> chipView.resources.getString(chipData.nameRes)
                is ChipData.StringData -> chipData.name
            }

            chipView.text = chipName
            chipView.isChecked = chipData.isSelected

            // A null listener is replaced with an empty one, so clicks still pass through
            // ChipClickListener.
            chipView.setOnClickListener(
                ChipClickListener(
                    chipView = chipView,
                    data = data,
                    position = index,
                    listener = listener ?: ChipSelectionListener { }
                )
            )

            addView(chipView)
        }
    }

    fun getObjectiveChip(): View? {
        return try {
            // Returns the second chip; ViewGroup.getChildAt gives null when the group holds fewer
            // than two chips.
            binding.chipGroup.getChildAt(1)
        } catch (ex: Exception) {
            Logger2.forest.debug("Couldn't find Objective view.")
            null
        }
    }

    fun interface ChipSelectionListener {
        fun onChipSelected(chipData: ChipData)
    }
}
