/*
 * Loads the city list from CitySelectionSources when the view model is created and again on every
 * onStop, and keeps it in ChangeCityState. Each load collects a flow of results: onStart turns
 * isLoading on, every emitted result turns it off, a success replaces the list with
 * ChangeCityDataUi items, and a failure goes to showError.
 */
package app.changecity2

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import reflect.properties.CitySelectionSources
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import ui.base.StatefulViewModel

class ChangeCityViewModel(
    private val cityUseCase: CitySelectionSources,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ChangeCityState>() {

    /**
     * The screen starts with no cities and no loading indicator until the first flow emission
     * arrives.
     */
    override fun createInitialState(): ChangeCityState {
        return ChangeCityState(
            cities = listOf(),
            isLoading = false
        )
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        loadCities()
    }

    fun loadCities() {
        viewModelScope.launch {
            cityUseCase.invoke(Unit)
                .onStart {
                    updateState { it.copy(isLoading = true) }
                }
                .collect { result ->

                    updateState { it.copy(isLoading = false) }

                    // If the result is a failure, this branch is skipped, so the previously shown
                    // cities stay in the state.
                    result.onSuccess { loaded ->
                        // Map the loaded cities to UI models before replacing the list in the state
                        val mapped = loaded.map { items ->
                            ChangeCityDataUi(
                                code = items.code,
                                name = items.name
                            )
                        }
                        updateState {
                            it.copy(
                                cities = mapped
                            )
                        }
                    }

                    // A failed result only reports the error, with null as the second argument,
                    // and leaves the city list unchanged.
                    result.onFailure { showError(it, null) }
                }
        }
    }

    /**
     * Every stop starts a fresh load through the same path as init.
     */
    override fun onStop() {
        loadCities()
    }
}
