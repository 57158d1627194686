package ru.galvofen.lifestyle.presentation.useractivity.filters

import ru.galvofen.lifestyle.presentation.notification.center.customview.TextItemWithCounterView
import ru.galvofen.lifestyle.presentation.schedule.filters.FiltersChipsView
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/** Rebuilds the group's chips; a tap hands the tapped chip (as bound) to [onClick]. */
internal fun FiltersChipsView.setChips(filters: List<FilterUi>, onClick: (FilterUi) -> Unit) =
    bindFilters(filters, object : FiltersChipsView.OnFilterSelectedListener {
        override fun onFiltersChanged(filter: FilterUi) = onClick(filter)
    })

/** Rechecks the existing chips from [filters] (the chips are not rebuilt). */
internal fun FiltersChipsView.selectChips(filters: List<FilterUi>) = updateCheckedState(filters)

/** The count shown beside the row's title (hidden at zero). */
internal fun TextItemWithCounterView.setUnreadCount(count: Int) {
    unreadCount = count
}
