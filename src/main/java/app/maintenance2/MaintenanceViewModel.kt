/*
 * Loads the system status and turns the result into screen state and one-off effects. The
 * repository call is wrapped in a flow, and a failed result becomes an exception inside it through
 * getOrThrow. asResource turns the flow into resources, and each one is first stored in
 * MaintenanceState.status. A GREEN status sends ResetPasswordEvent on the app event source. Any
 * other status either posts a maintenance snackbar or, while skipFirstMessage is set, posts
 * nothing and clears the flag through ErrorClearer. A resource error goes to postThrowableError
 * with the update-failure text.
 */
package app.maintenance2

import androidx.lifecycle.viewModelScope
import app.events4.ResetPasswordEvent
import app.events5.AppEventSource
import app.maintenance.MaintenanceRepositoryImpl
import app.maintenance3.MaintenanceState
import app.navigation.ProfileHelpNavigator
import app.resources9.StringResources
import app.routing.NavigationRouter
import resource.asResource
import text.TextResource
import events5.ViewState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.galvofen.lifestyle.features.maintenance.impl.domain.model.SystemStatusType
import technical.works.TechnicalWorksScreen
import ui.base.StatefulViewModel

class MaintenanceViewModel(
    private val analyticsSender: NavigationRouter,
    private val statusRepository: MaintenanceRepositoryImpl,
    val statusReporter: ProfileHelpNavigator,
    private val appEvents: AppEventSource,
) : StatefulViewModel<ViewState>() {

    override fun createInitialState(): ViewState = MaintenanceState()

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Registers the technical works screen with the router before the first status request is
        // launched.
        analyticsSender.addDestinationListener(TechnicalWorksScreen)
        observeSystemStatus()
    }

    /**
     * Each call launches another collection in viewModelScope, so calling this again besides the
     * call from init sends a second request.
     */
    fun observeSystemStatus() {
        flow {
            emit(statusRepository.getSystemStatus().getOrThrow())
        }.asResource().onEach { lce ->
            updateState { state -> (state as MaintenanceState).copy(status = lce) }
            lce.data?.let { systemStatus ->
                if (systemStatus.status == SystemStatusType.GREEN) {
                    appEvents.send(ResetPasswordEvent)
                } else {
                    // State is read after the status update above. With the flag set, the first
                    // non-green result is skipped and the flag is reset, so a later non-green
                    // result does show the snackbar.
                    if (!(state as MaintenanceState).skipFirstMessage) {
                        postSnackbar(TextResource.StringId(StringResources.maintenance_in_progress))
                    } else {
                        updateState(ErrorClearer)
                    }
                }
            }
            lce.error?.let { error ->
                postThrowableError(error, TextResource.StringId(StringResources.maintenance_update_fail))
            }
        }.launchIn(viewModelScope)
    }
}
