/*
 * Lists a club's fitness services in one recycler, with the objective block above the service
 * rows, and personal and group tabs on top. A single bindState pass draws loading, the empty
 * states and the list. Separate property bindings follow the objective, the selected tab and the
 * club header, so each redraws only when its own field changes. Taps on services come back through
 * ServiceActionListener and go to the view model, which receives details, favourite and booking
 * requests. A fragment result under FAVORITE_SERVICES_UPDATE_KEY is handed to
 * ScreenResultReloadAction.
 */
package ru.galvofen.lifestyle.presentation.appointment.services.trainings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.adapters.ServiceActionListener
import app.adapters.ServiceListAdapter
import app.appointment.trainingservices.AppointmentTrainingServicesFragmentArgs
import app.appointment.trainingservices.AppointmentTrainingServicesState
import app.appointment.trainingservices.AppointmentTrainingServicesTabListener
import app.appointment.trainingservices.HiltAppointmentTrainingServicesFragment
import app.appointment.trainingservices.ScreenResultReloadAction
import app.appointment.trainingservices.TrainingServicesObjectivesAction
import app.appointment.trainingservices.TrainingServicesViewModelFactory
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild as findTabNavigator
import dortenia.DorteNiaAdapter
import javax.inject.Inject
import lannovel.LannoVelClickListener
import ru.galvofen.lifestyle.databinding.FragmentAppointmentTrainingServicesBinding
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.ui.view.setDescriptionRes
import ru.galvofen.lifestyle.ui.view.setTitleRes
import serviceitem.ServiceItemUi
import state.StateHolder

/**
 * The fitness services of a club, personal or group by tab, rendered as AppointmentSpaServicesFragment renders the
 * spa ones (the same adapters over servicesRecycler); the view model loads on its own (objectives, then services).
 */
