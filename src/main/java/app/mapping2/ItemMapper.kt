package app.mapping2

import app.schedule.week.Club

class ItemMapper : (Club) -> Any {
    /**
     * Declared as returning Any, so callers must cast the toClubPreviewUi result.
     */
    override operator fun invoke(club: Club) = club.toClubPreviewUi()
    companion object { val instance = ItemMapper() }
}
