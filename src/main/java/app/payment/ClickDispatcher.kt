/*
 * Routes one view click to one of 29 handlers chosen by the integer `kind`, casting the stored
 * `slot0` to the type that handler expects and calling into it. The targets are fragments and
 * their view models, custom views with listeners, view holders, a dialog and plain lambdas. `kind`
 * and `slot0` are fixed at construction and must match: on click, a null `slot0` or one of another
 * type makes the cast throw. Only cases 9, 16, 17 and 18 pass the clicked view on to the handler.
 */
package app.payment

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.auth.biometric.BiometricEventsInstanceHolder
import app.hilt.phoneauth.ToPhoneCodeAction
import app.trainer.details.ToggleContentVisibility
import app.ui.extensions.ClickDebouncer
import app.ui.extensions.findMainTabsHost
import app.ui.extensions.navigateToDirection
import account.presentation.SelectClubBottomSheet
import lannovel.LannoVelFragment
import mivadex.adapter.ClubViewHolder
import throttling.Debouncer
import dialogs2.ErrorDialogFragment
import selroto.SelroToView
import im.threads.ui.fragments.ChatFragment
import im.threads.ui.fragments.QuickAnswerFragment
import im.threads.ui.views.BottomSheetView
import kotlinx.coroutines.launch
import evdetor.EvdeTorViewHolder
import useractivity.view.UserActivityView
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.view.MembershipClubView
import ru.galvofen.lifestyle.features.membership.impl.presentation.lending.LendingFragment
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType
import ru.galvofen.lifestyle.presentation.account.AccountFragment
import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment
import ru.galvofen.lifestyle.presentation.auth.biometric.BiometricFragment
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.loginClub.PrivoLioFragment
import ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment
import ru.galvofen.lifestyle.presentation.trainer.clubs.ObriVioFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment

/**
 * Click listener shared by several screens: [kind] selects the handler,
 * [slot0] is the object the handler acts on.
 */
