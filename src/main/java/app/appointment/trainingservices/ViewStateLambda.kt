/*
 * Runs one-argument callbacks chosen by branch number. Branches 0, 1 and 4 return an updated
 * screen state. Branches 2 and 3 react to an event or a switch change and return Unit. Every other
 * branch renders a Kotlin type to text with the captured renderer. Branch 1 also writes
 * refetchRequested on the captured booking view model while it appends a service entry field, so
 * it both mutates the view model and returns a state.
 */
package app.appointment.trainingservices

import personal.booking.PersonalBookingState
import coroutines.Launchers
import app.events5.AppEvent
import forceupdate.ForceUpdateViewModel
import events3.ForceUpdateStoreSelectedEvent
import app.hilt.profile.SmsNotificationsSwitch
import renderer.RendererForKotlinType
import ru.galvofen.lifestyle.core.presentation.paging.PageLoadingState
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingFieldLookup
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import scopes.ViewModelScopes
import types.KotlinType
import app.useractivity.history2.UserActivityHistoryState
import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas; [branch] selects the body, [captured] is its captured value. */
class ViewStateLambda(
    @JvmField val branch: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (branch) {
            0 -> {
                val appointmentTrainingServicesState = p as AppointmentTrainingServicesState
                // Only the selected club changes (the copy's default mask 509 keeps every other field).
                appointmentTrainingServicesState.copy(selectedClub = captured as ClubDataUi)
            }
            1 -> {
                var personalBookingState = p as PersonalBookingState
                val availableBookingOptionsUi: AvailableBookingOptionsUi? =
                    personalBookingState.availableBookingOptions.getOrNull()
                // Nothing changes unless options are available, a service is chosen and no
                // training hint is set; in every other case p is returned as it is.
                if (availableBookingOptionsUi != null) {
                    val personalBookingViewModel = captured as PersonalBookingViewModel
                    val serviceId = personalBookingState.serviceId
                    if (serviceId != null && personalBookingState.trainingHint == null) {
                        val bookingServiceUi: BookingServiceUi? =
                            availableBookingOptionsUi.services.firstOrNull { it.uid == serviceId }
                        val serviceEntries = bookingServiceUi?.entries ?: emptyList()
                        // A service with a single entry gets that entry selected automatically
                        val serviceEntryName = if (serviceEntries.size == 1) {
                            (serviceEntries.first() as BookingServiceEntryUi).serviceUid
                        } else {
                            null
                        }
                        // With zero or several entries, or no matching service, no field is added,
                        // but the unchanged state is still returned early.
                        if (serviceEntryName != null) {
                            val fields: List<PersonalBookingField> = personalBookingState.fields
                            // The flag is computed on the fields before the entry is appended. It
                            // becomes false only when both lookups find a field; for example, if
                            // findLast finds nothing, it is set to true.
                            personalBookingViewModel.refetchRequested =
                                !(PersonalBookingFieldLookup.findFirst(fields) != null &&
                                    PersonalBookingFieldLookup.findLast(fields) != null)
                            // The entry is appended to a new fields list without checking for an
                            // existing SERVICE_ENTRY field.
                            personalBookingState = PersonalBookingState.copy(
                                personalBookingState,
                                fields + PersonalBookingField(PersonalBookingField.Type.SERVICE_ENTRY, serviceEntryName),
                                null, null, false, 59
                            )
                        }
                        return personalBookingState
                    }
                }
                personalBookingState
            }
            2 -> {
                val appEvent = p as AppEvent
                // Only ForceUpdateStoreSelectedEvent opens the store, using the event's install
                // source, and other events are ignored.
                if (appEvent is ForceUpdateStoreSelectedEvent) {
                    (captured as ForceUpdateViewModel).openStore(appEvent.installSource)
                }
                Unit
            }
            3 -> {
                val enabled = p as Boolean
                val profileSettingsFragment = captured as ProfileSettingsFragment
                // The tap is tracked before SmsNotificationsSwitch is launched in the view model
                // scope, and invoke does not wait for that work.
                profileSettingsFragment.trackTouchSwitch("SMS_notification")
                val viewModel = profileSettingsFragment.getViewModel()
                Launchers.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null, SmsNotificationsSwitch(viewModel, null, enabled), 3
                )
                Unit
            }
            4 -> {
                val userActivityHistoryState = p as UserActivityHistoryState
                // Returns a copy holding the captured paging load state, with false for the
                // boolean given.
                UserActivityHistoryState.copy(
                    userActivityHistoryState, null, captured as PageLoadingState, null, null, false, 29
                )
            }
            else -> (captured as RendererForKotlinType).render(p as KotlinType)
        }
    }
}
