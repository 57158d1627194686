/*
 * Backs the appointment confirmation step: its initial view state is built from the club, trainer
 * and service in the appointment parameters, and reserveTraining starts the reservation in a
 * coroutine bound to viewModelScope. The parameters are fixed at construction, so each parameter
 * set needs its own presenter, made through ConfirmationFactory.
 */
package ru.galvofen.lifestyle.presentation.appointment.confirmation

import app.schedule.GetCalendarSyncEnabledUseCase
import app.schedule.ReserveTorreRexUseCase
import app.routing.NavigationRouter
import events5.ViewState
import torrerex.ConfirmTorreRexState
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ui.base.StatefulViewModel
import androidx.lifecycle.viewModelScope
import app.appointment.reserve.ReserveTrainingCoroutine
import kotlinx.coroutines.launch

class AppointmentConfirmationPresenter(
    val params: AppointmentParamsUi,
    val interactor: ReserveTorreRexUseCase,
    val repository: GetCalendarSyncEnabledUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    interface ConfirmationFactory {
        fun create(params: AppointmentParamsUi): AppointmentConfirmationPresenter
    }

    private val timeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
    )

    /**
     * Starts with false, then copies club, trainer and service from params unchanged; club and
     * trainer may be null here.
     */
    override fun createInitialState(): ViewState = ConfirmTorreRexState(
        false,
        params.club,
        params.trainer,
        params.service
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /** The confirmation button: reserves the training; the outcome comes as events (ReserveTrainingCoroutine). */
    fun reserveTraining() {
        // this@ passes the presenter itself, not the coroutine scope; the job is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch { ReserveTrainingCoroutine(this@AppointmentConfirmationPresenter).run() }
    }
}
