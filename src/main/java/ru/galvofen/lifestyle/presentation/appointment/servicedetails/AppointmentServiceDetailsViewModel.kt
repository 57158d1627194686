/*
 * Loads and shows the details of one service, tracks views of it, toggles its favourite state and
 * hands the booking choice to the screen. Loading starts as soon as the view model is built,
 * through onStop. The loader is picked by the screen the user came from. Favourite updates and
 * booking events both read the service held in currentState, so they do nothing useful until a
 * load has filled it in.
 */
package ru.galvofen.lifestyle.presentation.appointment.servicedetails

import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import booking.PersonalBookingFactory
import app.services.AddServiceToFavoritesUseCase
import app.services.RemoveServiceFromFavoritesUseCase
import app.appointment.servicedetails.AppointmentServiceDetailsState
import app.appointment.servicedetails.LoadServiceDetailsCoroutine
import app.appointment.servicedetails.loadServiceDetailsFromOnboarding
import domain.service.GetServiceDetailsUseCase
import ixronia.GetIxroNiaServiceDetailsUseCase
import kotlinx.coroutines.launch
import text.TextResource
import com.redmadrobot.extensions.lifecycle.Event
import app.appointment.servicedetails.ServiceAppointmentClickedEvent
import app.appointment.servicedetails.updateServiceFavorite
import app.appointment.servicedetails.updateServiceUnFavorite
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen

class AppointmentServiceDetailsViewModel(
    val params: AppointmentServiceDetailsParamsUi,
    val detailsSource: GetServiceDetailsUseCase,
    val pricesSource: GetIxroNiaServiceDetailsUseCase,
    val settingsSource: AddServiceToFavoritesUseCase,
    val userSource: RemoveServiceFromFavoritesUseCase,
    val analyticsSender: NavigationRouter,
    val personalBookingEntryPoint: PersonalBookingFactory,
) : StatefulViewModel<AppointmentServiceDetailsState>() {

    init {
        // Calling onStop here starts the details load at construction, before any screen lifecycle
        // callback.
        onStop()
    }

    /**
     * Starts with the name taken from params, so a title can show before loading ends; the two
     * flags start false and the last field starts null.
     */
    override fun createInitialState(): AppointmentServiceDetailsState =
        AppointmentServiceDetailsState(
            params.name,
            false,
            false,
            null,
        )

    /**
     * Hands the base class the same router that trackServiceView reports through.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        // fromScreen is matched as Any against the enum constants, so only a value equal to
        // SERVICE_DETAILS or HOME takes the onboarding branch; any other value falls to else.
        when (params.fromScreen as Any) {
            AppointmentNavigationParentScreen.SERVICE_DETAILS,
            AppointmentNavigationParentScreen.HOME, -> viewModelScope.launch { loadServiceDetailsFromOnboarding() }
            else -> viewModelScope.launch { LoadServiceDetailsCoroutine(this@AppointmentServiceDetailsViewModel).run() }
        }
    }

    fun trackServiceView() {
        // An empty serviceUids list sends an empty service_id rather than failing;
        // available_booking comes from the current state at the moment of the call.
        analyticsSender.navigate(
            "ServicePage",
            "type" to params.evdeTor.value,
            "service_name" to params.name,
            "service_id" to params.serviceUids.firstOrNull().orEmpty(),
            "available_booking" to state.isGroupServiceAvailable(),
        )
    }

    /** The personal booking screens this screen opens. */
    val personalBookingScreens: PersonalBookingFactory get() = personalBookingEntryPoint

    /**
     * Public wrapper so code given this view model, such as the loader above, can post events.
     */
    fun navigateTo(event: Event) = postEvent(event)

    /**
     * Public wrapper over showError; text may be null.
     */
    fun handleError(error: Throwable, text: TextResource?) = showError(error, text)

    /**
     * Without a loaded service the tap does nothing. Otherwise it starts the opposite of the
     * current favourite state.
     */
    fun onFavoritesClicked() {
        val service = currentState.service ?: return
        if (service.isFavorite) {
            viewModelScope.launch { updateServiceUnFavorite(service) }
        } else {
            viewModelScope.launch { updateServiceFavorite(service) }
        }
    }

    /** The screen decides from the entry kinds whether to offer the training type sheet. */
    fun onNavigateToAppointmentClicked() {
        postEvent(
            ServiceAppointmentClickedEvent(
                currentState.hasPersonalEntries,
                currentState.hasGroupEntries,
                currentState.isGroupServiceAvailable(),
            )
        )
    }

    /** The onboarding booking takes the same choice; the screen then books the first entry. */
    fun onNavigateToAppointmentToOnboardServiceClicked() = onNavigateToAppointmentClicked()

    /**
     * Callers supply only the params; building the other constructor dependencies is left to the
     * implementation.
     */
    interface Factory {
        fun create(params: AppointmentServiceDetailsParamsUi): AppointmentServiceDetailsViewModel
    }
}
