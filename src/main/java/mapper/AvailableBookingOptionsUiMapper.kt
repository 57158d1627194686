/*
 * Converts the booking summary into its UI model field by field. The gym is mapped only when
 * present, and dates, services, trainers and objectives are mapped one to one in list order, with
 * nothing filtered or sorted. Entries are built inside their service's mapping so each can copy
 * the service's uid. isOnline is an exact, case-sensitive match on serviceKind, so "онлайн" or
 * "Онлайн " gives false. Objectives of services and trainers become the short UI form of uid, name
 * and color.
 */
package mapper

import app.booking.summary.AvailableBookingOptions
import ru.galvofen.lifestyle.features.booking.api.domain.model.BookingServiceEntryType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingDateUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingGymUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingObjectiveUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceCategoryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryTypeUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingShortObjectiveUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingTrainerUi

/**
 * The booking options as the personal booking screen shows them (the mapping of
 * app.util4.AppUtils.toAvailableBookingOptionsUi, as the view model's extension): each entry
 * carries its service's uid, and an entry of the "Онлайн" kind is online.
 */
fun AvailableBookingOptions.toAvailableBookingOptionsUi(): AvailableBookingOptionsUi = AvailableBookingOptionsUi(
    gym = gym?.let { BookingGymUi(it.uid, it.name, it.address, it.photos) },
    dates = dates.map { BookingDateUi(it.date, it.hoursList) },
    services = services.map { service ->
        BookingServiceUi(
            uid = service.uid,
            name = service.name,
            photo = service.photo,
            liked = service.liked,
            objectives = service.objectives.map { BookingShortObjectiveUi(it.uid, it.name, it.color) },
            entries = service.entries.map { entry ->
                BookingServiceEntryUi(
                    duration = entry.duration,
                    serviceUid = service.uid,
                    trainerKind = entry.trainerKind,
                    price = entry.price,
                    uid = entry.uid,
                    // A null serviceType stays null.
                    serviceType = entry.serviceType?.let { type ->
                        when (type) {
                            // This when is the let's result and has no else, so it must cover
                            // every BookingServiceEntryType. A new constant breaks compilation
                            // here until it gets a UI counterpart; for example, SPA maps to
                            // BookingServiceEntryTypeUi.SPA.
                            BookingServiceEntryType.FITNESS -> BookingServiceEntryTypeUi.FITNESS
                            BookingServiceEntryType.SPA -> BookingServiceEntryTypeUi.SPA
                        }
                    },
                    serviceKind = entry.serviceKind,
                    isOnline = entry.serviceKind == "Онлайн",
                )
            },
        )
    },
    trainers = trainers.map { trainer ->
        BookingTrainerUi(
            uid = trainer.uid,
            firstName = trainer.firstName,
            lastName = trainer.lastName,
            photo = trainer.photo,
            categories = trainer.categories.map { BookingServiceCategoryUi(it.name, it.serviceKind, it.serviceType) },
            objectives = trainer.objectives.map { BookingShortObjectiveUi(it.uid, it.name, it.color) },
            liked = trainer.liked,
        )
    },
    objectives = objectives.map {
        // Keeps every objective field, including order and actual. Callers such as
        // toTrainersParams pick the actual objective from these fields themselves.
        BookingObjectiveUi(
            uid = it.uid,
            name = it.name,
            description = it.description,
            shortDescription = it.shortDescription,
            order = it.order,
            actual = it.actual,
            image = it.image,
            photos = it.photos,
            videos = it.videos,
            color = it.color,
        )
    },
)
