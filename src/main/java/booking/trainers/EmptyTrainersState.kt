/*
 * Supplies the fallback empty card that TrainersState uses when no trainers remain and the filter
 * id is neither "0" nor welbeLiaName.
 */
package booking.trainers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.resources.DrawableIds
import app.resources3.StringIds

import booking3.BookingSelectorCountItem

class EmptyTrainersState : BookingSelectorCountItem {

    @StringRes
    val titleRes: Int = StringIds.booking_trainers_empty_title

    /**
     * Title and image are the same as in EmptyByObjectiveState; only this description differs.
     */
    @StringRes
    val descriptionRes: Int = StringIds.booking_trainers_empty_description

    @DrawableRes
    val imageRes: Int = DrawableIds.img_empty_list

    override val selectedCount: Int
        get() = imageRes

    override val likesCount: Int
        get() = descriptionRes

    override val maxCount: Int
        get() = titleRes
}
