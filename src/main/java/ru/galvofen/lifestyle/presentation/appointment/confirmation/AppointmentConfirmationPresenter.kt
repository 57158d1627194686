package ru.galvofen.lifestyle.presentation.appointment.confirmation

import app.schedule.GetCalendarSyncEnabledUseCase
import app.schedule.ReserveTorreRexUseCase
import app.routing.NavigationRouter
import events5.ViewState
import torrerex.ConfirmTorreRexState
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ui.base.StatefulViewModel

class AppointmentConfirmationPresenter(
    private val params: AppointmentParamsUi,
    private val interactor: ReserveTorreRexUseCase,
    private val repository: GetCalendarSyncEnabledUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    interface ConfirmationFactory {
        fun create(params: AppointmentParamsUi): AppointmentConfirmationPresenter
    }

    /**
     * Formats times as hours and minutes, per HOUR_MINUTE_PATTERN.
     */
    private val timeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN
    )

    /**
     * The state starts with the flag false and takes club, trainer and service from params; club
     * and trainer may be null.
     */
    override fun createInitialState(): ViewState = ConfirmTorreRexState(
        false,
        params.club,
        params.trainer,
        params.service
    )

    /**
     * The injected NavigationRouter serves as this screen's analytics.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender
}
