/*
 * Handles many different click actions with one listener class: the integer index picks a branch
 * in onClick, and target is the object that branch acts on. Each branch casts target to the one
 * type it expects, so an index paired with the wrong target throws ClassCastException on the first
 * click. The listener keeps no state of its own. Each click reads the target's view model state or
 * view fields at that moment, so the result depends on the state at click time, not at
 * construction. Any index outside 0 to 28 goes to the else branch.
 */
package app.payment

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics.period.PeriodFilterScreen
import app.membership.ToPromocodeOnboardingAction
import app.memberships.MembershipsScreenState
import androidx.navigation.ActionOnlyNavDirections
import app.pincode.BasePinCodeFragment
import app.resources15.StringResources
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ui.extensions.navigateToDirection
import lannovel.LannoVelFragment
import dialogs2.ErrorDialogFragment
import selroto.SelroToView
import im.threads.ui.fragments.ChatFragment
import im.threads.ui.fragments.QuickAnswerFragment
import im.threads.ui.views.BottomSheetView
import kotlinx.coroutines.launch
import onboard.animation.OnboardingHideListener
import paymenthistory.details.PaymentDetailsFragment
import trainers.TrainersBaseFragment
import ui.helpers.authenticateWithBiometricCrypto
import useractivity.view.UserActivityView
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen
import ru.galvofen.lifestyle.presentation.account.AccountFragment
import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment
import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment
import ru.galvofen.lifestyle.presentation.common.customview.onboard.BackgroundOnboardingToFeatureView
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardingToFeatureView
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.presentation.profile.deletionconfirmation.ProfileDeletionConfirmationFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/**
 * Both index and target are fixed at construction, so one instance always runs the same branch
 * against the same object.
 */
