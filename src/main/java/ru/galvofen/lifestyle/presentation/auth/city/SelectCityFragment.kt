/*
 * Shows a list of cities and lets the user pick one before going on to the phone step. State
 * drives the view: isLoading toggles the progress bar, each city becomes a SelectedCityData row
 * whose id is its code as a string, and selectedCity moves the highlight in the single-selection
 * adapter. A row tap finds the matching city in the current state, stores the selection and sends
 * SelectCityEvent. handleEvent then passes the city name to analyticsSender and posts navigation
 * to ToPhoneFragment. onDismissed reloads the cities through the view model.
 */
package ru.galvofen.lifestyle.presentation.auth.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import city.hilt.HiltCityFragment
import city.hilt.SelectCityEvent
import city.hilt.SelectCityState
import city.hilt.SelectCityViewModel
import city.hilt.SelectCityViewModelFactory
import city.hilt.ToPhoneFragment
import events.UiEvent
import handlers.serveUiEvent
import javax.inject.Inject
import javax.inject.Provider
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentSelectCityBinding
import ru.galvofen.lifestyle.presentation.auth.city.model.CityDataUi
import selectedcity.model.SelectedCityData
import app.mapping2.SingleSelectionAdapter
import state.StateHolder

class SelectCityFragment : HiltCityFragment<FragmentSelectCityBinding, SelectCityState, SelectCityViewModel>() {

    @Inject
    lateinit var viewModelProvider: Provider<SelectCityViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: SelectCityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SelectCityViewModelFactory(this)).get(SelectCityViewModel::class.java)
    }

    override fun getStateStore() = stateStoreValue

    /**
     * The bound lambdas read cityAdapter, which is declared below. This works only because they
     * run after construction, once state is delivered.
     */
    private val stateStoreValue: StateHolder<SelectCityState> = StateHolder.Builder<SelectCityState>().apply {
        bindViewProp(SelectCityState::isLoading) { isLoading: Boolean ->
            getBinding().progressBar.isVisible = isLoading
        }
        bindViewProp(SelectCityState::cities) { cities: List<CityDataUi> ->
            cityAdapter.submitList(cities.map { city -> SelectedCityData(city.code.toString(), city.name) })
        }
        bindViewProp(SelectCityState::selectedCity) { selectedCity: SelectedCityData? ->
            val newSelectedId = selectedCity?.id
            // Redraw the row losing the selection, then the row receiving it
            val previousSelectedId = cityAdapter.selectedId
            if (!previousSelectedId.isNullOrEmpty()) {
                cityAdapter.notifyItemChanged(
                    cityAdapter.currentList.indexOfFirst { it.id == cityAdapter.selectedId }
                )
            }
            cityAdapter.selectedId = newSelectedId
            if (!newSelectedId.isNullOrEmpty()) {
                cityAdapter.notifyItemChanged(
                    cityAdapter.currentList.indexOfFirst { it.id == newSelectedId }
                )
            }
        }
    }.build()

    /**
     * Tapped ids are compared with code.toString(), matching the mapping in the cities binding. If
     * no city in the current state matches, the tap is ignored and state is unchanged.
     */
    private val cityAdapter: SingleSelectionAdapter<SelectedCityData> =
        SingleSelectionAdapter { selectedCityData ->
            val cityDataUi =
                statefulViewModelValue.state.cities.find { it.code.toString() == selectedCityData.id }
                    ?: return@SingleSelectionAdapter
            // The selection is stored first, so the selectedCity binding redraws the rows before
            // the event is sent.
            statefulViewModelValue.updateState { copy(selectedCity = selectedCityData) }
            statefulViewModelValue.viewBus.sendEvent(SelectCityEvent(cityDataUi))
        }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSelectCityBinding {
        return FragmentSelectCityBinding.inflate(layoutInflater, container, false)
    }

    override fun onDismissed() {
        statefulViewModelValue.loadCities()
    }

    override fun bindViews(viewBinding: FragmentSelectCityBinding) {
        // Runs each time the views are bound, so returning to this screen sends the string again.
        analyticsSender.navigate("CityChoiceScreen")
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewBinding.cityRecyclerView.adapter = cityAdapter
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is SelectCityEvent -> {
                analyticsSender.navigate("UserChoseCity", "city_name" to event.cityData.name)
                statefulViewModelValue.run {
                    // The whole current city list goes to ToPhoneFragment as an array, together
                    // with the chosen city.
                    val citiesList = state.cities.toTypedArray()
                    postNavigation(ToPhoneFragment(citiesList, event.cityData), false)
                }
            }
            else -> serveUiEvent(event, null)
        }
    }

}
