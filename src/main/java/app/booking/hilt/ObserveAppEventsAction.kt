/*
 * Reacts to a booking selection event by passing removeField a field of the matching type, built
 * from the event's id or time slot. The four cases are service, trainer, date and service entry.
 * When booking by service, a trainer selection first drops the date and service-entry fields, and
 * a time-slot selection first drops the trainer and service-entry fields, before removeField is
 * called.
 */
package app.booking.hilt

import app.booking.BookingSelection
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField

class ObserveAppEventsAction(
    private val viewModel: PersonalBookingViewModel,
) {

    suspend operator fun invoke(event: BookingSelection) {
        when (event) {
            is BookingSelection.ServiceSelected -> {
                // A service selection does no extra pruning, whatever the booking mode.
                viewModel.removeField(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.SERVICE,
                        value = event.serviceId,
                    ),
                )
            }

            is BookingSelection.TrainerSelected -> {
                // при записи по услуге убираем поля даты и записи на услугу
                if (viewModel.getState().isBookingByService) {
                    // For example, with fields SERVICE, DATE, TRAINER, SERVICE_ENTRY and booking
                    // by service, this leaves SERVICE, TRAINER before removeField is called with a
                    // TRAINER field.
                    viewModel.updateState {
                        copy(
                            fields = fields.filterNot {
                                it.type == PersonalBookingField.Type.DATE || it.type == PersonalBookingField.Type.SERVICE_ENTRY
                            },
                        )
                    }
                }

                viewModel.removeField(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.TRAINER,
                        value = event.trainerUid,
                    ),
                )
            }

            is BookingSelection.TimeSlotSelected -> {
                // при записи по услуге убираем поля тренера и записи на услугу
                if (viewModel.getState().isBookingByService) {
                    // For example, with fields SERVICE, TRAINER, DATE and booking by service, this
                    // leaves SERVICE, DATE before removeField is called with a DATE field carrying
                    // the chosen slot.
                    viewModel.updateState {
                        copy(
                            fields = fields.filterNot {
                                it.type == PersonalBookingField.Type.TRAINER || it.type == PersonalBookingField.Type.SERVICE_ENTRY
                            },
                        )
                    }
                }

                viewModel.removeField(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.DATE,
                        value = event.timeSlot,
                    ),
                )
            }

            is BookingSelection.ServiceEntrySelected -> {
                // Service-entry selections remove only their own field type, with no mode check.
                viewModel.removeField(
                    PersonalBookingField(
                        type = PersonalBookingField.Type.SERVICE_ENTRY,
                        value = event.serviceEntryId,
                    ),
                )
            }
        }
    }
}
