/*
 * Fills a flexbox chip panel with Material chips built from InBodyChip data. Each chip takes its
 * text, checked state and tag from the data and its enabled state from the panel, and it reports
 * clicks through a PanelChipClickListener that holds the chip, its data and this panel.
 */
package ru.galvofen.lifestyle.presentation.useractivity.inbody.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.chips.ChipData
import app.chips.ChipsFlexboxPanel
import com.google.android.material.chip.Chip
import app.chips.ChipSelectionListener
import app.chips.PanelChipClickListener
import inbody.InBodyChip
import app.resources3.LayoutIds

class InBodyChipsView(
    context: Context,
    attrs: AttributeSet?
) : ChipsFlexboxPanel<ChipData>(context, attrs, DEFAULT_STYLE) {

    private var isLoading: Boolean = true

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Java code sees this function as setChipListener.
     */
    @JvmName("setChipListener")
    fun setListener(listener: ChipSelectionListener<ChipData>) {
        this.listener = listener
    }

    override fun createChipView(chipData: ChipData): View {
        // Any ChipData that is not an InBodyChip fails here with a ClassCastException.
        val inBodyChip = chipData as InBodyChip
        // The chip group only supplies layout params because attachToRoot is false, so the view is
        // not attached here, and the layout's root must be a Chip for the cast below.
        return LayoutInflater.from(context)
            .inflate(LayoutIds.item_inbody_chip, binding.chipGroup, false)
            .apply {
                val chip = this as Chip
                chip.text = inBodyChip.text
                chip.isChecked = inBodyChip.checked
                chip.isEnabled = this@InBodyChipsView.isEnabled
                chip.tag = inBodyChip.tag
                setOnClickListener(PanelChipClickListener(this, inBodyChip, this@InBodyChipsView))
            }
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }
}
