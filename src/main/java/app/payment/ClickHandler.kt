package app.payment

import actions.ActionHandler
import app.events2.UserActivityDetailsState
import useractivity.view.GroupedUserActivityView
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import mivadex.MivaDexDialog
import app.changecity2.ChangeCityDialog
import clubslist.ClubsListState
import app.map.objects.ClubsMapState
import depositpayment.DepositPaymentRequest
import flowresult.asResult
import lorneto.LorneToScreenState
import lorneto.ToPromocodeForFriendOnboardingDirections
import lorneto.TransferConditionsFragment
import selroto.SelroToView
import im.threads.ui.views.BottomSheetView
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import paymentstate.PaymentMethod
import payment.ui.state.PaymentScreenState
import app.pincode.BasePinCodeFragment
import app.promocode.PromocodeSharingFormFragmentArgs
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ViewExpandableInfoBinding
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType as CancellationTrainingType
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParentScreen
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter.CardWithFlagViewHolder
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment as AppointmentFragment
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.loyalty.LoyaltyFragment
import ru.galvofen.lifestyle.presentation.profile.deletionconfirmation.ProfileDeletionConfirmationFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.serviceset.owned.WelbeVikFragment
import ru.galvofen.lifestyle.presentation.serviceset.servicedetails.ServiceOfServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityPaymentStatusTypeUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment
import app.hilt.serviceset2.ServiceDetailsViewModel
import app.serviceset.fragment.ToPurchaseZalbeDorFlow
import useractivity.statistics.UserActivityStatisticsState
import app.schedule.adapter2.TrainerAdapter
import jm.ResetTrainersSelectionReducer
import uiext.navigateToDirection
import uiext.showAlertDialog

