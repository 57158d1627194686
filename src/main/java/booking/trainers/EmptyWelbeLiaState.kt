/*
 * Holds the empty card that TrainersState picks for filter id "0" when no trainers remain; its
 * title, description and image ids differ from those of the other two empty states.
 */
package booking.trainers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.resources.DrawableIds
import app.resources3.StringIds

import booking3.BookingSelectorCountItem

class EmptyWelbeLiaState : BookingSelectorCountItem {

    @StringRes
    val titleRes: Int = StringIds.booking_trainers_user_objective_empty_title

    @StringRes
    val descriptionRes: Int = StringIds.booking_trainers_user_objective_empty_desc

    @DrawableRes
    val imageRes: Int = DrawableIds.img_empty_user_objectives

    /**
     * Uses the same mapping as the other empty states, with image, description and title passed as
     * selectedCount, likesCount and maxCount.
     */
    override val selectedCount: Int
        get() = imageRes

    override val likesCount: Int
        get() = descriptionRes

    override val maxCount: Int
        get() = titleRes
}
