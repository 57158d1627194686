/*
 * Runs one of several one-argument callbacks chosen by kind, covering self-activity, trainers,
 * booking, documents, schedule and error screens. Pure branches return a copied state. Callback
 * branches take the view model or fragment from arg and push updates through updateState, so they
 * return Unit. Kind 8 chains into MultiActionUpdater kind 8, which does the actual state copy. Any
 * kind without its own branch falls through to error display, so p0 must then be an AppException.
 */
package app.selfactivity.navigation

import booking.BookingState
import documents.chaindocs.ResetLoadingState
import errorhandling.showError
import errorhost.ErrorHost
import rustore.AppException
import app.schedule.model.ActivityHistoryFilters
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import resources.R
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.model.TrainerClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import schedule.ScheduleState
import app.schedule2.ScheduleDate
import selfactivity.state.UserSelfActivityState
import app.trainer.details.TrainerDetailsState
import trainers.TrainersState
import app.appointment.trainingservices.ClearStateUpdate
import app.appointment.trainingservices.StateUpdateLambda

// Several one-argument callbacks in one class; [kind] selects which one runs with [arg].
class UiStateUpdater(private val kind: Int, private val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Changing the activity type also clears distance, so a value entered for the previous
            // type does not carry over.
            0 -> (p0 as UserSelfActivityState).copy(
                activityType = arg as UserSelfActivityTypeUi,
                distance = null
            )

            1 -> {
                val error = p0 as Throwable?
                val viewModel = arg as AppointmentTrainingServicesViewModel
                // This works as a completion callback, where p0 is the error or null. It reloads
                // only when there is no error and a service is still selected. An error or a
                // missing selection clears the state through ClearStateUpdate instead.
                if (error == null && viewModel.getState().selectedService != null) {
                    viewModel.reload()
                } else {
                    viewModel.updateState(ClearStateUpdate)
                }
                Unit
            }

            2 -> {
                val state = p0 as TrainersState
                val trainer = arg as TrainerDataUi
                // The updated trainer replaces its match by id in both lists, so the favourites
                // and the full list stay the same.
                state.copy(
                    trainers = state.trainers.map { if (it.id == trainer.id) trainer else it },
                    favoriteTrainers = state.favoriteTrainers.map { if (it.id == trainer.id) trainer else it }
                )
            }

            // p0 is ignored, and the result is whatever BookingState the shared ref holds at call
            // time.
            3 -> (arg as Ref.ObjectRef<BookingState>).element

            4 -> {
                val club = p0 as TrainerClubDataUi
                val viewModel = (arg as TrainerDetailsFragment).viewModel
                // toMutableList copies only the list, so the isSelected changes below alter the
                // club objects inside the view model's state.
                val clubs = (viewModel.getState() as TrainerDetailsState).clubs.toMutableList()
                val selectedIndex = clubs.indexOfFirst { it.isSelected }
                // The old selection is cleared first, so at most one club ends up selected. If no
                // clubId matches, none is.
                if (selectedIndex != -1) {
                    clubs[selectedIndex].isSelected = false
                }
                clubs.firstOrNull { it.clubId == club.clubId }?.isSelected = true
                // The club is handed to the view model as a state update once the flags are set.
                viewModel.updateState(StateUpdateLambda(3, club))
                Unit
            }

            5 -> {
                // The work runs only when p0 is true. It shows the signed message with the check
                // icon and resets loading, while false does nothing.
                if (p0 as Boolean) {
                    val fragment = arg as DocumentsFragment
                    val message = fragment.getString(R.string.documents_signed)
                    fragment.showMessage(R.drawable.ic_check_appointment, message)
                    fragment.viewModel.updateState(ResetLoadingState)
                }
                Unit
            }

            // The date is stored together with isDateSelected set to true, so the schedule treats
            // it as a date the user chose.
            6 -> (p0 as ScheduleState).copy(
                selectedDate = arg as ScheduleDate,
                isDateSelected = true
            )

            7 -> (p0 as ActivityHistoryFilters).copy(activityTypes = arg as List<Nothing>)

            8 -> {
                val pair = p0 as FilterIdsWithNamesPair
                val viewModel = (arg as ScheduleFiltersFragment).viewModel
                // The picked trainers are forwarded to MultiActionUpdater kind 8, which copies
                // them into selectedTrainersData.
                viewModel.updateState(MultiActionUpdater(8, pair))
                Unit
            }

            9 -> k9.i_2.v(arg as k9.i_2, p0 as w9.f_2)

            else -> {
                // This is the fallback for every other kind, and it shows the AppException through
                // the ErrorHost passed as arg.
                showError(arg as ErrorHost, p0 as AppException)
                Unit
            }
        }
    }
}
