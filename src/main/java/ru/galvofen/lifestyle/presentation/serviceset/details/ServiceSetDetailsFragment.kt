package ru.galvofen.lifestyle.presentation.serviceset.details

import app.routing.NavigationRouter
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialogs.handleCommonEvent
import dialogs.handleHomeActions
import androidx.core.os.bundleOf
import androidx.transition.TransitionManager
import app.resources16.ImageTransforms
import drawables.ContextDrawables
import events.UiEvent
import app.ui.extensions.loadImageWithDefaultTransform
import app.ui.extensions.navigateToDirection
import javax.inject.Inject
import app.resources11.ToastType
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import app.resources3.DrawableIds
import app.resources3.PluralIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.databinding.FragmentServiceSetDetailsBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi
import servicelist.ServicesOfServiceSetDialog
import serviceset4.ActivateServiceSetSuccessfulEvent
import serviceset4.ActivationFailedEvent
import serviceset4.SyviDorRequestedEvent
import serviceset4.ServiceSetDetailsFragmentArgs
import serviceset4.ServiceSetDetailsState
import serviceset4.ServiceSetDetailsViewModelFactory
import serviceset4.ToServiceOfServiceSetDetails
import serviceset4.ToServiceSetSyviDor
import state.StateHolder
import java.time.format.TextStyle
import java.util.Locale

