/*
 * Describes one booking list item for display: selectable, enabled and center-cropped unless told
 * otherwise; title has no default and must be passed, even as null.
 */
package booking4

import ru.galvofen.lifestyle.core.presentation.extensions.TransformationCropType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingItemType

data class BookingItemUi(
    val type: BookingItemType,
    val selectable: Boolean = true,
    val disabled: Boolean = false,
    val title: String?,
    val desc: String? = null,
    val iconUrl: String? = null,
    val transformationCropType: TransformationCropType = TransformationCropType.CENTER,
)
