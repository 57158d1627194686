/*
 * Adapts a TrainerDataUi to FiltersSource: id doubles as title, objectives pass straight through,
 * and each service becomes FilterTags(service, service).
 */
package app.mapping2

import jl.FiltersSource
import ru.galvofen.lifestyle.presentation.filters.manager.model.FilterTags
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

class TrainerItem(ui: TrainerDataUi) : FiltersSource {
    override val id = ui.id
    override val userObjectives = ui.objectives
    override val filters = ui.services.mapTo(arrayListOf()) { FilterTags(it, it) }
    override val title = ui.id
}
