/*
 * Shows a list of spa services for booking in one recycler, where an objective adapter sits above
 * the service adapter. The view model's state reaches the views through the state holder. One
 * combined binding handles loading, empty states and submitting the list. Separate property
 * bindings update the objective adapter and the club label. List callbacks, club selection and
 * fragment results call back into the view model, which reloads, toggles favorites or navigates.
 * An onboarding event from the view model shows pages, and its type callback records that the
 * objective onboarding was shown.
 */
package ru.galvofen.lifestyle.presentation.appointment.services.spa

import app.routing.NavigationRouter
import lannovel.LannoVelClickListener
import lannovel.LannoVelListener
import events.UiEvent
import app.ui.extensions.findNavHostChild as findTabNavigator
import androidx.fragment.app.setFragmentResultListener
import extensions.showAlertDialog
import mappers.toClubDataRaw
import dortenia.DorteNiaAdapter
import onboard.animation.OnboardListener
import app.resources3.StringIds
import app.resources3.StyleIds
import app.adapters.ServiceActionListener
import app.adapters.ServiceListAdapter
import serviceitem.ServiceItemUi
import app.appointment.spa.AppointmentSpaServicesFragmentArgs
import app.appointment.spa.AppointmentSpaServicesState
import spaservices.BaseServicesFragment
import app.appointment.spa.ShowAppointmentSpaOnboardEvent
import app.appointment.spa.SpaServicesViewModelFactory
import app.appointment.spa.ToAppointmentFromServiceDetailsDirections
import state.StateHolder
import analytics.review.AppEvent
import ru.galvofen.lifestyle.databinding.FragmentAppointmentSpaServicesBinding
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi as ClubDataParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.presentation.appointment.analytics.ServiceSelectedType
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.ui.view.setDescriptionRes
import ru.galvofen.lifestyle.ui.view.setTitleRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Serves as its own listener for the service list, the club picker and the onboarding view, so
 * every user action on this screen comes back to one of the overrides below.
 */
