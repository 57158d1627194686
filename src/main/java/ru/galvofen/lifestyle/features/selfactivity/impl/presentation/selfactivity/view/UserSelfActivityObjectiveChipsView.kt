/*
 * Builds one Chip per objective for ChipsFlexboxView. Each chip shows the objective's name and
 * checked state, has an oval icon in the objective's colour, and carries the objective's id as its
 * tag. Clicks go to the base class's listener.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.chips.ChipsFlexboxView
import com.google.android.material.chip.Chip
import app.resources13.LayoutIds
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import spanutils.SpanUtils

class UserSelfActivityObjectiveChipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ChipsFlexboxView<UserSelfActivityObjectiveUi>(context, attributeSet, 0) {
    override fun createChipView(
        item: UserSelfActivityObjectiveUi,
    ): View {
        val chipObjectiveUi = item
        // The chip is inflated against chipGroup so its layout params apply, but it is not
        // attached; the view is returned for the caller to place.
        val view: Chip =
            LayoutInflater.from(context).inflate(
                LayoutIds.item_chip_self_activity_objective,
                binding.chipGroup,
                false
            ) as Chip

        view.apply {
            text = chipObjectiveUi.name
            isChecked = chipObjectiveUi.isChecked
            // The enabled state is read from this view once, when the chip is built.
            isEnabled = this@UserSelfActivityObjectiveChipsView.isEnabled
            tag = chipObjectiveUi.id
            chipIcon = SpanUtils.createOvalDrawable(context, chipObjectiveUi.color)
            // A tap never leaves the chip unchecked; the listener hears of the tapped objective.
            setOnClickListener {
                isChecked = true
                listener?.onChipSelected(chipObjectiveUi)
            }
        }

        return view
    }

    companion object {
        const val DEFAULT = 0
    }
}
