/*
 * Shows a list of constructor items as chips inside an inflated chip group, labelling each chip by
 * the item's kind. Callers set onChipClicked and call bindChips whenever data changes. Each call
 * rebuilds every chip, checks the one whose id string matches the selected item's, and sends
 * clicks to the callback.
 */
package ru.galvofen.lifestyle.presentation.serviceset.constructor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding5.ChipsBinding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import presentation.model.ConstructorItem
import app.resources3.LayoutIds
import app.resources3.StringIds

class ServiceSetConstructorChipsView(
    context: Context,
    attrs: AttributeSet?
) : FlexboxLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val binding: ChipsBinding
    /**
     * Starts as a no-op, so clicks before assignment do nothing; it is read at click time, so
     * reassigning it also affects existing chips.
     */
    var onChipClicked: (ConstructorItem) -> Unit = {}

    init {
        // Passing this as parent attaches the inflated layout to this view.
        binding = ChipsBinding.inflate(LayoutInflater.from(context), this)
        isHorizontalScrollBarEnabled = false
    }

    fun bindChips(selectedItem: ConstructorItem?, items: List<ConstructorItem>) {
        binding.chipGroup.apply {
            // Clearing old chips stops repeated binds from stacking duplicates.
            if (childCount > 0) removeAllViews()

            // Becomes "null" when nothing is selected, so no chip matches
            val selected = selectedItem?.id.toString()

            items.forEach { item ->
                val chip = LayoutInflater.from(this@ServiceSetConstructorChipsView.context)
                    .inflate(LayoutIds.item_chip_constructor, this, false) as Chip

                val text = when (item) {
                    is ConstructorItem.DurationItem ->
                        item.durationsInMinutes.let { durations ->
                            when {
                                // A duration item with no durations gets an empty label rather
                                // than failing on min().
                                durations.isEmpty() -> ""
                                // For example, [30, 30] formats a single value of 30 minutes,
                                // while [30, 60] falls through to the range string with 30 and 60.
                                durations.min() == durations.max() -> {
                                    this@ServiceSetConstructorChipsView.resources.getString(
                                        StringIds.common_minutes_short,
                                        durations.min()
                                    )
                                }
                                else -> {
                                    this@ServiceSetConstructorChipsView.resources.getString(
                                        StringIds.service_set_constructor_durations,
                                        durations.min(),
                                        durations.max()
                                    )
                                }
                            }
                        }

                    is ConstructorItem.ServicesCountItem -> item.count.toString()
                    is ConstructorItem.TrainerCategoryItem -> item.names.joinToString()
                }

                chip.text = text
                chip.isChecked = item.id.toString() == selected
                chip.isEnabled = item.isEnabled

                chip.setOnClickListener {
                    // Each listener captures its own item, so the callback gets the clicked chip's
                    // item.
                    onChipClicked(item)
                }

                addView(chip)
            }
        }
    }
}