class ClickRouter(
    val index: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The clicked view is only passed on in branches 18 to 20; every other branch ignores it and
     * works only through target.
     */
    override fun onClick(view: View) {
        val t = target
        when (index) {
            0 -> {
                val fragment = t as PaymentSheetFragment
                with(fragment.requireBinding()) {
                    // The toolbar title is reset before either path runs, so it changes even when
                    // the click goes back rather than to option choosing.
                    toolbar.title = fragment.getString(StringResources.payment_type_title)

                    // When a payment item is already selected, the click returns to the
                    // option-choosing screen; with no selection it leaves the sheet through
                    // goBack.
                    if (fragment.viewModel.getState().selectedPaymentItem != null) {
                        fragment.viewModel.showScreen(PaymentScreen.PAYMENT_OPTION_CHOOSING)
                    } else {
                        fragment.viewModel.goBack()
                    }
                }
            }

            1 -> {
                val fragment = t as ObjectiveDetailsFragment
                fragment.viewModel.onBackClick()
            }

            2 -> {
                val fragment = t as AppointmentTrainingServicesFragment
                // selectedClub may be null, and then the bundle carries a null value under
                // selectedClubKey.
                val selectedClubId = fragment.viewModel.getState().selectedClub?.id

                // The dialog is attached to the child fragment manager, so it belongs to this
                // fragment rather than to the activity.
                LannoVelFragment().apply {
                    arguments = bundleOf(
                        "selectedClubKey" to selectedClubId,
                        "showOnlyAvailableClubsKey" to true,
                    )
                }
                    .show(fragment.childFragmentManager, "lannoVelDialog")
            }

            3 -> {
                val fragment = t as PaymentDetailsFragment
                // The analytics event is sent before the URL lookup, so it is recorded even when
                // there is no receipt link to open.
                fragment.sendAnalyticsEvent("TapOpenReceipt")
                val viewModel = fragment.viewModel
                // The safe-call chain stops at the first null among the history item, its receipt
                // and the URL, and in that case no dialog is shown.
                viewModel.getState().paymentHistoryItem?.customerReceipt?.ofdReceiptUrl?.let { url ->
                    viewModel.showOpenLinkDialog(url)
                }
            }

            4 -> {
                val fragment = t as BiometricFragment
                // The prompt only runs when strong biometrics are available and enrolled; every
                // other result of canAuthenticate, such as no hardware or nothing enrolled, shows
                // the warning snackbar instead.
                if (BiometricManager.from(fragment.requireContext())
                        .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                ) {
                    authenticateWithBiometricCrypto(fragment.biometricPrompt, fragment.promptInfo)
                } else fragment.showSnackbar(fragment.getString(StringIds.biometric_must_be_enabled_warning))
            }

            5 -> {
                val fragment = t as TrainersBaseFragment
                fragment.analyticsSender.sendEvent("FilterByClubsScreen")

                with(fragment.binding) {
                    // Focus is cleared from the search field before the filter opens.
                    searchViewEditText.clearFocus()
                }

                // The no-results action runs before the clubs filter is opened, keeping that order
                // on every click.
                fragment.viewModel.onNoResultsAction()
                fragment.openClubsFilter()
            }

            6 -> {
                val view = t as OnboardingToFeatureView

                val items = view.items
                val stepIndex = view.stepIndex

                // The range check lets a stale or reset stepIndex skip the callback instead of
                // throwing IndexOutOfBoundsException.
                if (stepIndex in items.indices) {
                    val type = items[stepIndex].type
                    view.listener?.onTypeSelected(type)
                }

                val list = view.items
                // The step advances only after the listener has been told about the current item.
                // For example, with 3 items and stepIndex 2, the listener gets items[2].type and
                // stepIndex becomes 3. Index 3 is outside 0..2 but equals the size, so the fade
                // branch runs and stepIndex goes back to 0. If stepIndex was already past the
                // size, neither branch runs.
                view.stepIndex++
                val nextIndex = view.stepIndex
                if (nextIndex in list.indices) {
                    view.showStep(list[nextIndex])
                } else if (view.stepIndex == view.items.size) {
                    // Last step passed: fade the onboarding out and stop the background animations
                    view.stepIndex = 0
                    // The alpha animation goes from fully opaque to fully transparent over
                    // animationDuration, and OnboardingHideListener receives the view when the
                    // animation events fire.
                    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                    animation.duration = view.animationDuration
                    animation.setAnimationListener(OnboardingHideListener(view))
                    view.startAnimation(animation)
                    val onboadringView: BackgroundOnboardingToFeatureView = view.binding.onboadringView
                    // The zoom, fade and shift animators on the background view are all cancelled
                    // so they stop when the overlay fades.
                    onboadringView.zoomAnimator.cancel()
                    onboadringView.fadeAnimator.cancel()
                    onboadringView.shiftAnimator.cancel()
                }
            }

            7 -> {
                val view = t as MembershipClubView
                view.membershipClub?.also { membershipClub ->
                    val coordinates = membershipClub.coordinates
                    // Clubs with both coordinates at 0.0 are ignored. For example, (0.0, 0.0) does
                    // nothing, while (0.0, 37.6) passes because one value is non-zero. A null
                    // coordinates object is also ignored.
                    if (coordinates != null && (coordinates.latitude != 0.0 || coordinates.longitude != 0.0)) {
                        view.listener?.onClubClick(membershipClub.uid)
                    }
                }
            }

            8 -> {
                val fragment = t as ProfileDeletionConfirmationFragment
                fragment.findNavController().o()
            }

            9 -> {
                val fragment = t as LorneToFragment
                // The period filter dialog is shown through the fragment's child fragment manager.
                PeriodFilterScreen().showDialog(fragment.childFragmentManager)
            }

            10 -> {
                val fragment = t as PhoneFragment
                val viewModel = fragment.viewModel
                // sendPin runs in viewModelScope, so the click returns at once and the call is
                // cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.sendPin() }
            }

            11 -> {
                val fragment = t as BasePinCodeFragment
                fragment.onInputCleared()
            }

            12 -> {
                val view = t as UserActivityView
                // When userActivity is null, the click does nothing.
                view.userActivity?.also { userActivity: UserActivityItemUi.ActivityInfoUi ->
                    view.userActivityViewListener?.onPaymentClick(userActivity)
                }
            }

            13 -> {
                val fragment = t as LendingFragment
                fragment.viewModel.onBackClick()
            }

            14 -> {
                val fragment = t as ScheduleFragment
                fragment.openFilters()
            }

            15 -> {
                val fragment = t as MembershipsFragment
                fragment.analyticsSender.sendEvent(
                    "MembershipPromoOnboardingRecipient",
                    "button" to "hint",
                )
                // The cast assumes the view model state is MembershipsScreenState and throws
                // otherwise; the analytics event above has already been sent by then.
                val promocodeDescription = (fragment.viewModel.getState() as MembershipsScreenState).promocodeDescriptionRecipient
                fragment.findNavController()
                    .navigateToDirection(ToPromocodeOnboardingAction(promocodeDescription), null)
            }

            16 -> {
                val view = t as SelroToView
                view.training?.also { training ->
                    if (training.canCancel || training.hasPrice()) {
                        view.viewListener?.onNotifyAboutStartClick(training)
                    }
                }
            }

            17 -> {
                val fragment = t as SmsCodeFragment
                // The sending flag is set to false on this click.
                fragment.viewModel.setSending(false)
            }

            18 -> ChatFragment.Y1(t as ChatFragment, view)

            19 -> QuickAnswerFragment.Q1(t as QuickAnswerFragment, view)

            20 -> BottomSheetView.c(t as BottomSheetView, view)

            21 -> {
                val fragment = t as HomeFragment
                fragment.analyticsSender.sendEvent("OpenMyServicePack")
                // The event is sent first, and then navigation to toZalbeDorFlow is requested
                // through the view model with false as its second argument.
                fragment.viewModel.navigate(ActionOnlyNavDirections(ResourceIds.toZalbeDorFlow), false)
            }

            22 -> {
                val dialog = t as ErrorDialogFragment
                // The dialog is dismissed before the back press is sent to its activity, while
                // requireActivity still finds the host.
                dialog.dismiss()
                dialog.requireActivity().onBackPressed()
                // Fails if the listener was never set
                dialog.dialogListener
            }

            23 -> {
                val fragment = t as UserActivityStatisticsFragment
                fragment.findNavController()
                    .navigateToDirection(ActionOnlyNavDirections(ResourceIds.toUserActivityHistoryFlow), null)
            }

            24 -> {
                val fragment = t as QuaroLioFragment
                // Back navigation here goes through the view model's router rather than the
                // fragment's NavController.
                fragment.viewModel.router.back()
            }

            25 -> {
                val fragment = t as AccountFragment
                fragment.viewModel.onBackClick()
            }

            26 -> {
                val fragment = t as ZalbeDorDirectionsFragment
                fragment.viewModel.onBackClick()
            }

            27 -> {
                val fragment = t as ConfirmTorreRexFragment
                fragment.analyticsSender.sendEvent("ConfirmBookingPersonal")
                val viewModel = fragment.viewModel
                // The booking event is recorded before reserveTraining is launched in
                // viewModelScope, so it is logged even if the reservation later fails.
                viewModel.viewModelScope.launch { viewModel.reserveTraining() }
            }

            28 -> {
                val fragment = t as AppointmentServiceDetailsFragment
                fragment.viewModel.onBackClick()
            }

            else -> androidx.media3.ui.c_2.a(t as androidx.media3.ui.c_2)
        }
    }
}
