/*
 * Runs one of several one-argument updates chosen by kind. Some return a copy of a screen state
 * with one field taken from arg, and some act through arg and return Unit. Callers pass it where a
 * state-to-state function is expected, so p0 has to be the type the chosen kind casts it to.
 */
package app.selfactivity.navigation

import app.useractivity.history2.UserActivityHistoryState
import activityhistoryevents.FiltersChangedEvent
import dispatch.ActionDispatcher
import actions.ReloadAction
import home.HomeViewModel
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import app.schedule.filters.ScheduleFiltersState
import selfactivity.state.UserSelfActivityState
import app.appointment.spa.AppointmentSpaServicesState
import spaservices.SpaServiceUi
import app.ixronia.IxroNiaState

// Several one-argument callbacks in one class; [kind] selects which one runs with [arg].
class MultiActionUpdater(private val kind: Int, private val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The no-argument form picks the fallback branch with a null arg, so invoke returns null.
     */
    constructor() : this(11, null)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        // If kind and p0 do not match, the cast throws ClassCastException.
        return when (kind) {
            0 -> (p0 as UserSelfActivityState).copy(selectedDate = arg as LocalDate)

            1 -> {
                val state = p0 as AppointmentSpaServicesState
                val replaceItem = arg as SpaServiceUi
                // Matching is by uid. Every entry with that uid becomes replaceItem, and if
                // nothing matches the items stay the same, though map still builds a new list.
                state.copy(filteredServices = state.filteredServices.map { if (it.uid == replaceItem.uid) replaceItem else it })
            }

            2 -> {
                (arg as ActionDispatcher).dispatch(ReloadAction)
                Unit
            }

            // p0 is ignored here, and the result is built from the view model's current item.
            3 -> PersonalBookingViewModel.toBookingState((arg as PersonalBookingViewModel).item)

            4 -> (p0 as IxroNiaState).copy(availableClubs = arg as List<Nothing>)

            5 -> {
                val module = arg as a9.B_2
                module.g.a(module, p0 as w9.c_2, module.d)
            }

            6 -> {
                val dispatcher = arg as b.q_2
                if (dispatcher.d == null) {
                    val callback = dispatcher.c.lastOrNull { it.a }
                }
                Unit
            }

            7 -> (p0 as UserActivityHistoryState).copy(selectedFilters = (arg as FiltersChangedEvent).filters)

            // UiStateUpdater kind 8 builds this update from the FilterIdsWithNamesPair picked on
            // the schedule filters screen.
            8 -> (p0 as ScheduleFiltersState).copy(selectedTrainersData = arg as FilterIdsWithNamesPair)

            9 -> {
                val adapter = (arg as MelreRaFragment).adapter
                // p0 must be a non-null Boolean, and the flag is stored on the adapter before
                // setIcon is called.
                adapter.isInBackground = p0 as Boolean
                adapter.setIcon()
                Unit
            }

            10 -> {
                (arg as HomeViewModel).onStop()
                Unit
            }

            else -> arg as ma.b_2?
        }
    }
}
