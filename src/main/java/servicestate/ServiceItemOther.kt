package servicestate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.resources.DrawableIds
import ru.galvofen.lifestyle.R

import booking3.BookingSelectorCountItem

/**
 * No services at all: EmptyTrainersState's counterpart.
 */
class ServiceItemOther : BookingSelectorCountItem {

    @StringRes
    val titleRes: Int = R.string.booking_services_empty_title

    @StringRes
    val descriptionRes: Int = R.string.booking_services_empty_description

    @DrawableRes
    val imageRes: Int = DrawableIds.img_empty_list

    // The same slot mapping as the trainers' empty states.
    override val selectedCount: Int
        get() = imageRes

    override val likesCount: Int
        get() = descriptionRes

    override val maxCount: Int
        get() = titleRes
}
