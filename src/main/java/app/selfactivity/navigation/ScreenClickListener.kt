/*
 * Serves as one click listener shared by many screens, with whatToDo picking the branch and
 * fragment supplying the object that branch acts on. Branches cast fragment to their own type and
 * then do one or more of: navigate through the screen's NavController, send analytics, update view
 * model state, post an event, or launch a coroutine or flow in the view model's scope. Where a
 * branch both tracks analytics and acts, the analytics call comes first. The listener keeps no
 * state of its own beyond its two constructor values.
 */
package app.selfactivity.navigation

import android.view.View
import viewutils.ViewUtils
import app.clubs.schedule.WeekDaysPopUpDialog
import androidx.navigation.fragment.NavHostFragment
import app.ui.extensions.NavigationExtensions
import shared.NavActionDirections
import app.resources3.ResourceIds
import app.resources3.StringIds
import membershipclub.MembershipClubView
import membershipevents.MembershipScreenEvent
import app.analytics.events2.ClubsScreenEvent
import app.analytics.events2.GenericEvent
import membership2.ToMembershipClubsFragmentArgs
import telnomex.SetAllItemsChecked
import telraren.TelraRenItem
import snackbar.showSnackbar
import filterstate.FiltersStateUpdate
import filteractions.ApplyActivityFilters
import fragment.onboarding.UpdateStatisticsOnboardingCoroutine
import monthselection.SelectedMonthUpdate
import lorneto.TransferConditionsFragment
import bundles.BundleUtils
import app.objectives.UpdateObjectiveFlow
import app.hilt.objectivepromotion.SetWelbeLiaClickedSuspend
import flows.CollectingFlow
import flows.FlowBuilder
import flowutils.FlowWrappers
import flowlaunch.FlowLaunchers
import coroutinelaunch.CoroutineLauncher
import scopes.ViewModelScopes
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentTrainersBinding
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.qrCode.QrFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsFromFriendOnboardingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.presentation.appointment.servicegroups.AppointmentServiceGroupsFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.clubs.details.info.ClubDetailedInfoFragment
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment
import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType
import ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView
import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView
import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.AgeCategory
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsAction
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import ru.galvofen.lifestyle.presentation.useractivity.statisticsOnboarding.StatisticsOnboardingFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import ru.galvofen.lifestyle.ui.view.CheckBoxContainer