class ClickDispatcher(
    val kind: kotlin.Int,
    val slot0: kotlin.Any?,
) : View.OnClickListener {

    /**
     * Each branch does its work and returns Unit. No branch checks `slot0` before casting it, so
     * the pairing of `kind` and `slot0` is the caller's responsibility.
     */
    override fun onClick(v: View) {
        when (kind) {
            0  -> { val viewModel = (slot0 as PaymentSheetFragment).viewModel; viewModel.onCloseClick() }
            1  -> { val viewModel = (slot0 as AboutObjectivesFragment).viewModel; viewModel.value.onActionClick(false) }
            2  -> {
                val viewModel = (slot0 as ObjectiveDetailsFragment).viewModel
                // The same button both sets and unsets the goal. If the current objective is
                // actual, the click sends "GoalUnset" and removes it; otherwise it sends "GoalSet"
                // and sets it.
                if (viewModel.currentState().currentObjective.isActual) {
                    // The analytics event is sent synchronously before the update coroutine
                    // starts, so it is recorded even if the later update fails.
                    viewModel.sendAnalyticsEvent("GoalUnset", "goal_name" to viewModel.objective.name)
                    val uid = viewModel.currentState().currentObjective.uid
                    // The update runs in `viewModelScope`, so `onClick` returns at once and the
                    // update is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.updateWelbeLiaData(uid, UpdateWelbeLiaType.REMOVE_USER_OBJECTIVE)
                    }
                } else {
                    viewModel.sendAnalyticsEvent("GoalSet", "goal_name" to viewModel.objective.name)
                    val uid = viewModel.currentState().currentObjective.uid
                    viewModel.viewModelScope.launch {
                        viewModel.updateWelbeLiaData(uid, UpdateWelbeLiaType.SET_USER_OBJECTIVE)
                    }
                }
            }
            // Each click posts the same shared instance from `BiometricEventsInstanceHolder`, not
            // a new event object.
            3  -> (slot0 as BiometricFragment).viewModel.events.post(BiometricEventsInstanceHolder.instance)
            4  -> {
                val viewModel = (slot0 as ProfileFragment).viewModel
                // `goToClubs` runs in a coroutine, so navigation may complete after the click
                // returns.
                viewModel.viewModelScope.launch { viewModel.goToClubs() }
            }
            5  -> (slot0 as ObriVioFragment).findNavController().o()
            6  -> {
                val clubView = slot0 as MembershipClubView
                val membershipClub = clubView.membershipClub
                // With no club bound to the view, the click does nothing. A null listener is also
                // skipped through the safe call.
                if (membershipClub != null) {
                    clubView.listener?.onPhoneClick(membershipClub.phone)
                }
            }
            7  -> { val viewModel = (slot0 as TrainerDetailsFragment).viewModel; viewModel.onFullInfoToggleClick(ToggleContentVisibility.FULL_INFO) }
            // `phoneCodeData` is read from the state at click time and passed with the action.
            8  -> { val viewModel = (slot0 as PhoneFragment).viewModel; viewModel.sendAction(ToPhoneCodeAction(viewModel.currentState().phoneCodeData), false) }
            // `slot0` is a function taking the clicked view, and it is called directly with `v`.
            9  -> (slot0 as kotlin.Function1<View, Unit>).invoke(v)
            10 -> {
                val activityView = slot0 as UserActivityView
                val activity = activityView.userActivity
                // As in case 6, nothing happens until an activity is bound and a listener is set.
                if (activity != null) {
                    activityView.userActivityViewListener?.onRootClick(activity)
                }
            }
            11 -> { val viewModel = (slot0 as LendingFragment).viewModel; viewModel.submit() }
            12 -> {
                val fragment = slot0 as ScheduleFragment
                // The analytics event is tracked before the filters open.
                fragment.analyticsSender.track("ActivityAdvancedFilter")
                fragment.openFilters()
            }
            13 -> {
                val fragment = slot0 as UserActivityHistoryFragment
                // The calendar is hidden and the status bar set to white on every click, whether
                // or not a date was picked.
                fragment.binding.calendarLayout.isGone = true
                fragment.requireActivity().window?.statusBarColor = Color.WHITE
                // The filter is applied only when a start date exists. For (d1, d2) it filters d1
                // to d2; for (d1, null) it filters d1 to d1; for a null range or a null start, no
                // filter is applied.
                if (fragment.selectedDateRange?.first != null) {
                    val viewModel = fragment.viewModel
                    val start = fragment.selectedDateRange!!.first!!
                    // A range without an end date covers only its start date
                    val end = if (fragment.selectedDateRange!!.second != null) {
                        fragment.selectedDateRange!!.second!!
                    } else {
                        fragment.selectedDateRange!!.first!!
                    }
                    viewModel.applyDateFilter(start to end)
                }
            }
            14 -> {
                val trainingView = slot0 as SelroToView
                val training = trainingView.training
                // The click is forwarded only when a training is bound.
                if (training != null) {
                    trainingView.viewListener?.onTrainingClick(training)
                }
            }
            15 -> {
                val fragment = slot0 as SmsCodeFragment
                // The resend is tracked first, then runs in a coroutine on the view model's scope.
                fragment.analyticsSender.track("UserClickedSendSMSCodeAgain")
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch { viewModel.resendSmsCode() }
            }
            16 -> ChatFragment.l2(slot0 as ChatFragment, v)
            17 -> QuickAnswerFragment.P1(slot0 as QuickAnswerFragment, v)
            18 -> BottomSheetView.d(slot0 as BottomSheetView, v)
            19 -> {
                val viewModel = (slot0 as CatalogListFragment).viewModel
                // This opens appointment booking preset to the SPA service type.
                viewModel.viewModelScope.launch { viewModel.navigateToAppointment(EvdeTor.SPA) }
            }
            20 -> {
                val fragment = slot0 as HomeFragment
                fragment.analyticsSender.track("OpenFavorites")
                // The favorites flow opens through the view model's action channel, not by calling
                // the NavController directly.
                fragment.viewModel.sendAction(ActionOnlyNavDirections(R.id.toFavoritesFlow), false)
            }
            21 -> {
                val dialog = slot0 as ErrorDialogFragment
                // The listener is told before the dialog goes. `dismissAllowingStateLoss` lets the
                // dismissal proceed even after the host has saved its state.
                dialog.dialogListener.onDismissed()
                dialog.dismissAllowingStateLoss()
            }
            // `slot0` is a no-argument lambda. It is wrapped in an action and handed to
            // `Debouncer` with `ClickDebouncer`, so whether and when it runs depends on that
            // debouncer.
            22 -> Debouncer.debounce(ClickDebouncer, ClickDebouncer.Action(slot0 as () -> Unit))
            23 -> {
                val fragment = slot0 as UserActivityStatisticsFragment
                // The catalog tab is selected before navigating to the catalog destination. If no
                // tabs host is found, only the navigation runs.
                fragment.findMainTabsHost()?.selectTab(MainTabs.CATALOG, null)
                fragment.findNavController().navigateToDirection(ActionOnlyNavDirections(R.id.toCatalog), null)
            }
            24 -> {
                val holder = slot0 as ClubViewHolder
                val club = holder.club
                // The club is passed as stored in the holder, with no null check here.
                holder.listener.onClubSelected(club)
            }
            25 -> (slot0 as PrivoLioFragment).findNavController().p()
            26 -> {
                val fragment = slot0 as AccountFragment
                // Both the club list and the current selection come from the state at click time.
                // `selectedClubKey` carries null when no club is selected.
                val clubs = fragment.viewModel.currentState().clubs
                val selectedClub = fragment.viewModel.currentState().selectedClub
                val selectedClubId = selectedClub?.id
                val sheet = SelectClubBottomSheet(clubs)
                sheet.arguments = bundleOf("selectedClubKey" to selectedClubId)
                sheet.showIn(fragment.childFragmentManager)
            }
            27 -> {
                val fragment = slot0 as ZalbeDorDirectionsFragment
                // The club id may be null when the state has no club, and that null is passed in
                // the arguments.
                val clubId = fragment.viewModel.currentState().club?.id
                val dialog = LannoVelFragment()
                // The picker is told not to limit itself to available clubs. The tag
                // "lannoVelDialog" identifies it in the child fragment manager.
                dialog.arguments = bundleOf(
                    "selectedClubKey" to clubId,
                    "showOnlyAvailableClubsKey" to false,
                )
                dialog.show(fragment.childFragmentManager, "lannoVelDialog")
            }
            28 -> (slot0 as ConfirmTorreRexFragment).navigateAfterBooking()
            else -> {
                // This branch catches every other `kind`, including negative values and values
                // above 28, so any such value must come with an `EvdeTorViewHolder`.
                val holder = slot0 as EvdeTorViewHolder
                val direction = holder.serviceSetDirection
                holder.listener.onItemSelected(direction)
            }
        }
    }
}
