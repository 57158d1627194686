/*
 * Function object that passes a Club through toClubPreviewUi, typed as returning Any.
 */
package app.mapping2

import mapping.toClubPreviewUi
import app.schedule.week.Club

object ItemMapper : (Club) -> Any {
    override operator fun invoke(club: Club) = club.toClubPreviewUi()
}
