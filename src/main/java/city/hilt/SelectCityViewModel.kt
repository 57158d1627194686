/*
 * Loads cities from the data source and places them in SelectCityState, mapping each city and its
 * documents to UI models. isLoading is set while the load runs. Failures go to showError. A load
 * starts when the view model is built and runs again on every onStop call.
 */
package city.hilt

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import city.data.CityDataSources
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import ru.galvofen.lifestyle.presentation.auth.city.model.CountryCodeUi
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi
import ui.base.StatefulViewModel

class SelectCityViewModel(
	val cityRepository: CityDataSources,
	val analyticsSender: NavigationRouter
) :
	StatefulViewModel<SelectCityState>() {

	/**
	 * The load starts as soon as the view model exists, so observers first see the initial state:
	 * no cities and isLoading false.
	 */
	init {
		loadCities()
	}

	override fun createInitialState(): SelectCityState =
		SelectCityState(
			isLoading = false,
			cities = emptyList(),
			selectedCity = null,
		)

	override fun getAnalytics(): NavigationRouter = analyticsSender

	/**
	 * Each call starts a new collection in viewModelScope, so a later success replaces the city
	 * list with fresh data.
	 */
	override fun onStop() {
		loadCities()
	}

	fun loadCities() {
		viewModelScope.launch {
			// onStart sets isLoading before the first result arrives. onCompletion clears it when
			// the flow ends normally, fails or is cancelled, so the flag cannot stay set.
			cityRepository(Unit).onStart {
				updateState {
					copy(isLoading = true)
				}
			}.onCompletion {
				updateState {
					copy(isLoading = false)
				}
			}.collect { result ->
				result.onSuccess { cities ->
					updateState {
						copy(
							cities = cities.map { city ->
								CityDataUi(
									code = city.code,
									name = city.name,
									currencySymbol = city.currencySymbol,
									countryCode = CountryCodeUi(
										code = city.countryCode.code,
										mask = city.countryCode.mask
									),
									availableSections = city.availableSections,
									rules = city.rules,
									pdn = city.pdn,
									safetyInstructions = city.safetyInstructions,
									contractCorpGeneral = city.contractCorpGeneral,
									documents = city.documents.map { document ->
										DocumentUi(
											nameRef = document.nameRef,
											name = document.name,
											url = document.url
										)
									}
								)
							}
						)
					}
				}
				// A failure only reports the error, and any cities loaded earlier stay in the
				// state.
				result.onFailure {
					showError(it, null)
				}
			}
		}
	}
}
