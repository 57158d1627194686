package search

import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.TrainerUi

/**
 * Keeps the trainers whose name, with all whitespace removed, contains search (already stripped
 * of whitespace), ignoring case; an empty search keeps every trainer. kind tells the list it
 * filters (2: the trainers filter of the schedule), as in FiltersUpdateLambda.
 */
class TrainerSearchPredicate(private val search: String, private val kind: Int) : (TrainerUi) -> Boolean {

    override fun invoke(trainer: TrainerUi): Boolean =
        trainer.name.filterNot { it.isWhitespace() }.contains(search, ignoreCase = true)
}
