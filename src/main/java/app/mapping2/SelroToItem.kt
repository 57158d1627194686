/*
 * Adapts a SelroToUi to FiltersSource: id comes from trainingId, title from the type's name, and
 * each tag becomes a FilterTags holding that tag twice.
 */
package app.mapping2

import jl.FiltersSource
import ru.galvofen.lifestyle.presentation.filters.manager.model.FilterTags
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class SelroToItem(ui: SelroToUi) : FiltersSource {
    override val id = ui.trainingId
    override val userObjectives = ui.userObjectives
    override val filters = ui.tags.mapTo(arrayListOf()) { FilterTags(it, it) }
    override val title = ui.type.name
}
