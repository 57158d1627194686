package jl

import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.ui.view.ChipData

interface FiltersSource {

    fun getUserObjectives(): List<ShortWelbeLiaDataUi>

    /**
     * Unlike getUserObjectives, this may return null, so callers must handle a missing filter
     * list.
     */
    fun getFilters(): ArrayList<ChipData>?

    fun getTitle(): String

    fun getId(): String

}
