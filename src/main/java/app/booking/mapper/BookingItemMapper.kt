/*
 * Builds the rows of a booking summary by turning a booking time, gym, service entry and trainer
 * into BookingItemUi values tagged with a BookingItemType. The object keeps no state, and its
 * builders can be called in any order. None of them throws on missing input: a null argument or an
 * unmatched uid leaves that row's text fields null.
 */
package app.booking.mapper

import app.resources3.StringIds
import app.resources8.ResourceStrings
import booking4.BookingItemUi
import formatting.DateFormatter
import java.time.LocalDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.core.presentation.extensions.TransformationCropType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingGymUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingItemType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingTrainerUi

object BookingItemMapper {
    fun createDateItem(
        dateFormatter: DateFormatter,
        resources: ResourceStrings,
        time: LocalDateTime?,
    ): BookingItemUi {
        // The day and the hour-minute parts are formatted separately and then placed into one
        // format string; a null time gives a null title.
        return BookingItemUi(
            type = BookingItemType.DATE,
            title = time?.let { dateTime ->
                resources.getFormattedString(
                    StringIds.personal_booking_date,
                    dateFormatter.formatDateTime(dateTime, DatePattern.DAY_LONG_MONTH_PATTERN, true),
                    dateFormatter.formatDateTime(dateTime, DatePattern.HOUR_MINUTE_PATTERN, false),
                )
            },
        )
    }

    fun createGymItem(gym: BookingGymUi?): BookingItemUi {
        // The first photo becomes the icon, and there is none if the list is empty; a gym row is
        // never selectable.
        return BookingItemUi(
            type = BookingItemType.GYM,
            title = gym?.name,
            desc = gym?.address,
            iconUrl = gym?.photos?.firstOrNull(),
            selectable = false,
        )
    }

    fun createServiceEntryItem(
        entryUid: String?,
        services: List<BookingServiceUi>,
        resources: ResourceStrings,
        disabled: Boolean,
    ): BookingItemUi {
        // Goes through the services in list order and keeps the first entry whose uid matches, so
        // a uid repeated across services resolves to the earliest one.
        val entry = services.firstNotNullOfOrNull { service ->
            service.entries.find { it.uid == entryUid }
        }

        val duration = entry?.duration?.let {
            resources.getFormattedString(
                StringIds.personal_booking_duration_title,
                it.toInt(),
            )
        }
        val price = entry?.let { entry ->
            formatPriceWithDiscount(
                entry.price,
                freeText = resources.getString(StringIds.common_free),
            )
        }

        return BookingItemUi(
            type = BookingItemType.SERVICE_ENTRY,
            title = if (price != null) {
                resources.getFormattedString(
                    StringIds.service_entries_delimiter,
                    duration.orEmpty(),
                    price,
                )
            } else {
                null
            },
            desc = entry?.let {
                // Online entries get the online label and all others get the in-club label.
                resources.getString(
                    if (entry.isOnline) {
                        StringIds.service_entries_online_title
                    } else {
                        StringIds.service_entries_in_club_title
                    },
                )
            },
            disabled = disabled,
        )
    }

    fun createTrainerItem(
        trainerUid: String?,
        trainers: List<BookingTrainerUi>,
        selectable: Boolean,
    ): BookingItemUi {
        val trainer = trainers.find { it.uid == trainerUid }

        // The title puts the last name first; desc joins the non-null service kinds with ", " and
        // stays null when none remain, so an empty label never appears.
        return BookingItemUi(
            type = BookingItemType.TRAINER,
            title = trainer?.let { "${it.lastName} ${it.firstName}" },
            desc = trainer?.categories?.mapNotNull { it.serviceKind }
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(),
            iconUrl = trainer?.photo,
            selectable = selectable,
            transformationCropType = TransformationCropType.TOP,
        )
    }
}