class AppointmentTrainingServicesFragment :
    HiltAppointmentTrainingServicesFragment<FragmentAppointmentTrainingServicesBinding, AppointmentTrainingServicesState, AppointmentTrainingServicesViewModel>(),
    ServiceActionListener {

    @Inject
    lateinit var viewModelFactory: AppointmentTrainingServicesViewModel.AppointmentTrainingServicesViewModelFactory

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    val args: AppointmentTrainingServicesFragmentArgs by navArgs()

    /**
     * The view model is created by TrainingServicesViewModelFactory from this fragment and its
     * arguments, scoped to this fragment.
     */
    val viewModel: AppointmentTrainingServicesViewModel by viewModels {
        TrainingServicesViewModelFactory(this, arguments, this)
    }

    /**
     * The objective block; it is placed first in the ConcatAdapter, so its rows come before the
     * services.
     */
    private val dorteNiaAdapter: DorteNiaAdapter by lazy { DorteNiaAdapter() }

    /**
     * Reports taps on service rows back to this fragment as its ServiceActionListener.
     */
    private val serviceAdapter = ServiceListAdapter(this)

    /**
     * This pass runs only when the chip selection, the loading flag or the filtered list changes;
     * the objective, tab and club have their own bindings below.
     */
    private val stateHolder: StateHolder<AppointmentTrainingServicesState> =
        StateHolder.Builder<AppointmentTrainingServicesState>().apply {
            // The objective block shows only when loading is over and the WelbeLia chip is
            // selected; the whole concatenated list is redrawn after the change.
            bindState({ it }, { state ->
                dorteNiaAdapter.visible = !state.isLoading && state.isWelbeLiaChipSelected
                dorteNiaAdapter.notifyDataSetChanged()
                requireBinding().loadingView.setLoading(state.isLoading)
                // updateEmptyState picks which view shows from the loading flag and whether the
                // filtered list is empty, with false and nulls for its other inputs. Only the two
                // empty results below change the texts; any other result leaves them as they were.
                when (viewModel.updateEmptyState(
                    state.isLoading, state.filteredServices.isEmpty(), false, requireBinding().emptyContentView,
                    requireBinding().emptyObjectivesView, requireBinding().servicesRecycler, null, null
                )) {
                    EmptyFilterState.EMPTY_DATA -> {
                        requireBinding().emptyContentView.setTitleRes(StringIds.appointment_training_services_nothing_title)
                        requireBinding().emptyContentView.setDescriptionRes(StringIds.appointment_training_services_nothing_description)
                    }
                    EmptyFilterState.EMPTY_OBJECTIVE -> {
                        requireBinding().emptyContentView.setTitleRes(StringIds.appointment_training_services_empty_objective_title)
                        requireBinding().emptyContentView.setDescriptionRes(StringIds.appointment_services_empty_objective_description)
                    }
                    else -> Unit
                }
                // Submitted on every pass, including an empty list, so rows from an earlier filter
                // do not linger.
                serviceAdapter.submitList(state.filteredServices)
            }, { previous, current ->
                current?.isWelbeLiaChipSelected != previous?.isWelbeLiaChipSelected ||
                    current?.isLoading != previous?.isLoading ||
                    current?.filteredServices != previous?.filteredServices
            })
            // Hands the new objective to the block and redraws the list.
            bindProperty(AppointmentTrainingServicesState::dorteNia) { welbeLia ->
                dorteNiaAdapter.objective = welbeLia
                dorteNiaAdapter.notifyDataSetChanged()
            }
            // The ordinal matches the order the tabs are added in bindViews: PERSONAL is 0 and
            // GROUP is 1. An index with no tab selects nothing.
            bindProperty(AppointmentTrainingServicesState::selectedTab) { tab ->
                requireBinding().servicesTypesTabs.getTabAt(tab.ordinal)?.select()
            }
            bindProperty(AppointmentTrainingServicesState::selectedClub) { clubData ->
                val binding = requireBinding()
                // The club line shows only when a club is set and the params allow both appointing
                // and LannoVel.
                binding.clubText.isVisible = clubData != null && args.serviceParams.canAppoint && args.serviceParams.canLannoVel
                binding.clubText.text = clubData?.name
                // The loading view is anchored under the club line when it shows, otherwise under
                // the toolbar title. The params are assigned back so the new constraint takes
                // effect.
                val layoutParams = binding.loadingView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom = if (binding.clubText.isVisible) binding.clubText.id else binding.toolbarText.id
                binding.loadingView.layoutParams = layoutParams
            }
        }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppointmentTrainingServicesBinding =
        FragmentAppointmentTrainingServicesBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered before the view is built; registering again under the same key replaces the
        // earlier listener.
        setFragmentResultListener("FAVORITE_SERVICES_UPDATE_KEY", ScreenResultReloadAction(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindViews(binding: FragmentAppointmentTrainingServicesBinding) = with(binding) {
        // Hides the bottom bar of the enclosing tab navigator, if one is found.
        findTabNavigator()?.setBottomBarVisible(false)
        toolbarNavigationImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        toolbarText.setText(StringIds.appointment_training_services_title)
        // The tabs are added before the listener, so the automatic selection of the first added
        // tab does not reach AppointmentTrainingServicesTabListener.
        servicesTypesTabs.addTab(servicesTypesTabs.newTab().setText(StringIds.appointment_services_personal))
        servicesTypesTabs.addTab(servicesTypesTabs.newTab().setText(StringIds.appointment_services_group))
        servicesTypesTabs.addOnTabSelectedListener(AppointmentTrainingServicesTabListener(this@AppointmentTrainingServicesFragment))
        // The objective block comes first, then the services, in one scrolling list.
        servicesRecycler.adapter = ConcatAdapter(dorteNiaAdapter, serviceAdapter)
        // Club taps are wired only when LannoVel is allowed. They go to the grandparent fragment,
        // and are dropped if it is not a LannoVelClickListener.
        if (args.serviceParams.canLannoVel) clubText.setOnClickListener {
            (requireParentFragment().requireParentFragment() as? LannoVelClickListener)?.onLannoVelClick()
        }
        // The select button of the empty objectives view runs TrainingServicesObjectivesAction.
        emptyObjectivesView.setSelectClickListener { TrainingServicesObjectivesAction(this@AppointmentTrainingServicesFragment).invoke() }
    }

    override fun getStateStore(): StateHolder<AppointmentTrainingServicesState> = stateHolder

    override fun getStatefulViewModel(): AppointmentTrainingServicesViewModel = viewModel

    /**
     * Opening a service's details is left to the view model.
     */
    override fun onServiceClick(serviceItemUi: ServiceItemUi) = viewModel.openServiceDetails(serviceItemUi)

    /**
     * Builds personal booking params from the service's club, with blank name and id when it has
     * none. The entry point's result is posted as an event, with SERVICES as the parent screen.
     */
    override fun onAppointmentClick(serviceItemUi: ServiceItemUi, isPersonal: Boolean) {
        val club = serviceItemUi.club
        viewModel.postEvent(
            viewModel.personalBookingEntryPoint.create(
                PersonalBookingParams.ByService.Default(
                    gymName = club?.name.orEmpty(),
                    gymId = club?.id.orEmpty(),
                    serviceId = serviceItemUi.uid.value,
                    serviceName = serviceItemUi.name
                ),
                BookingParentScreen.SERVICES
            )
        )
    }

    /** Removing a favourite asks first (the base's dialog); adding one toggles at once. */
    override fun onFavoriteClick(serviceItemUi: ServiceItemUi) =
        confirmRemove(serviceItemUi.isFavorite) { viewModel.onServiceSelected(serviceItemUi) }

    /**
     * Switch changes have no effect on this screen.
     */
    override fun onSwitchChanged(isChecked: Boolean) = Unit

    override fun onRetryClick() = viewModel.onStop()
}
