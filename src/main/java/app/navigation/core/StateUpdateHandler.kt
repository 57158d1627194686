/*
 * Acts as a one-argument function whose kind picks one update from a set of screen-state updates,
 * with target as the captured value. Most kinds are reducers: they take the current state and
 * return a copy with one field replaced by target. The others run side effects on a view model,
 * fragment or result screen and return Unit, and kind 0 returns a Boolean. Each branch casts value
 * and target to its own types, so a handler built with the wrong pair throws ClassCastException.
 */
package app.navigation.core

import android.os.Bundle
import cardsharingbinding.PeldaDorFormBinding
import citychange.CityChangeState
import clubpicker.ClubPickerState
import clubselection.ClubSelectionState
import filterupdates.FilterSelectionUpdate
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda
import lifecycleevents.StopEvent
import phonecommands.PhoneCodeCommand
import resultscreens.ResultScreen
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersResult
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import schedulefilters.ScheduleFilters
import screenresults.ScreenResult
import screens.ScreenViewModel
import searchstate.SearchState
import timeselection.TimeSelectionState
import trainerscreen.TrainerViewModel
import trainerstate.TrainerState
import trainerupdates.TrainerStateUpdate
import viewevents.ViewEvent

class StateUpdateHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Returns true when the bundle does not contain the key.
        0 -> !(target as Bundle).containsKey(value as String)
        // Only the search string changes, trimmed of leading and trailing whitespace. Every other
        // field keeps its value.
        1 -> (value as SearchState).copy(searchStringHelper = (target as String).trim())
        2 -> {
            val viewEvent = value as ViewEvent
            // Events other than StopEvent are ignored.
            if (viewEvent is StopEvent) {
                (target as ScreenViewModel).onStop()
            }
            Unit
        }
        3 -> {
            val error = value as Throwable?
            val currentState = target as TrainerViewModel
            val state = currentState.state as TrainerState
            // An error or a missing selection sends update 3. Only a clean result with a selected
            // trainer reloads trainers for that id.
            if (error != null || state.selected == null) {
                currentState.updateState(TrainerStateUpdate(3, currentState))
            } else {
                currentState.loadTrainers(state.selected!!.id)
            }
            Unit
        }
        4 -> (value as TimeSelectionState).copy(selectedTime = target as LocalDateTime)
        5 -> {
            val data = value as PhoneCodeData
            (target as PhoneFragment).statefulViewModel.apply {
                // The state update runs before the command carrying the phone number is sent.
                updateState(StateTransform(3, data))
                commands.o(PhoneCodeCommand(data.phone))
            }
            Unit
        }
        6 -> {
            val result = value as ScheduleFiltersResult
            (target as ScheduleFragment).statefulViewModel.apply {
                // The new trainer and service selections go into state before loadSchedule is
                // called.
                updateState(FilterSelectionUpdate(1, result.selectedTrainersData, result.selectedServicesData))
                loadSchedule()
            }
            Unit
        }
        7 -> (value as ScheduleFilters).copy(bundleData = target as FilterIdsWithNamesPair)
        8 -> {
            val state = value as ScreenResult
            (target as ResultScreen).stateStore?.setState(state)
            Unit
        }
        9 -> {
            val state = value as ClubSelectionState
            state.copy(
                clubItems = state.clubItems.map {
                    // Every matching club is replaced, not just the first, and the order is kept.
                    // For example, items with club ids 1, 2, 1 and a target with id 1 give target,
                    // the item with id 2, target.
                    if (it is LannoVelWithSelectionUi && it.clubId == (target as LannoVelWithSelectionUi).clubId) {
                        target
                    } else {
                        it
                    }
                }
            )
        }
        10 -> {
            val oldInstances = value as p9.r_2
            val componentStateHolder = target as p9.a_2
            val deferredStates = HashMap<Any?, Any?>()
            val deferredStateSuppliers = HashMap<Any?, Any?>()
            val createdInstances = HashMap<Any?, Any?>()
            // The same deferredStates and deferredStateSuppliers maps are passed both to p9.b_2
            // and to p9.f_2. Entries added through the scoped object while c runs therefore show
            // up in the returned value, and createdInstances starts empty.
            val scopedComponents2 = p9.b_2(
                componentStateHolder,
                deferredStates,
                oldInstances,
                deferredStateSuppliers,
            )
            oldInstances.c(scopedComponents2)
            p9.f_2(
                deferredStates,
                deferredStateSuppliers,
                createdInstances,
            )
        }
        11 -> (value as ClubPickerState).copy(selectedClub = target as ClubDataUi)
        12 -> (value as CityChangeState).copy(selectedClubData = target as ChangeCityDataUi)
        else -> {
            ((target as PeldaDorFormFragment).binding as PeldaDorFormBinding).phoneChangeResultTextView.setText(value as String)
            Unit
        }
    }
}