class ServiceSetDetailsFragment : ServiceSetDetailsBase<FragmentServiceSetDetailsBinding, ServiceSetDetailsState>(),
    ServicePaymentBottomSheet.ServicePaymentView,
    ServicesOfServiceSetDialog.Listener {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ServiceSetDetailsViewModel.Factory

    val serviceSetModel: ServiceSetDetailsFragmentArgs by navArgs()

    private val detailsViewModel: ServiceSetDetailsViewModel by viewModels {
        // The fragment's arguments bundle is handed to the factory along with this fragment.
        ServiceSetDetailsViewModelFactory(this, arguments, this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServiceSetDetailsBinding {
        return FragmentServiceSetDetailsBinding.inflate(inflater, container, false)
    }

    override fun bindContent(binding: FragmentServiceSetDetailsBinding) {

        // The status is read from the navigation argument, not from the current state.
        analyticsSender.sendEvent(
            "MyServicePackInfo",
            "status" to serviceSetModel.serviceSet.status.name
        )

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.toolbar.title = serviceSetModel.serviceSet.name
        binding.toolbar.setOnMenuItemClickListener {
            // Every menu item opens the operations history. Navigation happens when this event
            // reaches handleEvent.
            getViewModel().postEvent(SyviDorRequestedEvent(serviceSetModel.serviceSet.uid))
            return@setOnMenuItemClickListener true
        }

        val packageServiceView = binding.packageServiceView
        val serviceSet = serviceSetModel.serviceSet
        packageServiceView.serviceImg.loadImageWithDefaultTransform(serviceSet.photo, ImageTransforms.transform, DrawableIds.ic_empty_item)
        packageServiceView.root.setOnClickListener {
            ServicesOfServiceSetDialog.newInstance(serviceSet).show(childFragmentManager, null)
        }

        with(binding) {
            with(serviceSetModel.serviceSet) {
                // The main club is shown first when there is one
                availableClubsTextWithHint.contentText = (clubs.maxByOrNull { it.isMain }?.name.orEmpty())
                // The arrow appears only when the click below does something, which is when there
                // is more than one club.
                availableClubsTextWithHint.applyEndDrawable(drawableRes = if (clubs.size > 1) DrawableIds.ic_arrow_right else null)
                availableClubsTextWithHint.setOnClickListener {
                    // As the click dispatcher's branch for this sheet (app/payment/options/ClickDispatcher, kind 9):
                    // the clubs sheet over this one, with the clubs under the key that it reads.
                    if (clubs.size > 1) {
                        serviceset3.ServiceSetClubsFragment().apply {
                            arguments = bundleOf("service_set_clubs_key" to ArrayList(clubs))
                        }.show(childFragmentManager)
                    }
                }
                // Only the first and last durations are read. For [45] the result is the "minutes"
                // plural of 45. For [30, 60] it is the range text with 30 and 60. An empty list
                // gives an empty string.
                durationTextWithHint.contentText = (
                    durations.run {
                        if (isEmpty()) {
                            return@run ""
                        }

                        val first = first()
                        val last = last()
                        if (first == last) {
                            return@run resources.getQuantityString(
                                PluralIds.minutes,
                                first,
                                first
                            )
                        } else {
                            return@run getString(
                                StringIds.service_set_constructor_durations,
                                first,
                                last
                            )
                        }
                    }
                )
                trainerCategoriesTextWithHint.contentText = (trainerCategories)
                availableVisitsTextWithHint.contentText = (remainingVisits.toString())
                remainingVisitsText.text = remainingVisits.toString()
                reservedVisitsText.text = reservedVisits.toString()
            }
        }
    }

    override fun getAdapter(): StateHolder<ServiceSetDetailsState> = stateAdapter

    override fun handleEvent(event: UiEvent): Unit = when (event) {
        is ActivateServiceSetSuccessfulEvent -> {
            val startDate = event.startDate
            val endDate = event.endDate
            // The state is updated locally to ACTIVE with the returned dates. This re-runs the
            // serviceSet binding, which refreshes the status, dates, visits and action button.
            getViewModel().updateState { state ->
                state.copy(
                    serviceSet = state.serviceSet.copy(
                        status = ServiceSetStatusTypeUi.ACTIVE,
                        startDate = startDate,
                        endDate = endDate
                    )
                )
            }
            showIconMessage(
                iconRes = DrawableIds.ic_check_appointment,
                message = getString(StringIds.service_set_details_activate_successful_message)
            )
        }
        ActivationFailedEvent ->
            showSnackbar(
                message = getString(StringIds.common_something_went_wrong),
                style = ToastType.ErrorSnackbarStyle
            )
        is SyviDorRequestedEvent -> {
            analyticsSender.sendEvent("TapOpenPackHistory")
            navigateToDirection(
                findNavController(),
                ToServiceSetSyviDor(event.serviceSetId),
                null
            )
        }
        else -> handleCommonEvent(event, null)
    }

    override fun getViewModel(): ServiceSetDetailsViewModel = detailsViewModel

    /**
     * Payment confirmation, cancellation and dismissal need no reaction here.
     */
    override fun onPaymentFinished(isSuccess: Boolean) = Unit

    override fun onPaymentError() = Unit

    override fun openServiceDetails(serviceOfServiceSet: ServiceOfServiceSetUi) {
        navigateToDirection(
            findNavController(),
            ToServiceOfServiceSetDetails(serviceOfServiceSet),
            null
        )
    }

    override fun onPaymentSuccess(paidServices: ArrayList<*>) {
        handleHomeActions(HomeActionType.UPDATE_BANNERS)
        // The status is set to ACTIVE locally. The paidServices argument is not read.
        getViewModel().updateState { state ->
            state.copy(serviceSet = state.serviceSet.copy(status = ServiceSetStatusTypeUi.ACTIVE))
        }
    }

    override fun onOpenLink(uri: Uri, webUrl: String) {
        openPaymentPage(uri, webUrl)
    }

    private val stateAdapter: StateHolder<ServiceSetDetailsState> = StateHolder.Builder<ServiceSetDetailsState>().apply {
        bind(ServiceSetDetailsState::isLoading) { loading ->
            binding.actionButton.setLoading(value = loading)
        }
        bind(ServiceSetDetailsState::serviceSet) { serviceSet ->
            TransitionManager.beginDelayedTransition(binding.root, null)
            binding.statusText.text = getString(serviceSet.status.resId)
            binding.statusImage.setImageDrawable(
                ContextDrawables.getDrawable(requireContext(), serviceSet.status.iconRes)
            )
            val startDate = serviceSet.startDate
            val endDate = serviceSet.endDate
            // Dates show only when both ends are present, as "day month - day month", for example
            // "5 <month title> - 4 <month title>". Otherwise the text stays empty and is hidden
            // below.
            val dates = if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                with(AppDateTime) {
                    "${parseDateTime(startDate).dayOfMonth} ${parseDateTime(startDate).month.getDisplayName(TextStyle.FULL, Locale.getDefault())} - ${parseDateTime(
                        endDate
                    ).dayOfMonth} ${parseDateTime(endDate).month.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
                }
            } else {
                ""
            }

            // For any other status, the dates, separator and description keep whatever visibility
            // they already had.
            if (serviceSet.status == ServiceSetStatusTypeUi.EXPIRING
                || serviceSet.status == ServiceSetStatusTypeUi.ACTIVE
            ) {
                with(binding) {
                    statusDatesText.isVisible = dates.isNotEmpty()
                    statusDatesText.text = dates

                    val isExpiring = serviceSet.status == ServiceSetStatusTypeUi.EXPIRING
                    separator.isVisible = isExpiring
                    descriptionText.isVisible = isExpiring
                }
            }

            // The visits layout and the single remaining-visits hint are mutually exclusive. This
            // decides which of the two values set in bindContent is seen.
            val showVisitsInfo = serviceSet.status == ServiceSetStatusTypeUi.ACTIVE
                || serviceSet.status == ServiceSetStatusTypeUi.EXPIRING
            with(binding) {
                visitsInfoLayout.isVisible = showVisitsInfo
                availableVisitsTextWithHint.isVisible = showVisitsInfo.not()
                // The button is visible only for statuses that the when below gives a text and
                // click action. For other statuses it is hidden, so its old listener cannot fire.
                actionButton.isVisible = listOf(
                    ServiceSetStatusTypeUi.INACTIVE,
                    ServiceSetStatusTypeUi.WAITING,
                    ServiceSetStatusTypeUi.PARTIALLY_PAID
                ).contains(serviceSet.status)
            }

            with(binding.actionButton) {
                when (serviceSet.status) {
                    ServiceSetStatusTypeUi.INACTIVE -> {
                        text = resources.getString(StringIds.service_set_details_activate)
                        setOnClickListener {
                            // The activation screen receives the service set from the navigation
                            // argument, not the one in the current state.
                            navigateToDirection(
                                findNavController(),
                                ServiceSetDetailsFragmentDirections.toActivateServiceSet(serviceSetModel.serviceSet),
                                null
                            )
                        }
                    }
                    ServiceSetStatusTypeUi.WAITING,
                    ServiceSetStatusTypeUi.PARTIALLY_PAID -> {
                        // amountForPayment is always formatted as roubles.
                        text = resources.getString(
                            StringIds.action_pay_amount,
                            CurrencyUtils.format(
                                serviceSet.amountForPayment,
                                CurrencyUtils.CurrencyCode.RUB
                            )
                        )
                        setOnClickListener {
                            ServicePaymentBottomSheet().apply {
                                arguments = bundleOf("services" to arrayOf(PaymentServiceInfoParams(serviceSet.uid, PaymentServiceType.PACKAGE)))
                            }.show(childFragmentManager, null)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }.build()

    override fun onPaymentCancelled() {}

    override fun onDismissed() {}
}
