package personal.booking

import app.resources3.StringIds
import booking4.BookingItemUi
import app.resources8.ResourceStrings
import app.booking.mapper.BookingItemMapper
import formatting.DateFormatter
import resource.Resource
import events5.ViewState
import java.time.LocalDateTime
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingItemType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryTypeUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.findFieldByType
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.date
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.trainer

/**
 * Состояние формы записи.
 *
 * Сам объект не модифицируем.
 */
data class PersonalBookingState(
    val gymId: String,
    val type: PersonalBookingType,
    val fields: List<PersonalBookingField>,
    val availableBookingOptions: Resource<AvailableBookingOptionsUi>,
    val items: List<BookingItemUi>,
    val isConfirmationInProgress: Boolean,
    val isHintHidden: Boolean = false
) : ViewState {

    /**
     * Starting state: options still loading, no items, no confirmation in progress.
     */
    constructor(
        gymId: String,
        bookingType: PersonalBookingType,
        initialFields: List<PersonalBookingField>
    ) : this(
        gymId = gymId,
        type = bookingType,
        fields = initialFields,
        availableBookingOptions = Resource.ActionLoading,
        items = emptyList(),
        isConfirmationInProgress = false
    )

    /**
     * Computed once per instance, and copy() recomputes it from the new fields. A value that is
     * not a String becomes null.
     */
    val serviceName: String? =
        fields.findFieldByType(PersonalBookingField.Type.SERVICE) as? String

    val serviceEntryName: String? =
        fields.findFieldByType(PersonalBookingField.Type.SERVICE_ENTRY) as? String

    val trainerId: String? = fields.trainer

    val bookingDateTime: LocalDateTime? = fields.date

    /** The chosen service's id (the SERVICE field), as the screen names it. */
    val serviceId: String? get() = serviceName

    /** The chosen duration's id (the SERVICE_ENTRY field). */
    val selectedEntryId: String? get() = serviceEntryName

    /**
     * Null until service, entry, trainer and date are all set. It is also null while options have
     * no data, or when the entry is missing or not fitness.
     */
    val trainingHint: Int? = if (hasRequiredFields()) {
        findTrainingHint()
    } else {
        null
    }

    fun hasRequiredFields(): Boolean {
        return (
            serviceName != null &&
                serviceEntryName != null &&
                trainerId != null &&
                bookingDateTime != null
            )
    }

    /**
     * Reads fields directly and ignores service and entry, so it can be true while
     * hasRequiredFields is false.
     */
    val isBookingByService: Boolean
        get() = fields.trainer != null && fields.date != null &&
            type == PersonalBookingType.BY_SERVICE

    /** Something beyond the seeded field is chosen, so there is something to reset. */
    val showResetButton: Boolean get() = fields.size > 1

    val isConfirmationAvailable: Boolean get() = hasRequiredFields() && !isConfirmationInProgress

    /** The training hint until the user closes it. */
    val hintMessageResId: Int? get() = if (isHintHidden) null else trainingHint

    private fun findTrainingHint(): Int? {
        val serviceEntries = availableBookingOptions.data?.services ?: return null
        // Searches the entries of every service, and the first uid equal to serviceEntryName wins.
        val selectedEntry = serviceEntries.asSequence()
            .flatMap { it.entries }
            .firstOrNull { entry -> entry.uid == serviceEntryName }
            ?: return null

        if (selectedEntry.serviceType != BookingServiceEntryTypeUi.FITNESS) return null
        return if (selectedEntry.isOnline) {
            StringIds.personal_booking_online_training_hint
        } else {
            StringIds.personal_booking_default_training_hint
        }
    }
}

/**
 * One row per field the list shows (gym, service, duration, trainer, date), made by BookingItemMapper
 * (the service row here) from the loaded options; a row whose value is not chosen yet has a null
 * title. Rows after the first unset one are disabled. Null options give no rows.
 */
internal fun PersonalBookingState.toItems(
    options: AvailableBookingOptionsUi?,
    resources: ResourceStrings,
    dateFormatter: DateFormatter
): List<BookingItemUi> {
    if (options == null) return emptyList()
    val service = options.services.find { it.uid == serviceName }
    val rows = listOf(
        BookingItemMapper.createGymItem(options.gym),
        BookingItemUi(type = BookingItemType.SERVICE, title = service?.name, iconUrl = service?.photo),
        BookingItemMapper.createServiceEntryItem(serviceEntryName, options.services, resources, false),
        BookingItemMapper.createTrainerItem(trainerId, options.trainers, true),
        BookingItemMapper.createDateItem(dateFormatter, resources, bookingDateTime),
    )
    val firstUnset = rows.indexOfFirst { it.title == null }.let { if (it == -1) rows.size else it }
    return rows.mapIndexed { index, row -> row.copy(disabled = index > firstUnset) }
}
