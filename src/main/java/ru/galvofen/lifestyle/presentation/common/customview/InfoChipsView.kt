/*
 * Horizontally scrolling row of chips with the scroll bar hidden. setChips rebuilds the chip group
 * from a list and labels each chip from either a string resource or a plain string.
 */
package ru.galvofen.lifestyle.presentation.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import app.resources3.LayoutIds
import ru.galvofen.lifestyle.ui.view.ChipData
import app.binding5.ChipsBinding

class InfoChipsView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs, 0) {

    private val binding: ChipsBinding = ChipsBinding.inflate(LayoutInflater.from(context), this)

    init {
        isHorizontalScrollBarEnabled = false
    }

    fun setChips(data: List<ChipData>) {
        with(binding.chipGroup) {
            // Existing chips are removed first, so each call replaces the row; an empty list
            // leaves the row empty.
            if (childCount > 0) {
                removeAllViews()
            }
            // Each chip is inflated with the group as parent but not attached, so it gets the
            // group's layout params before addView adds it.
            data.forEach { testingData ->
                (LayoutInflater.from(this@InfoChipsView.context).inflate(
                    LayoutIds.item_chip_info, this, false
                ) as Chip).also {
                    it.text = when (testingData) {
                        is ChipData.ResIdData -> it.resources.getString(testingData.nameRes)
                        is ChipData.StringData -> testingData.name
                    }
                    addView(it)
                }
            }
        }
    }
}
