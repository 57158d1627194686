/*
 * Holds no-argument callbacks, each bound to one view model, that run a screen action when
 * invoked: opening the duration picker from self-activity state, reloading activity history,
 * starting the personal booking fetch, or posting the add-activity destination from the statistics
 * screen.
 */
package app.selfactivity.navigation

import app.useractivity.history2.UserActivityHistoryViewModel
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.PersonalBookingViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel
import tracking.TrackingEvent

class SelfActivityActionReference(
    private val viewModel: UserSelfActivityViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.analyticsSender.send(TrackingEvent("AddActivityDuration", emptyMap()))
        // The state keeps the duration in minutes, the picker takes hours and minutes
        val duration = viewModel.currentState.duration
        // For example, 135 minutes becomes 2 hours and 15 minutes.
        val params = DurationPickerParams(duration / 60, duration % 60)
        viewModel.postNavigation(ToDurationPicker(params), false)
    }
}

class UserActivityHistoryLoadActionReference(
    private val viewModel: UserActivityHistoryViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.refreshScreen()
    }
}

class PersonalBookingLoadActionReference(
    private val viewModel: PersonalBookingViewModel
) : Function0<Unit> {

    override fun invoke() {
        // The loading flag is raised before the fetch is started; this callback never clears it.
        viewModel.updateState { copy(isLoading = true) }
        viewModel.fetchAvailableParams()
    }
}

class UserActivityStatisticsNavigationModel(
    private val viewModel: UserActivityStatisticsViewModel
) : Function0<Unit> {

    override fun invoke() {
        // The destination is built from the view model's generated id with null as the second
        // argument, then posted as an event rather than through postNavigation.
        val destination = viewModel.selfActivityNavigator
            .toAddActivityDestination(viewModel.generatedId, null)
        viewModel.postEvent(destination)
    }
}
