/*
 * Shows a searchable list of services, lets the user select up to 20 of them, and passes the
 * selected ids and names back to the previous navigation entry. State flows one way:
 * PrivaTorViewModel holds a PrivaTorState, and the StateHolder in adapterDelegate turns parts of
 * it into the visibility of views, the list contents and the search text. User input flows the
 * other way, through click listeners, SearchTextWatcher and onServiceClick, which change state or
 * call view model methods. When the view model emits SelectedServicesChanged, the fragment logs
 * analytics, stores the result on the previous back stack entry and pops.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.privator

import adapters.ServicesAdapter
import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.privator.PrivaTorBaseFragment as BindingBaseFragment
import app.privator.PrivaTorFragmentArgs
import app.privator.PrivaTorState
import app.privator.PrivaTorViewModelFactory
import app.privator.NoArgsAction
import app.privator.SearchTextWatcher
import app.privator.SelectedServicesChanged
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleDefaultEvent
import events.UiEvent
import app.ui.extensions.findNavHostChild
import app.ui.extensions.setResultOnPreviousEntry
import javax.inject.Inject
import keyboard.KeyboardFocusChangeListener
import keyboard.hideKeyboard
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.FragmentPrivaTorBinding
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import state.StateHolder
import ru.galvofen.lifestyle.ui.view.setDescriptionRes
import ru.galvofen.lifestyle.ui.view.setTitleText
import app.resources11.ToastType

@AndroidEntryPoint
class PrivaTorFragment :
    BindingBaseFragment<FragmentPrivaTorBinding>(),
    ServicesAdapter.Callback {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: PrivaTorViewModel.Factory

    /**
     * Navigation arguments are read from the fragment arguments only when argsLazy.value is first
     * used, in bindViews or render.
     */
    private val argsLazy = navArgs<PrivaTorFragmentArgs>()
    override val viewModel: PrivaTorViewModel by viewModels {
        PrivaTorViewModelFactory(this, arguments, this)
    }
    /**
     * Lazy so the listener, which holds this fragment, is created only when bindViews attaches it
     * to the list.
     */
    private val scrollListener by lazy { ServicesScrollListener(this) }
    override val adapterDelegate = StateHolder.Builder<PrivaTorState>().apply {
        bindAfter(
            StateHolder.Builder.combine(
                PrivaTorState::isLoading,
                PrivaTorState::services
            )
        ) { state ->
            val isServicesEmpty = state.services.isEmpty()
            // Content shows only after loading has finished and the list is not empty. For
            // example, isLoading false with 3 services shows the content and hides the shimmer.
            val isShowContent = !state.isLoading && !isServicesEmpty
            binding.contentGroup.visibility = if (isShowContent) VISIBLE else GONE
            binding.contentShimmer.visibility = if (state.isLoading) VISIBLE else GONE
            // The reset link appears only after loading has finished and at least one service is
            // selected.
            binding.resetText.visibility = if (!state.isLoading && state.services.any { it.isSelected }) VISIBLE else GONE
        }

        // The adapter gets the filtered list, while services keeps the full list with its
        // selection flags.
        onChange(PrivaTorState::filteredServices) { services -> servicesAdapter.setServices(services) }

        onChange(PrivaTorState::searchValue) { searchText ->
            binding.searchViewEditText.also {
                // setText would fire the text watcher attached in bindViews again and move the
                // cursor while the user types, so the field is overwritten only when state differs
                // from it, as when clearSearchValue empties it.
                if (it.text.toString() != searchText) {
                    it.setText(searchText)
                    it.setSelection(searchText.length)
                }
            }
            binding.eraseSearchViewImage.visibility = if (searchText.isNotEmpty()) VISIBLE else GONE
        }
        // The predicate redraws the empty view only when isLoading, services or filteredServices
        // change.
        render({ it }, { state ->
            val isVisible = state.services.isNotEmpty() && state.filteredServices.isNotEmpty()
            // The empty view shows after loading when there are no services or when the search
            // matches none of them.
            binding.emptyContentView.visibility = if (!state.isLoading && !isVisible) VISIBLE else GONE
            // With no services at all, emptyTitle and the empty description are used; with
            // services but no matches, filteredEmptyTitle and the filtered description are used.
            val title = if (state.services.isEmpty()) {
                argsLazy.value.privaTorParams.emptyTitle
            } else {
                argsLazy.value.privaTorParams.filteredEmptyTitle
            }
            val description = if (state.services.isEmpty()) {
                StringIds.change_services_empty_description
            } else {
                StringIds.change_services_filtered_empty_description
            }
            binding.emptyContentView.setTitleText(title)
            binding.emptyContentView.setDescriptionRes(description)
        }) { old, new ->
            new.isLoading != old.isLoading ||
                new.services != old.services ||
                new.filteredServices != old.filteredServices
        }
    }.build()

    private val servicesAdapter = ServicesAdapter(callback = this)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPrivaTorBinding.inflate(
            inflater,
            container,
            false
        )

    override fun FragmentPrivaTorBinding.bindViews() {
        analyticsSender.navigate("FilterByServicesScreen")
        findNavHostChild()?.setBottomBarVisible(false)
        root.setOnClickListener { servicesRecyclerView.hideKeyboard() }
        // Closing leaves the screen without setting a result, so the previous screen keeps its
        // current filter.
        closeIcon.setOnClickListener { viewModel.postPopBackStack(false) }
        servicesRecyclerView.adapter = servicesAdapter
        servicesRecyclerView.addOnScrollListener(scrollListener)
        searchViewEditText.onFocusChangeListener = KeyboardFocusChangeListener()
        searchViewEditText.setOnClickListener { viewModel.onSearchClick() }
        searchViewEditText.addTextChangedListener(SearchTextWatcher(this@PrivaTorFragment))
        eraseSearchViewImage.setOnClickListener {
            searchViewEditText.hideKeyboard()
            viewModel.clearSearchValue()
        }
        // The selection comes back as a SelectedServicesChanged event in handleEvent, which sets
        // the result and closes the screen.
        applyButton.setOnClickListener { viewModel.handleChooseServicesClick() }
        resetText.setOnClickListener { viewModel.clearSelectedServices() }
        titleText.setText(argsLazy.value.privaTorParams.title)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is NoArgsAction -> showSnackbar(
                message = getString(StringIds.change_services_exceeding_error),
                toastKind = ToastType.ToastKind
            )

            is SelectedServicesChanged -> {
                val changedPair = event.run { FilterIdsWithNamesPair(selectedServicesIds, selectedServicesNames) }
                analyticsSender.navigate(
                    "FilterByServicesSelected",
                    Pair("services_quantity", event.selectedServicesNames.size),
                    Pair("service_name", event.selectedServicesNames),
                )
                // The result is stored before popping so the previous entry can read it under this
                // key when it returns.
                setResultOnPreviousEntry("CHANGE_SERVICES_RESULT_KEY", changedPair)
                viewModel.postPopBackStack(false)
            }

            else -> handleDefaultEvent(event, null)
        }
    }

    override fun onServiceClick(service: ServiceUi) {
        binding.searchViewEditText.hideKeyboard()
        val model = viewModel
        val updatedService = service.copy(isSelected = !service.isSelected)
        if (updatedService.isSelected) {
            // The limit is checked only when selecting, so deselecting always succeeds. With 20
            // selected, tapping a 21st posts NoArgsAction and leaves state unchanged.
            val selectedServices = model.currentState.services.filter { it.isSelected }
            // at most 20 services may be selected
            if (selectedServices.size >= 20) {
                model.events.post(NoArgsAction)
                return
            }
        }
        // Matching by uid over the full services list, not the filtered one, keeps selections that
        // the current search hides.
        val services = model.currentState.services.map {
            if (it.uid == updatedService.uid) updatedService else it
        }
        model.updateState { it.copy(services = services) }
        model.onServicesChanged()
    }
}