/** Click listener whose action is chosen by [kind]; [target] is the object the action works on. */
class ClickHandler(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The branch is picked by kind and target is cast to the type that branch expects. A kind
     * paired with the wrong target throws ClassCastException on the first cast. Any kind outside
     * 0..24, negatives included, falls to the last branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as PaymentSheetFragment
                val isDiscount = (fragment.viewModel.state as PaymentScreenState).isDiscount
                val price = (fragment.viewModel.state as PaymentScreenState).price
                // This is null for any method other than External or Deposit. The event is still
                // sent, and no payment starts below.
                val paymentMethodName = when (val method = (fragment.viewModel.state as PaymentScreenState).paymentMethod) {
                    is PaymentMethod.External -> method.type.name
                    is PaymentMethod.Deposit -> "deposit"
                    else -> null
                }
                // Analytics goes out before the payment call. It is sent even when the method is
                // neither External nor Deposit and nothing is paid. The backslash keeps the dollar
                // sign, so the key is the literal text "$price".
                fragment.sendAnalyticsEvent(
                    "GoToPaying",
                    "payment_method" to paymentMethodName,
                    "is_discount" to isDiscount,
                    "\$price" to price
                )
                val viewModel = fragment.viewModel
                // The state is read again here. The payment uses this read, not the values
                // captured for analytics.
                val state = viewModel.state as PaymentScreenState
                when (val method = state.paymentMethod) {
                    is PaymentMethod.External -> viewModel.pay(method)
                    is PaymentMethod.Deposit -> {
                        // A deposit payment is built from the state's price and amount plus the
                        // account id of the selected deposit method.
                        val request = DepositPaymentRequest(state.price, state.amount, method.accountId)
                        val repository = viewModel.repository
                        // The flow emits a single result of payByDeposit, wrapped by asResult. It
                        // runs in viewModelScope, so it is cancelled when the view model is
                        // cleared.
                        flow { emit(repository.payByDeposit(request)) }
                            .asResult()
                            .onEach { result -> viewModel.onDepositPaymentResult(result) }
                            .launchIn(viewModel.viewModelScope)
                    }
                    else -> Unit
                }
            }

            1 -> {
                val fragment = target as AppointmentFragment
                fragment.viewModel.cancelTrainer()
            }

            2 -> {
                val fragment = target as ServiceOfServiceSetDetailsFragment
                (fragment.viewModelHolder.value as ServiceDetailsViewModel).loadDetails(false)
            }

            3 -> {
                val binding = target as ViewExpandableInfoBinding
                // Tapping anywhere on the block behaves the same as tapping the chevron.
                binding.chevronImg.performClick()
            }

            4 -> {
                val fragment = target as ProfileDeletionConfirmationFragment
                NavHostFragment.findNavController(fragment).o()
            }

            5 -> {
                val fragment = target as LorneToFragment
                fragment.analyticsSender.sendEvent("MembershipPromoButtonClickedOwner", "button" to "hint")
                val navController = NavHostFragment.findNavController(fragment)
                val forFriendOnboardingDirections = ToPromocodeForFriendOnboardingDirections((fragment.viewModel.state as LorneToScreenState).promocodeDescriptionOwner)
                navController.navigateToDirection(forFriendOnboardingDirections, null)
            }

            6 -> {
                val fragment = target as BasePinCodeFragment
                fragment.viewModel.onCloseClick()
            }

            7 -> {
                val activityView = target as GroupedUserActivityView
                val groupedUserActivityInfoUi = activityView.groupedUserActivity
                // Nothing happens until a grouped activity is bound. A missing listener also makes
                // the click a no-op.
                if (groupedUserActivityInfoUi != null) {
                    activityView.groupedUserActivityViewListener?.onCancelEnrollment(
                        groupedUserActivityInfoUi.uid,
                        groupedUserActivityInfoUi.trainingType
                    )
                }
            }

            8 -> {
                val fragment = target as ScheduleFragment
                fragment.viewModel.loadSchedule(false)
            }

            9 -> {
                val fragment = target as UserActivityDetailsFragment
                val viewModel = fragment.viewModel
                val details = (viewModel.state as UserActivityDetailsState).userActivityDetails
                // With no details loaded yet, the click does nothing.
                if (details != null) {
                    val screen = TrainingCancellationParentScreen.ACTIVITY_DETAILS
                    val club = details.club
                    // A missing club turns its id, name and phone into empty strings rather than
                    // nulls.
                    val clubId = club?.uid ?: ""
                    val clubName = club?.name ?: ""
                    // isGif and isFree are not opposites. isGif is true for any status except
                    // FREE. isFree is also true when the price is 0.0. For example, a paid status
                    // with price 0.0 sets both to true.
                    val isGif = details.paymentStatus != UserActivityPaymentStatusTypeUi.FREE
                    // The when over the enum is exhaustive. A new ActivityTrainingType value stops
                    // compilation until it is mapped here.
                    val cancellationType = when (details.trainingType) {
                        ActivityTrainingType.GROUP -> CancellationTrainingType.GROUP
                        ActivityTrainingType.PERSONAL -> CancellationTrainingType.PERSONAL
                        ActivityTrainingType.VISIT -> CancellationTrainingType.VISIT
                        ActivityTrainingType.GUEST_VISIT -> CancellationTrainingType.GUEST_VISIT
                        ActivityTrainingType.PREBOOKING -> CancellationTrainingType.PREBOOKING
                        ActivityTrainingType.UNKNOWN -> CancellationTrainingType.UNKNOWN
                    }
                    val phone = club?.phone ?: ""
                    val trainerId = details.trainer?.uid ?: ""
                    val comment = details.comment ?: ""
                    val isFree = details.paymentStatus == UserActivityPaymentStatusTypeUi.FREE || details.price == 0.0
                    val params = TrainingCancellationParams(
                        viewModel.sessionId,
                        screen,
                        details.uid,
                        clubId,
                        clubName,
                        details.name,
                        trainerId,
                        comment,
                        phone,
                        isGif,
                        details.canCancel,
                        isFree,
                        cancellationType,
                        false,
                        details.conditionsCancel
                    )
                    viewModel.navigateTo(
                        viewModel.trainingCancellationEntryPoint.getDirections(params)
                    )
                }
            }

            10 -> {
                val viewHolder = target as CardWithFlagViewHolder
                viewHolder.listener.onInfoClick()
            }

            11 -> {
                val fragment = target as UserActivityHistoryFragment
                fragment.viewModel.retry()
            }

            12 -> {
                val trainingView = target as SelroToView
                val training = trainingView.training
                // The payment callback fires only for a bound training whose enrollment type is
                // CAN_ENROLL. Any other type ignores the click.
                if (training != null && training.enrollmentType == EnrollmentType.CAN_ENROLL) {
                    trainingView.viewListener?.onPaymentClick(training)
                }
            }

            13 -> {
                val fragment = target as PromocodeSharingFormFragment
                val conditionsUi = (fragment.args.value as PromocodeSharingFormFragmentArgs).transferConditions
                val transferConditionsFragment = TransferConditionsFragment()
                transferConditionsFragment.arguments = bundleOf(
                    "TRANSFER_PROMOCODE_CONDITIONS_ARGS" to conditionsUi
                )
                transferConditionsFragment.showIn(fragment.childFragmentManager)
            }

            14 -> {
                BottomSheetView.a(target as BottomSheetView, view)
            }

            15 -> {
                val fragment = target as ChangeTrainersFragment
                val viewModel = fragment.viewModel
                // The reset must come before applySelection, so that applying commits the emptied
                // selection.
                viewModel.reduce(ResetTrainersSelectionReducer.RESET_SELECTION)
                viewModel.applySelection()
            }

            16 -> {
                val fragment = target as HomeFragment
                fragment.analyticsSender.sendEvent("OpenQR")
                fragment.viewModel.navigate(ActionOnlyNavDirections(R.id.toPrivoLio), false)
            }

            17 -> {
                val viewHolder = target as TrainerAdapter.TrainerViewHolder
                val trainer = viewHolder.trainer
                viewHolder.listener.onTrainerClick(trainer)
            }

            18 -> {
                val dialog = target as MivaDexDialog
                // The cast throws if the value is null. When the warning is on, saving is left to
                // the dialog's apply button, handled by ActionHandler kind 3. Cancel has no
                // handler and only closes the alert.
                if (dialog.isWarningOnApply.value as Boolean) {
                    val message = dialog.requireContext()
                        .getString(R.string.change_clubs_reset_trainers_and_services_warning)
                    dialog.showAlertDialog(
                        null,
                        message,
                        R.string.action_apply,
                        ActionHandler(3, dialog),
                        R.string.action_cancellation,
                        null,
                        R.style.MaterialAlertDialogWithAccentPositiveButtonTheme
                    )
                } else {
                    val viewModel = dialog.viewModel
                    // Without a warning the selected clubs are saved at once, in the view model's
                    // scope.
                    viewModel.viewModelScope.launch { viewModel.saveSelectedClubs() }
                }
            }

            19 -> {
                val fragment = target as UserActivityStatisticsFragment
                val viewModel = fragment.viewModel
                val goalId = (viewModel.state as UserActivityStatisticsState).userCurrentObjective
                viewModel.sendAnalyticsEvent(
                    "OpenGoals",
                    *(goalId?.let { data ->
                        arrayOf("selected_goal" to data.name)
                    } ?: emptyArray())
                )
                NavHostFragment.findNavController(fragment).navigateToDirection(
                    ActionOnlyNavDirections(R.id.toUserObjectivesFlow),
                    null
                )
            }

            20 -> {
                val fragment = target as QuaroLioFragment
                fragment.viewModel.router.back()
            }

            21 -> {
                val fragment = target as LoyaltyFragment
                fragment.viewModel.showMessage(fragment.viewModel.dialogMessage)
            }

            22 -> {
                val fragment = target as ClubsListFragment
                // This branch and the map branch open the same dialog, with the same argument key
                // and tag. They differ only in which state supplies the city.
                val cityKey = (fragment.viewModel.state as ClubsListState).selectedCity
                ChangeCityDialog().apply {
                    arguments = bundleOf(
                        "selectedCityKey" to cityKey
                    )
                }.show(fragment.childFragmentManager, "changeCityDialog")
            }

            23 -> {
                val fragment = target as ClubsMapFragment
                val cityKey = (fragment.viewModel.state as ClubsMapState).selectedCity
                ChangeCityDialog().apply {
                    arguments = bundleOf(
                        "selectedCityKey" to cityKey
                    )
                }.show(fragment.childFragmentManager, "changeCityDialog")
            }

            24 -> {
                val fragment = target as CardExtensionFragment
                fragment.viewModel.onExtendClick()
            }

            else -> {
                val fragment = target as WelbeVikFragment
                fragment.analyticsSender.sendEvent("BuyNewPack")
                val navController = NavHostFragment.findNavController(fragment)
                // Both trailing parameters are null. Only the parent screen is set, marked as
                // OWNED_SERVICE_SETS.
                val params = PurchaseZalbeDorParams(
                    ZalbeDorParentScreen.OWNED_SERVICE_SETS,
                    null,
                    null
                )
                navController.navigateToDirection(ToPurchaseZalbeDorFlow(params), null)
            }
        }
    }

}
