package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.chips.ChipData
import app.chips.ChipsFlexboxView
import com.google.android.material.chip.Chip
import app.dispatch.SwitchClickListener
import app.resources13.LayoutIds
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import spanutils.SpanUtils

class UserSelfActivityObjectiveChipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ChipsFlexboxView(context, attributeSet, 0) {
    override fun createChipView(
        item: ChipData,
    ): View {
        // Every item given to this view must be a UserSelfActivityObjectiveUi. Any other ChipData
        // throws ClassCastException here.
        val chipObjectiveUi = item as UserSelfActivityObjectiveUi
        // attachToRoot is false, so the container's layout params are used but the chip is not
        // added here.
        val view: Chip =
            LayoutInflater.from(context).inflate(
                LayoutIds.item_chip_self_activity_objective,
                binding.chipsContainer,
                false
            ) as Chip

        view.apply {
            text = chipObjectiveUi.name
            isChecked = chipObjectiveUi.selected
            // The enabled state is taken from this view when the chip is built.
            isEnabled = this@UserSelfActivityObjectiveChipsView.isEnabled
            // The tag holds the objective id.
            tag = chipObjectiveUi.id
            chipIcon = SpanUtils.createOvalDrawable(context, chipObjectiveUi.color)
            setOnClickListener(SwitchClickListener(this, this@UserSelfActivityObjectiveChipsView, chipObjectiveUi, 1))
        }

        return view
    }

    companion object {
        const val DEFAULT = 0
    }
}