class AppointmentSpaServicesFragment :
    BaseServicesFragment<FragmentAppointmentSpaServicesBinding, AppointmentSpaServicesState, AppointmentSpaServicesViewModel>(),
    ServiceActionListener,
    LannoVelListener, OnboardListener {

    /**
     * Returns true in every case, for every instance of this screen.
     */
    override fun isOnboardingEnabled(): Boolean {
        return true
    }

    @Inject
    lateinit var factory: AppointmentSpaServicesViewModel.Factory

    /**
     * Used in onBindViews to send the services-list event with the Beauty&SPA type.
     */
    @Inject
    override lateinit var analyticsSender: NavigationRouter

    /**
     * The serviceParams flags canLannoVel and canAppoint decide whether the club label is tappable
     * and whether it is shown.
     */
    private val args: AppointmentSpaServicesFragmentArgs by navArgs()

    /**
     * Created on first access by SpaServicesViewModelFactory from this fragment and its arguments
     * bundle.
     */
    override val viewModel: AppointmentSpaServicesViewModel by viewModels {
        SpaServicesViewModelFactory(this, arguments, this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppointmentSpaServicesBinding = FragmentAppointmentSpaServicesBinding.inflate(inflater, container, false)

    /**
     * Sends the analytics event each time the views are bound, not once per fragment instance. The
     * ConcatAdapter order puts the objective adapter's items before the service items.
     */
    override fun onBindViews(binding: FragmentAppointmentSpaServicesBinding) = with(binding) {
        analyticsSender.sendEvent("ServicesList", "type" to "Beauty&SPA")
        findTabNavigator()?.setBottomBarVisible(false)
        toolbarNavigationImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        servicesRecycler.adapter = ConcatAdapter(dorteNiaAdapter,serviceAdapter)
        // Without canLannoVel no listener is attached. The click goes to the grandparent
        // fragment (the catalog's container), which opens the club picker on this screen.
        if (args.serviceParams.canLannoVel) clubText.setOnClickListener {
            (requireParentFragment().requireParentFragment() as? LannoVelClickListener)?.onLannoVelClick()
        }

        // Opens the user objectives screen with isShowAuth set to false.
        binding.emptyObjectivesView.setSelectClickListener {
            viewModel.navigate(AppointmentSpaServicesFragmentDirections.toUserObjectivesFragment(), isShowAuth = false)
        }
    }

    override val stateHolder: StateHolder<AppointmentSpaServicesState> = StateHolder.Builder<AppointmentSpaServicesState>().apply {

        // The first lambda passes the whole state through, the second renders it, and the third
        // decides whether a new state is worth rendering.
        bindState({ it }, { state ->
            val isLoading = state.isLoading
            // The objective adapter is hidden while loading and whenever the chip is unselected. A
            // full refresh follows each change so the recycler asks the adapter again.
            dorteNiaAdapter.visible = !isLoading && state.isWelbeLiaChipSelected
            dorteNiaAdapter.notifyDataSetChanged()

            requireBinding().loadingView.setLoading(isLoading)

            val filteredServices = state.filteredServices
            val isEmpty = filteredServices.isEmpty()

            // Which empty view, if any, is shown is delegated to the view model, which gets the
            // loading and empty flags plus the views. The returned state only picks the texts; any
            // other result leaves the texts as they were.
            when (viewModel.updateEmptyState(
                state.isLoading,
                isEmpty,
                false,
                requireBinding().emptyContentView,
                requireBinding().emptyObjectivesView,
                requireBinding().servicesRecycler,
                null,
                null
            )
            ) {
                EmptyFilterState.EMPTY_DATA -> {
                    requireBinding().emptyContentView.setTitleRes(StringIds.appointment_services_empty_title)
                    requireBinding().emptyContentView.setDescriptionRes(StringIds.user_objective_empty_filter_description)
                }

                EmptyFilterState.EMPTY_OBJECTIVE -> {
                    requireBinding().emptyContentView.setTitleRes(StringIds.appointment_spa_services_empty_objective_title)
                    requireBinding().emptyContentView.setDescriptionRes(StringIds.appointment_services_empty_objective_description)
                }

                else -> Unit
            }
            // The diff runs before the callback. The recycled view pool is cleared only once the
            // new list is committed, so the old holders are not reused for the new items.
            serviceAdapter.differ.submitList(filteredServices) {
                requireBinding().servicesRecycler.recycledViewPool.clear()
            }
        }, { previous, current ->
            // rebinds only when the chip flag, the loading flag or the service list changed
            current?.isWelbeLiaChipSelected != previous?.isWelbeLiaChipSelected ||
                current?.isLoading != previous?.isLoading ||
                current?.filteredServices != previous?.filteredServices
        })

        // Stores the new objective value and fully refreshes the adapter. This runs even when
        // loading keeps the adapter hidden.
        bindProperty(AppointmentSpaServicesState::dorteNia) { welbeLia ->
            dorteNiaAdapter.objective = welbeLia
            dorteNiaAdapter.notifyDataSetChanged()
        }

        bindProperty(AppointmentSpaServicesState::selectedClub) { clubData ->
            val binding = requireBinding()
            // All three conditions must hold. For example, with canAppoint true and canLannoVel
            // false the label stays hidden whatever club is selected.
            val needShowClubName =
                clubData != null && args.serviceParams.canAppoint && args.serviceParams.canLannoVel
            binding.clubText.isVisible = needShowClubName

            binding.clubText.text = clubData?.name

            val layoutParams = binding.loadingView.layoutParams as ConstraintLayout.LayoutParams
            // The loading view hangs below the club label when it is visible and below the toolbar
            // title otherwise. With the label hidden, it sits directly under the toolbar title.
            layoutParams.topToBottom = if (binding.clubText.isVisible) binding.clubText.id
            else binding.toolbarText.id
            // The params are assigned back so the constraint change is applied.
            binding.loadingView.layoutParams = layoutParams
        }
    }.build()

    /**
     * Created lazily on first use, which happens inside the state-holder lambdas or onBindViews.
     */
    private val dorteNiaAdapter: DorteNiaAdapter by lazy {
        DorteNiaAdapter()
    }

    /**
     * Built eagerly with this fragment as its action listener.
     */
    private val serviceAdapter = ServiceListAdapter(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the view is created. Any result under this key triggers a reload, and
        // the result bundle is ignored.
        setFragmentResultListener("FAVORITE_SERVICES_UPDATE_KEY") { _, _ ->
            viewModel.reload()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindViewModel(stateHolder: StateHolder<AppointmentSpaServicesState>, viewModel: AppointmentSpaServicesViewModel) {
        super.bindViewModel(stateHolder, viewModel)
        // Observed with the view lifecycle, so updates stop when the view is destroyed. Each
        // emission is forwarded to the view model unchanged.
        viewModel.welbeLiaManager.observeObjectives().observe(viewLifecycleOwner) { objectives ->
            viewModel.onObjectivesChanged(objectives)
        }
    }

    override fun onSkipVisibilityChanged(visible: Boolean) = Unit

    /**
     * Only the user-objective type is handled. The shown flag is set in state right away, and it
     * is then saved in the view model's scope so the save does not depend on this view.
     */
    override fun onTypeSelected(type: OnboardType) {
        when (type) {
            OnboardType.USER_OBJECTIVE -> {
                viewModel.updateState { it.copy(isObjectiveOnboardingShown = true) }
                viewModel.viewModelScope.launch {
                    viewModel.saveObjectiveOnboardingShown()
                }
            }

            else -> Unit
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ShowAppointmentSpaOnboardEvent -> {
                // The onboarding view becomes visible even when the event has no pages.
                val onboardingView = requireBinding().onboardingView
                val pages = event.pages
                onboardingView.isVisible = true
                if (pages.isNotEmpty()) {
                    onboardingView.pages = pages
                    onboardingView.listener = this
                    val stepIndex = onboardingView.stepIndex
                    // A page is shown only when the current step index is inside the list. With
                    // three pages and stepIndex 3, nothing is shown.
                    if (stepIndex >= 0 && stepIndex < pages.size)
                        onboardingView.showPage(pages[stepIndex])
                }
            }

            else -> super.handleEvent(event)
        }
    }

    /**
     * Copies the picked club into the trainer ClubDataUi and flags the club as changed. State is
     * updated before reload is called. The club is then stored as JSON in private shared
     * preferences under LAST_SELECTED_CLUB with an asynchronous apply.
     */
    override fun onClubSelected(changedClub: LannoVelUi) {
        val clubData = ClubDataUi(
            changedClub.id,
            changedClub.name,
            changedClub.segmentName,
            changedClub.segmentType,
            changedClub.phone,
            changedClub.hasAccess
        )
        viewModel.isClubChanged = true
        viewModel.updateState { it.copy(selectedClub = clubData) }
        viewModel.reload()
        val clubJson = Json.encodeToString(clubData.toClubDataRaw())
        val sharedPreferences = viewModel.context.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.putString("LAST_SELECTED_CLUB", clubJson)?.apply()
    }

    /**
     * Removing a favorite requires confirming a dialog. Adding one toggles immediately.
     */
    override fun onFavoriteClick(serviceItemUi: ServiceItemUi) {
        if (serviceItemUi.isFavorite) {
            showAlertDialog(
                message = getString(StringIds.favorites_remove_item_message),
                positiveButtonText = StringIds.action_delete,
                positiveCallback = { viewModel.toggleFavorite(serviceItemUi) },
                negativeButtonText = StringIds.action_cancellation,
                dataTheme = StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme
            )
        } else {
            viewModel.toggleFavorite(serviceItemUi)
        }
    }

    override fun onSwitchChanged(isChecked: Boolean) = Unit

    override fun onAppointmentClick(serviceItemUi: ServiceItemUi, isPersonal: Boolean) {
        // The selection event is tracked before validation, so it is sent even when booking is
        // aborted below.
        viewModel.eventTracker.track(AppEvent(ServiceSelectedType.SPA, serviceItemUi.name))
        val club = serviceItemUi.club

        // A missing club, a null or empty club id, or an empty service uid goes to the view
        // model's error handler and stops here.
        if (club?.id.isNullOrEmpty() || serviceItemUi.uid.value.isEmpty()) {
            viewModel.handleError(
                Exception("onOnPersonalServiceAppointmentClick: gymId or serviceId is empty"),
                null
            )
            return
        }

        // After the check above, only the gym name can still fall back to an empty string.
        val personalBookingParams = PersonalBookingParams.ByService.Default(
            gymName = club?.name.orEmpty(),
            gymId = club?.id.orEmpty(),
            serviceId = serviceItemUi.uid.value,
            serviceName = serviceItemUi.name
        )

        // Opens the booking screen made by the view model's factory, marking this spa appointment
        // screen as its parent.
        viewModel.openScreen(
            viewModel.bookingScreenFactory.create(
                params = personalBookingParams,
                parentScreen = BookingParentScreen.APPOINTMENT_SPA
            )
        )
    }

    /**
     * Opens service details for this single service. The club comes from the screen's selected
     * club, not from the item's own club, and is null when none is selected.
     */
    override fun onServiceClick(serviceItemUi: ServiceItemUi) {
        viewModel.navigate(
            ToAppointmentFromServiceDetailsDirections(
                AppointmentServiceDetailsParamsUi(
                    serviceUids = listOf(serviceItemUi.uid.value),
                    name = serviceItemUi.name,
                    club = viewModel.currentState().selectedClub?.let {
                        ClubDataParamsUi(
                            it.id,
                            it.name,
                            it.segmentName,
                            it.segmentTypeName,
                            it.phone,
                            it.hasAccess
                        )
                    },
                    evdeTor = EvdeTor.SPA,
                    canAppoint = viewModel.serviceParams.canAppoint,
                    fromScreen = AppointmentParentScreen.SERVICES
                )
            ), isShowAuth = false
        )
    }

    /**
     * Retrying reloads the same way a favorites update or a club change does.
     */
    override fun onRetryClick() {
        viewModel.reload()
    }
}
