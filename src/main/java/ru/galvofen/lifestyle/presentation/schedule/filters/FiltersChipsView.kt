/*
 * A FlexboxLayout that shows a list of FilterUi values as checkable chips and turns chip clicks
 * into selection results. bindFilters with a listener stores the list in current, rebuilds every
 * chip and passes each click on with that chip's FilterUi. The overload taking a lambda computes
 * the next selection from current and picks a FilterChipMode. It does not store that selection
 * itself: current changes only when bindFilters or updateCheckedState runs again, and the next
 * click is computed from whatever list is then held.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding5.ChipsBinding
import app.resources3.Colors
import app.resources3.LayoutIds
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import graphics.createOvalDrawable
import app.utils.DimensionUtils
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

class FiltersChipsView(
    context: Context, attrs: AttributeSet?
) : FlexboxLayout(context, attrs, 0) {

    /**
     * Inflated with this view as parent, so the chip group exists as soon as the view is
     * constructed.
     */
    val binding: ChipsBinding =
        ChipsBinding.inflate(LayoutInflater.from(context), this)

    interface OnFilterSelectedListener {
        fun onFiltersChanged(filter: FilterUi)
    }

    init {
        binding.apply {
            val backgroundColor = getContext().getColor(Colors.white)
            setBackgroundColor(backgroundColor)
        }
        isHorizontalScrollBarEnabled = false
    }

    /** The filters as last bound or updated: a chip click's selection is worked out from them. */
    private var current: List<FilterUi> = emptyList()

    /**
     * Binds the chips and reports each click as the selection it leads to: choosing "all" chooses
     * only it; another chip toggles and "all" comes back when none is left.
     */
    fun bindFilters(data: List<FilterUi>, onSelection: (FilterChipsSelection) -> Unit) =
        bindFilters(data, object : OnFilterSelectedListener {
            override fun onFiltersChanged(filter: FilterUi) {
                // True also when nothing is selected, since all on an empty list gives true.
                val wasAllOnly = current.filter { it.isSelected }.all { it.isAll }
                val next = current.map {
                    when {
                        // Clicking "all" keeps only the all-chips selected and clears every other
                        // chip.
                        filter.isAll -> it.copyWithSelection(it.isAll)
                        it.id == filter.id -> it.copyWithSelection(!it.isSelected)
                        else -> it
                    }
                }.let { list ->
                    val none = list.none { !it.isAll && it.isSelected }
                    list.map { if (it.isAll) it.copyWithSelection(none) else it }
                }
                val chosen = next.filter { it.isSelected && !it.isAll }
                val mode = when {
                    // Checked before the equality test, because clicking "all" while it is the
                    // only selection leaves next equal to current.
                    filter.isAll && wasAllOnly -> FilterChipMode.CLEAR
                    next == current -> FilterChipMode.NONE
                    chosen.size > 1 -> FilterChipMode.MULTIPLE
                    else -> FilterChipMode.SINGLE
                }
                // Null when nothing but "all" is selected. Each key is the TimeType or
                // PaymentTypeModel constant whose name equals the id, otherwise the raw id. A
                // repeated key keeps the last chip.
                val keyed = chosen.takeIf { it.isNotEmpty() }?.associateBy<FilterUi, Any> { ui ->
                    TimeType.values().find { it.name == ui.id }
                        ?: PaymentTypeModel.values().find { it.name == ui.id } ?: ui.id
                }
                // Nothing to change: the clicked chip gets its checked state back.
                if (mode == FilterChipMode.CLEAR || mode == FilterChipMode.NONE) updateCheckedState(current)
                onSelection(FilterChipsSelection(mode, keyed))
            }
        })

    fun bindFilters(data: List<FilterUi>, listener: OnFilterSelectedListener) {
        current = data
        val binding: ChipsBinding = binding
        // DEFAULT_VALUE is 0, so any existing chips are removed before rebuilding.
        if (binding.chipGroup.childCount > DEFAULT_VALUE) {
            binding.chipGroup.removeAllViews()
        }
        binding.chipGroup.isSingleSelection = false
        val views = data.map { ui ->
            LayoutInflater.from(context)
                .inflate(LayoutIds.item_filter_chip, binding.chipGroup, false)
                .apply {
                    (this as Chip).apply {
                        text = ui.name
                        isChecked = ui.isSelected
                        // updateCheckedState matches chips to filters by this tag.
                        tag = ui.id

                        // The icon and its extra start padding appear only when iconColor is set.
                        val drawable = ui.iconColor?.let {
                            context.createOvalDrawable(it)
                        }
                        drawable?.let {
                            isChipIconVisible = true
                            chipIcon = it
                            chipStartPadding = DimensionUtils.dpToPx(16.0f)
                        }
                    }
                    setOnClickListener { listener.onFiltersChanged(ui) }
                }
        }

        // Chips are added in the order of data.
        val iterator = views.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            binding.chipGroup.addView(view)
        }
    }

    /**
     * Обновляет состояние чипов на основе текущих фильтров.
     *
     * @param filters Список фильтров с актуальным состоянием isSelected
     */
    fun updateCheckedState(filters: List<FilterUi>) {
        current = filters
        for (i in 0 until binding.chipGroup.childCount) {
            // Assumes every child of the group is a Chip, as bindFilters builds them.
            val chip = binding.chipGroup.getChildAt(i) as Chip
            val filter = filters.firstOrNull { it.id == chip.tag }
            // A chip with no filter of the same id is unchecked.
            chip.isChecked = filter?.isSelected == true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
