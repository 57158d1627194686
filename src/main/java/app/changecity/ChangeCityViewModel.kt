package app.changecity

import kotlinx.coroutines.flow.MutableStateFlow
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import app.routing.NavigationRouter
import ui.base.StatefulViewModel

/**
 * ViewModel переключения режима отображения экрана клубов
 */
class ChangeCityViewModel(
    val selectedCityFlow: MutableStateFlow<ChangeCityDataUi?>,
    private val analyticsSender: NavigationRouter
)  : StatefulViewModel<ClubsRootState>() {

    /**
     * The view starts in list mode with no city, so setViewMode does nothing until a city is set
     * in the state.
     */
    override fun createInitialState(): ClubsRootState {
        return ClubsRootState(
            viewMode = ViewMode.List,
            selectedCity = null,
            isModeButtonVisible = true,
            isCityChangeable = true,
            isListWithHeaders = false
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /** The mode button switches to the other view mode. */
    fun onModeButtonClick() {
        setViewMode(if (getState().viewMode == ViewMode.List) ViewMode.Map else ViewMode.List)
    }

    /** The chosen city goes to the flow that the clubs list and map follow. */
    suspend fun changeSelectedCity(city: ChangeCityDataUi) {
        selectedCityFlow.emit(city)
    }

    fun setViewMode(viewMode: ViewMode) {
        // без выбранного города режим не переключается
        val city = getState().selectedCity ?: return

        // The state is read again after the update, so the event carries the new view mode and the
        // current header and in-app flags.
        updateState { it.copy(viewMode = viewMode) }
        getState().apply {
            eventBus.post(ChangeViewModeEvent(this.viewMode, city, isCityChangeable, isListWithHeaders))
        }
    }

}
