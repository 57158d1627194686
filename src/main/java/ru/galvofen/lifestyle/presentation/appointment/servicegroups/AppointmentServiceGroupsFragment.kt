/*
 * Shows the list of service groups for one appointment flow and turns a tap on a group into a
 * navigation step. The view model is built from the fragment arguments. Its state reaches the
 * views through a StateHolder renderer, which switches between the loading, empty and list views.
 * A tap logs an analytics event, then copies the navigation params with the chosen group's service
 * ids. It then opens either the time slot flow or the trainers list, depending on the entry
 * screen.
 */
package ru.galvofen.lifestyle.presentation.appointment.servicegroups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import appointment.AppointmentServiceGroupsBaseFragment
import appointment.AppointmentServiceGroupsFragmentArgs
import appointment.AppointmentServiceGroupsState
import appointment.ServiceGroupsViewModelProviderFactory
import appointment.ToAppointmentFromTimeSlotsFlowAction
import appointment.ToServiceTrainersAction
import app.appointmentservice.ServiceGroupAdapter
import dialogs.handleCommonEvents
import events.UiEvent
import app.ui.extensions.navigateToDirection
import javax.inject.Inject
import state.StateHolder
import analytics.review.AppEvent
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.databinding.FragmentAppointmentServiceGroupsBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.analytics.ServiceSelectedType

class AppointmentServiceGroupsFragment : AppointmentServiceGroupsBaseFragment<FragmentAppointmentServiceGroupsBinding, AppointmentServiceGroupsState, AppointmentServiceGroupsViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppointmentServiceGroupsViewModel.Factory
    private val detailsViewModel by viewModels<AppointmentServiceGroupsViewModel> {
        // The provider factory gets the fragment and its raw arguments, so the view model sees the
        // same arguments that navArgs parses below.
        ServiceGroupsViewModelProviderFactory(this, arguments, this)
    }
    val paramsViewModel by navArgs<AppointmentServiceGroupsFragmentArgs>()
    override fun getStatefulViewModel(): AppointmentServiceGroupsViewModel = detailsViewModel

    @Inject
    lateinit var analyticsSender: NavigationRouter

    private val serviceGroupsAdapter =
        ServiceGroupAdapter { item ->
            val mappedServiceType = when (paramsViewModel.appointmentParams.evdeTor) {
                EvdeTor.FITNESS -> ServiceSelectedType.FITNESS
                EvdeTor.SPA -> ServiceSelectedType.SPA
                null -> null
            }
            analyticsSender.track(
                AppEvent(type = mappedServiceType, serviceName = item.name),
            )

            // Only serviceIds changes; every other appointment param, fromScreen included, passes
            // on unchanged.
            val serviceParams = paramsViewModel.appointmentParams.copy(
                serviceIds = item.serviceUids.map { it.value },
            )

            // These entry points continue with time slot selection, the rest with the trainers list
            val navigationAction: NavDirections =
                when (serviceParams.fromScreen.ordinal) {
                    // The branch uses fromScreen's ordinal, its position in its enum declaration,
                    // so reordering or inserting constants there changes which screens go to time
                    // slots.
                    0, 1, 2, 9, 10, 12 -> {
                        ToAppointmentFromTimeSlotsFlowAction(serviceParams)
                    }
                    else -> {
                        ToServiceTrainersAction(serviceParams)
                    }
                }
            // No navigation options are passed.
            findNavController().navigateToDirection(navigationAction, null)
        }

    private val stateRenderers = StateHolder<AppointmentServiceGroupsState>(
        arrayListOf(
            StateHolder.Renderer(
                StateHolder.Properties(AppointmentServiceGroupsState::isLoading, AppointmentServiceGroupsState::serviceGroups),
                { state: AppointmentServiceGroupsState ->
                    val isLoading = state.isLoading
                    // This renderer runs for the two listed properties only, isLoading and
                    // serviceGroups.
                    val serviceGroups = state.serviceGroups
                    val viewBinding = getBinding()
                    viewBinding.loadingView.loading = isLoading
                    // Example: with isLoading false and an empty list, the empty view shows and
                    // the recycler hides. With isLoading true, both stay hidden behind the loader.
                    viewBinding.emptyContentView.isVisible = isLoading.not() && serviceGroups.isEmpty()
                    viewBinding.serviceGroupsRecycler.isVisible = isLoading.not() && serviceGroups.isNotEmpty()
                    // The list is submitted even while loading, so the adapter keeps the latest
                    // groups for when the recycler becomes visible.
                    serviceGroupsAdapter.submitList(serviceGroups)
                },
            ),
        ),
        HashMap(),
    )

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentAppointmentServiceGroupsBinding.inflate(inflater, group, false)

    override fun bindViews(viewBinding: FragmentAppointmentServiceGroupsBinding) {
        val binding = viewBinding

        // Sends the screen view event each time the views are bound, with a null type when the
        // params carry none.
        analyticsSender.navigate(
            "ServicesChoiceList",
            "type" to paramsViewModel.appointmentParams.evdeTor?.value,
        )
        binding.toolbar.setNavigationOnClickListener {
            // Back on the toolbar pops this fragment off the back stack.
            findNavController().popBackStack()
        }

        // The adapter is a field of the fragment, so it and its click handler outlive this one
        // binding.
        binding.serviceGroupsRecycler.adapter = serviceGroupsAdapter
    }

    override fun getStateStore(): StateHolder<AppointmentServiceGroupsState> = stateRenderers

    override fun handleEvent(uiEvent: UiEvent) {
        // Only the shared event handling runs here, with a null second argument; this screen adds
        // no events of its own.
        handleCommonEvents(uiEvent, null)
    }

    override fun onDismissed() {
        // When the base class reports a dismissal, the service groups are requested again.
        detailsViewModel.loadServiceGroups()
    }
}