// Each value of whatToDo is the click action of one screen; fragment is that screen's owner object.
class ScreenClickListener(val whatToDo: Int, val fragment: Any) : View.OnClickListener {
    /**
     * The view is ignored and the action depends only on whatToDo. Any value outside 0..28 falls
     * to the else branch, which casts fragment to WelbeLiaPromotionFragment, so a mismatched
     * pair throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (whatToDo) {
            0 -> NavHostFragment.findNavController(fragment as UserSelfActivityFragment).o()
            1 -> NavHostFragment.findNavController(fragment as ClubDetailedInfoFragment).o()
            2 -> (fragment as MembershipClubView).apply {
                // Nothing happens when either the club or the listener is null.
                membershipClub?.let { listener?.onClubSelected(it) }
            }
            // A null onTextClicked makes the click a no-op.
            3 -> (fragment as CheckBoxContainer).onTextClicked?.invoke()
            4 -> (fragment as WeekDaysPopUpDialog).animateOutAndDismiss()
            5 -> {
                fragment as ProfileFragment
                fragment.analyticsSender.trackEvent("TapPaymentHistory")
                NavigationExtensions.navigateTo(
                    NavHostFragment.findNavController(fragment),
                    NavActionDirections(ResourceIds.toPaymentHistoryFragment),
                    null
                )
            }
            6 -> {
                // In this branch fragment is a view binding rather than a fragment, and the
                // keyboard is hidden through its search field.
                ViewUtils.hideKeyboard((fragment as FragmentTrainersBinding).searchViewEditText)
            }
            7 -> (fragment as CardDetailsFeatureBottomSheet).apply {
                val viewModel = statefulViewModel
                // When cardDetails or its name is null the event is still sent, with an empty
                // name.
                viewModel.analyticsSender.sendEvent(MembershipScreenEvent(viewModel.state.cardDetails?.name.orEmpty(), 6))
                // The ixroNia action is posted only when card details are present.
                viewModel.state.cardDetails?.run {
                    // hasTapped is true only when both checks hold; for example FOR_USE with a
                    // status other than ACTIVE gives false.
                    val hasTapped = useType == UseTypeUi.FOR_USE && status == MembershipStatusTypeUi.ACTIVE
                    viewModel.postEvent(viewModel.featureFlags.ixroNiaAction(IxroNiaType.Membership(uid), hasTapped))
                }
            }
            8 -> (fragment as MembershipDetailsFragment).apply {
                viewModel.run {
                    analyticsSender.sendEvent(ClubsScreenEvent(state.membershipName, 3))
                    // A missing details object or club list is passed as an empty array.
                    postNavigation(ToMembershipClubsFragmentArgs(clubs = state.membershipDetails?.clubs.orEmpty().toTypedArray()), false)
                }
            }
            9 -> (fragment as TrainerDetailsFragment).run {
                analyticsSender.trackEvent("PlusButtonToShowPack")
                viewModel.run {
                    eventBus.post(
                        TrainerDetailsAction.MoveToPurchaseZalbeDor(
                            selectedClub = state.selectedClub?.run {
                                ClubDataUi(
                                    id = id,
                                    name = name,
                                    hasAccess = hasAccess
                                )
                            },
                            gymId = gymId
                        )
                    )
                }
            }
            10 -> (fragment as TorvaNoFragment).viewModel.run {
                (state.serviceItems.filterIsInstance<TelraRenItem.TelraRenInfo>()).all { it.isSelected }.let {
                    updateState(SetAllItemsChecked(!it))
                    sendAnalyticsEvent("TapSelectAllPendingServicesToPay", "state" to (if (it) "off" else "on"))
                }
            }
            11 -> NavHostFragment.findNavController(fragment as QrFragment).p()
            12 -> (fragment as ProfileSettingsFragment).run { showSnackbar(getString(StringIds.common_to_do)) }
            13 -> (fragment as IxroNiaFragment).run { viewModel.onContinueClicked() }
            14 -> NavHostFragment.findNavController(fragment as DocumentsFragment).p()
            15 -> NavHostFragment.findNavController(fragment as GiftsFromFriendOnboardingFragment).o()
            16 -> (fragment as UserActivityHistoryFiltersFragment).viewModel.run {
                // The event reads state.filters after the state update has been applied.
                updateState(FiltersStateUpdate(5, this))
                postEvent(ApplyActivityFilters(state.filters))
            }
            17 -> (fragment as FeedbackFragment).run {
                analyticsSender.trackEvent("FeedbackSent")
                viewModel.onActionSelected(FeedbackActionType.RATE)
            }
            18 -> (fragment as ScheduleFiltersFragment).run {
                trackFilterSelected("ALL")
                viewModel.selectAgeCategory(AgeCategory.ALL)
            }
            19 -> (fragment as PrivaTorFragment).run {
                // This branch only records analytics and does not navigate.
                analyticsSender.trackEvent("SearchByServices")
            }
            20 -> (fragment as HomeUserInfoView).listener?.onMembershipsClick()
            // The onboarding update runs as a coroutine in the statistics view model's scope.
            21 -> (fragment as StatisticsOnboardingFragment).viewModel.let { viewModel ->
                // 3: context and start are left at their defaults
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    UpdateStatisticsOnboardingCoroutine(viewModel, null),
                    3
                )
            }
            22 -> (fragment as SybeVoBottomSheet).dismiss()
            23 -> (fragment as CustomNavigationBarView).apply {
                // Tapping while CATALOG is already the last selected tab does not select it again.
                if (_lastSelectedTabName != MainTabs.CATALOG) {
                    selectTab(MainTabs.CATALOG, null)
                }
            }
            24 -> (fragment as DormeBexFragment).run {
                viewModel.run {
                    // Example: position 3 moves to 2, while position 0 gives -1, so no update is
                    // made; loadEvents runs in both cases.
                    val previousMonthPosition = state.selectedMonthPosition - 1
                    if (previousMonthPosition >= 0) updateState(SelectedMonthUpdate(previousMonthPosition, 1))
                    loadEvents()
                }
            }
            25 -> (fragment as ClubsMapFragment).navigationListener?.showModeButton()
            26 -> (fragment as NotificationsCenterFragment).run {
                NavigationExtensions.navigateTo(
                    NavHostFragment.findNavController(this),
                    NavActionDirections(ResourceIds.toInformationalNotificationsFragment),
                    null
                )
            }
            27 -> (fragment as PeldaDorFormFragment).run {
                // The club view model's transfer conditions go into the dialog's arguments bundle
                // under the key shown, and the dialog is shown with this fragment's
                // childFragmentManager.
                val transferConditions = getClubViewModel().transferConditions
                TransferConditionsFragment().apply {
                    arguments = BundleUtils.bundleOf(
                        "TRANSFER_PROMOCODE_CONDITIONS_ARGS" to transferConditions
                    )
                }.showDialog(childFragmentManager)
            }
            28 -> (fragment as AppointmentServiceGroupsFragment).run {
                // Only the loading indicator is hidden; no navigation or state reset happens here.
                detailsViewModel.value.setLoadingVisible(visible = false)
            }
            else -> (fragment as WelbeLiaPromotionFragment).promotionViewModel.value.run {
                // The goal analytics are sent with the objective's name before the update flow
                // starts.
                analyticsSender.sendEvent(GenericEvent("GoalSet", mapOf("goal_name" to objective.name)))
                val type = UpdateWelbeLiaType.SET_USER_OBJECTIVE
                // The flow updates the user's objective through the interactor, using the
                // objective's id.
                val objectiveFlow = FlowWrappers.wrap(FlowBuilder(UpdateObjectiveFlow(null, interactor, objective.objectiveId)))
                // The flow is collected in the view model's own scope, with
                // SetWelbeLiaClickedSuspend handling the collected values.
                FlowLaunchers.launchIn(
                    CollectingFlow(SetWelbeLiaClickedSuspend(this, null), objectiveFlow),
                    ViewModelScopes.scopeOf(this)
                )
            }
        }
    }
}
