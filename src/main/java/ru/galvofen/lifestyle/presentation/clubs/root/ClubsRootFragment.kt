/*
 * Hosts a nested navigation container that shows the clubs either as a list or as a map, plus a
 * button that switches between the two. On the first view creation, the navigation arguments seed
 * the view model's state (view mode, city changeability, default city, list headers) and are then
 * cleared. Every view creation then navigates the nested controller to the destination that
 * matches that state. The state binder keeps the button's visibility and icon in step with the
 * state. A ChangeViewModeEvent from the view model triggers a new navigation with the event's
 * values.
 */
package ru.galvofen.lifestyle.presentation.clubs.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import state.StateHolder as StateBinder
import clubs.R
import app.resources3.ToClubsListFragment
import app.resources3.ToClubsMapFragment
import app.changecity.ClubsRootBaseFragment
import app.changecity.ChangeCityViewModel
import app.changecity.ChangeViewModeEvent
import app.changecity.CityChangeableUpdate
import app.changecity.ModeButtonVisibleUpdate
import app.changecity.ClubsRootFragmentArgs
import app.changecity.ClubsRootState
import app.changecity.ClubsRootView
import app.changecity.ViewModelFactory
import dialogs.handleEvent
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.extensions.findNavHostChild
import extensions.handleBackToDestination
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.databinding.FragmentClubsRootBinding
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import app.resources11.ToastType

class ClubsRootFragment : ClubsRootBaseFragment<FragmentClubsRootBinding>(),
    ClubsRootView {
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider, so it
     * outlives configuration changes. NONE skips locking, so it must be read from the main thread
     * only.
     */
    override val viewModel: ChangeCityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this)).get(ChangeCityViewModel::class.java)
    }

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<ChangeCityViewModel>

    override val state: StateBinder<ClubsRootState> = StateBinder.Builder<ClubsRootState>().apply {
        bind(ClubsRootState::isModeButtonVisible) { visible: Boolean ->
            binding.switchViewModeImage.isVisible = visible
        }
        // The button shows the icon of the mode it switches to
        bind(ClubsRootState::viewMode) { viewMode: ViewMode ->
            binding.switchViewModeImage.foreground = when (viewMode) {
                ViewMode.List -> R.drawable.ic_map
                ViewMode.Map -> R.drawable.ic_list
            }.let { idRes -> androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), idRes) }
        }
    }.build()

    override fun setProgressVisible(isVisible: Boolean) {
        viewModel.updateState(ModeButtonVisibleUpdate(isVisible))
    }

    private val args: ClubsRootFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClubsRootBinding =
        FragmentClubsRootBinding.inflate(inflater, container, false)

    /**
     * Assigned in onViewCreated from the nested NavHostFragment; navigating before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun setupViews(binding: FragmentClubsRootBinding) = with(binding) {
        // The safe call skips hiding the bottom bar when no nav host child is found.
        findNavHostChild()?.setBottomBarVisible(false)
        switchViewModeImage.setOnClickListener { viewModel.onModeButtonClick() }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is ChangeViewModeEvent -> {
                navigateToClubs(event.viewMode, event.isCityChangeable, event.isListWithHeaders)
            }
            else -> handleEvent(event, null)
        }
    }

    /**
     * The headers flag reaches only the list destination. For example, mode Map with
     * isCityChangeable true builds ToClubsMapFragment(isCityChangeable = true) and drops
     * isListWithHeaders.
     */
    private fun navigateToClubs(mode: ViewMode, isCityChangeable: Boolean, isListWithHeaders: Boolean) {
        val directions: NavDirections = when (mode) {
            ViewMode.List -> ToClubsListFragment(isCityChangeable = isCityChangeable, isListWithHeaders = isListWithHeaders)
            ViewMode.Map -> ToClubsMapFragment(isCityChangeable = isCityChangeable)
        }

        navController.navigateToDirection(directions, null)
    }

    override fun showModeButton() {
        viewModel.onModeButtonClick()
    }

    override fun showCityPicker() {
        showSnackbar(
            getString(R.string.club_loading_for_changed_city_error),
            styleType = ToastType.ErrorSnackbarStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentArguments = arguments
        // With null arguments, neither the seeding nor state.initialize() runs.
        if (currentArguments != null) {
            // Navigation arguments are applied once and then cleared
            if (currentArguments.size() > 0) {
                viewModel.setViewMode(args.viewMode)
                viewModel.updateState(CityChangeableUpdate(args.isCityChangeable))
                with(viewModel) {
                    val defaultCity = args.defaultCity
                    // selectedCity is written at once, so the state holds it before the suspending
                    // changeSelectedCity finishes in viewModelScope, which is not tied to this
                    // fragment's view.
                    updateState { state -> state.copy(selectedCity = defaultCity) }
                    viewModelScope.launch { changeSelectedCity(defaultCity) }
                }
                val isListWithHeaders = args.isListWithHeaders
                viewModel.updateState { state -> state.copy(isListWithHeaders = isListWithHeaders) }
                // Clearing makes size() zero on the next view creation, so the else branch runs
                // and the values already held by the view model are used instead of the arguments.
                arguments?.clear()
            }
            else
            state.initialize()
        }

        with(childFragmentManager) {
            val navHost =
                findFragmentById(R.id.viewModeContainer) as NavHostFragment
            navController = navHost.navController
        }
        handleBackToDestination(navController, null)

        // Runs on every view creation and after the seeding above, so the first navigation already
        // reflects the argument values.
        navigateToClubs(
            viewModel.getState().viewMode,
            viewModel.getState().isCityChangeable,
            viewModel.getState().isListWithHeaders
        )
    }
}
