/*
 * Adapts a ServiceSetUi to FiltersSource: uid serves as both id and title, user objectives are
 * always empty, and each tag becomes FilterTags(tag, tag).
 */
package app.mapping2

import jl.FiltersSource
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.filters.manager.model.FilterTags
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class ServiceSetItem(ui: ServiceSetUi) : FiltersSource {
    override val id = ui.uid
    override val userObjectives = emptyList<ShortWelbeLiaDataUi>()
    override val filters = ui.tags.mapTo(arrayListOf()) { FilterTags(it, it) }
    override val title = ui.uid
}
