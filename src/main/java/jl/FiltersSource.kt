package jl

import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.filters.manager.model.FilterTags

interface FiltersSource {

    val userObjectives: List<ShortWelbeLiaDataUi>

    /**
     * Tags the filter chips match by id.
     */
    val filters: ArrayList<FilterTags>

    val title: String

    val id: String

}
