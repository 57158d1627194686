/*
 * Renders AccountInfo items as Material Chips inside a ChipsFlexboxView. createChipView inflates
 * one chip per item and fills it from the item. It takes the text from priority, the icon from
 * amount, the checked state from enabled, and stores id in the tag. setListener adapts a plain id
 * callback into the ChipSelectionListener that chip clicks invoke.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import account.data.AccountInfo
import app.chips.ChipData
import app.chips.ChipsFlexboxView
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import drawables.ContextDrawables
import app.chips.ChipSelectionListener
import ru.galvofen.lifestyle.features.selfactivity.impl.R

class UserSelfActivityTypeChipsView(
    context: Context,
    attributeSet: AttributeSet?
) : ChipsFlexboxView<AccountInfo>(context, attributeSet, DEFAULT_STYLE) {

    private companion object {

        /**
         * Passed as defStyleAttr; 0 means no default style attribute is applied.
         */
        const val DEFAULT_STYLE = 0
    }

    /** The tapped chip's id goes to onSelected (the activity type selector's callback). */
    fun setListener(onSelected: (String) -> Unit) {
        // Replaces any earlier listener, so only the most recent callback receives taps.
        listener = object : ChipSelectionListener<AccountInfo> {
            override fun onChipSelected(chip: AccountInfo) = onSelected(chip.id)
        }
    }

    override fun createChipView(chipData: AccountInfo): View {
        val parent = binding.chipGroup
        val chip = chipData
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_chip_self_activity_type,
            parent,
            false
        )
        // The item layout's root must be a Chip, or this cast throws ClassCastException.
        with(view as Chip) {
            text = context.getString(chip.priority)
            isChecked = chip.enabled
            // Follows the container's enabled state, not chipData.enabled, which only drives the
            // checked state and tint.
            isEnabled = this@UserSelfActivityTypeChipsView.isEnabled
            tag = chip.id
            // If no drawable is returned, chipIcon becomes null and tinting is skipped. Otherwise
            // the icon is tinted white for the enabled item and blackWCL for the rest.
            chipIcon = ContextDrawables.getDrawable(view.context, chip.amount)?.apply {
                setTint(
                    ContextCompat.getColor(
                        view.context,
                        if (chip.enabled) {
                            R.color.white
                        } else {
                            R.color.blackWCL
                        }
                    )
                )
            }
        }
        view.setOnClickListener {
            // Forces the checked state on, so a tap never leaves the chip unchecked. The listener
            // then receives the original item, with enabled as it was when the chip was built.
            view.isChecked = true
            listener?.onChipSelected(chip)
        }
        return view
    }
}
