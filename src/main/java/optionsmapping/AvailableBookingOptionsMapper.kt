/*
 * Maps the prebooking DTO to domain types field by field. Only dates, hours and the service type
 * are interpreted; everything else is copied as it comes. A missing gym stays null. Each list maps
 * to one of the same size, except hoursList, which drops entries it cannot read.
 */
package optionsmapping

import app.booking.summary.AvailableBookingOptions
import app.booking.summary.BookingDate
import app.booking.summary.BookingGym
import app.booking.summary.BookingObjective
import app.booking.summary.BookingService
import app.booking.summary.BookingServiceCategory
import app.booking.summary.BookingServiceEntry
import app.booking.summary.BookingShortObjective
import app.booking.summary.BookingTrainer
import dateformat.DateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import ru.galvofen.lifestyle.features.booking.api.domain.model.BookingServiceEntryType
import ru.galvofen.lifestyle.features.booking.impl.data.model.AvailableBookingOptionsDto
import ru.galvofen.lifestyle.features.booking.impl.data.model.BookingDateDto
import ru.galvofen.lifestyle.features.booking.impl.data.model.BookingServiceDto
import ru.galvofen.lifestyle.features.booking.impl.data.model.BookingShortObjectiveDto
import ru.galvofen.lifestyle.features.booking.impl.data.model.BookingTrainerDto

/**
 * The prebooking answer as the booking screens use it. Dates come as ISO text: a day ("2024-05-01")
 * or a date-time, and the day's hours as times ("10:00") or date-times; text that reads as neither
 * is dropped. The formatter is the one the repository formats the outgoing dates with.
 */
@Suppress("UNUSED_PARAMETER")
fun AvailableBookingOptionsDto.toAvailableBookingOptions(dateFormatter: DateFormatter): AvailableBookingOptions =
    AvailableBookingOptions(
        gym = gym?.let { BookingGym(uid = it.uid, name = it.name, address = it.address, photos = it.photos) },
        dates = dates.map { it.toBookingDate() },
        services = services.map { it.toBookingService() },
        trainers = trainers.map { it.toBookingTrainer() },
        objectives = objectives.map {
            // Objectives are copied field for field, with no parsing or filtering.
            BookingObjective(
                uid = it.uid,
                name = it.name,
                description = it.description,
                shortDescription = it.shortDescription,
                order = it.order,
                actual = it.actual,
                image = it.image,
                photos = it.photos,
                videos = it.videos,
                color = it.color
            )
        }
    )

private fun BookingDateDto.toBookingDate(): BookingDate {
    // Null when the date is missing or reads as neither a date-time nor a day; "2024-05-01"
    // becomes 2024-05-01T00:00.
    val day = date?.let(::parseDateTime)
    // An hour is first parsed on its own, so "2024-05-01T10:00" is kept as is. Otherwise it is
    // read as a time on the day: "10:00" on 2024-05-01 gives 2024-05-01T10:00, and with no day it
    // is dropped.
    return BookingDate(
        date = day,
        hoursList = hoursList.mapNotNull { hour ->
            parseDateTime(hour) ?: day?.let { d -> runCatching { d.toLocalDate().atTime(LocalTime.parse(hour)) }.getOrNull() }
        }
    )
}

/**
 * Tries a full date-time first and falls back to a bare day at midnight; "10:00" fails both and
 * gives null.
 */
private fun parseDateTime(text: String): LocalDateTime? =
    runCatching { LocalDateTime.parse(text) }.getOrNull()
        ?: runCatching { LocalDate.parse(text).atStartOfDay() }.getOrNull()

/**
 * Objectives and entries keep their order. serviceType becomes null when it names no
 * BookingServiceEntryType, as "yoga" would, while "fitness" matches FITNESS.
 */
private fun BookingServiceDto.toBookingService() = BookingService(
    uid = uid,
    name = name,
    photo = photo,
    liked = liked,
    objectives = objectives.map { it.toShortObjective() },
    entries = entries.map { entry ->
        BookingServiceEntry(
            duration = entry.duration,
            trainerKind = entry.trainerKind,
            price = entry.price,
            uid = entry.uid,
            // FITNESS or SPA, in any case; anything else is unknown.
            serviceType = BookingServiceEntryType.values().firstOrNull { it.name.equals(entry.serviceType, ignoreCase = true) },
            serviceKind = entry.serviceKind
        )
    }
)

/**
 * Categories are built positionally, so the order name, serviceKind, serviceType must match
 * BookingServiceCategory's parameters.
 */
private fun BookingTrainerDto.toBookingTrainer() = BookingTrainer(
    uid = uid,
    firstName = firstName,
    lastName = lastName,
    photo = photo,
    categories = categories.map { BookingServiceCategory(it.name, it.serviceKind, it.serviceType) },
    objectives = objectives.map { it.toShortObjective() },
    liked = liked
)

/**
 * Shared by services and trainers, so both carry the same three objective fields.
 */
private fun BookingShortObjectiveDto.toShortObjective() = BookingShortObjective(uid = uid, name = name, color = color)
