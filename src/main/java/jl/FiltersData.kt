/*
 * Holds one immutable snapshot of filter state: the selected, default and objectives chips, all
 * chips, user objectives, the chosen club and search text.
 */
package jl

import app.club.ClubId
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.ui.view.ChipData

data class FiltersData(
    val selectedFilter: ChipData?,
    val defaultFilter: ChipData?,
    val objectivesFilter: ChipData?,
    val selectedClubId: ClubId?,
    val filters: List<ChipData>,
    val userObjectives: List<ShortWelbeLiaDataUi>,
    val actualWelbeLia: ShortWelbeLiaDataUi?,
    val searchValue: String,
)
