/*
 * Routes a click to one of many screen actions from a single View.OnClickListener class. The
 * integer type picks a branch, and target is cast to the object that branch needs, such as a
 * fragment, dialog, adapter, view holder, view or callback. Most branches read the target's view
 * model state and post navigation, back or analytics events through it. Others drive NavController
 * or the target view directly. The pairing of type and target is the only contract: a target of
 * the wrong class for its type throws ClassCastException on click, and any type outside 0 to 28 is
 * handled as the navigation bar case.
 */
package app.payment

import ui.useractivity.history.SingleActivityViewHolder
import analytics.events.PullToRefreshEvent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.R
import banner2.BannerAdapter
import lannovel.LannoVelFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.hilt.contacts.ToCountryCodesDirection
import extensions.navController
import extensions.toIdList
import app.schedule.filters.ToChangeTrainersFragment
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.RequestResolveThreadViewHolder
import app.inbody2.InBodyHistoryFragment
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastSourceType
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsFromFriendOnboardingFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import ru.galvofen.lifestyle.presentation.common.customview.HintView
import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment
import ru.galvofen.lifestyle.presentation.feedback.FeedbackActionType
import ru.galvofen.lifestyle.presentation.feedback.FeedbackFragment
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView
import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView
import ru.galvofen.lifestyle.presentation.objective.finish.ObjectiveFinishFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import timeslots.DateSlotsDataUi
import appointment.timeslot.ui.ToConfirmTorreRexAction
import app.trainer.details.ToObriVio

class ViewClickListener : View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 28 have their own branches, and every other
     * value reaches the final else branch.
     */
    val type: Int
    /**
     * Held as Any and cast only inside the chosen branch, so a mismatch with type shows up at
     * click time, not at construction.
     */
    val target: Any

    constructor(type: Int, target: Any) {
        this.type = type
        this.target = target
    }

    /**
     * Only branch 21 passes the clicked view on; every other branch acts on target alone.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Close dialog button
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            
            1 -> {
                // Country code selection
                val fragment = target as ContactsFragment
                // All three PhoneCodeData fields come from the same selectedCityData, read from
                // the view model's current state at the moment of the click.
                val viewModel = fragment.statefulViewModel
                val phoneCodeData = PhoneCodeData(
                    viewModel.currentState.countryData.selectedCityData.code,
                    viewModel.currentState.countryData.selectedCityData.cityName,
                    viewModel.currentState.countryData.selectedCityData.mask,
                )
                viewModel.postNavigation(
                    data = ToCountryCodesDirection(phoneCodeData),
                    isForResult = false,
                )
            }
            2 -> {
                // Pop the objective screens off the back stack
                val fragment = target as ObjectiveFinishFragment
                // Each popBackStack with inclusive true removes that destination and everything
                // above it, so the calls run from the top screen down: finish, then details, then
                // list. If a destination is not on the back stack, that call returns false and
                // pops nothing, and the later calls still run.
                fragment.navController().popBackStack(
                    R.id.objectiveFinishFragment,
                    true,
                )
                fragment.navController().popBackStack(
                    R.id.objectiveDetailsFragment,
                    true,
                )
                fragment.navController().popBackStack(
                    R.id.objectiveListFragment,
                    true,
                )
            }
            3 -> {
                // Time slot selection and navigation
                val fragment = target as PersonalTimeSlotsFragment
                val viewModel = fragment.statefulViewModel
                // Finds the content item whose date equals the current date, takes its index, and
                // reads the time slot at that same index, so contentUi and timeSlots must line up
                // by position. Each element that is checked is cast to DateSlotsDataUi, so any
                // other element type throws. Example: if no item matches and contentUi holds no
                // null, find gives null, indexOf returns -1, getOrNull(-1) yields null, and the
                // click does nothing.
                val personalSlot = viewModel.currentState.timeSlots.getOrNull(
                    index = viewModel.currentState.contentUi.indexOf(
                        element = viewModel.currentState.contentUi.find {
                            it as DateSlotsDataUi
                            it.date == viewModel.currentState.currentDate?.localDate
                        },
                    ),
                )
                // Navigation happens only if the selected slot's date is among that day's hours.
                // The matched value itself is not used; the appointment date comes from
                // selectedTimeSlot.time, or an empty string when there is none.
                personalSlot
                    ?.hoursList
                    ?.find { it == viewModel.currentState.selectedTimeSlot?.date }
                    ?.let { selectedTime ->
                        val timeInfo = fragment.statefulViewModel.currentState
                            .selectedTimeSlot
                            ?.time
                            .orEmpty()
                        // Every service field except trainerUid is taken from selectedService and
                        // becomes null when no service is selected; trainerUid is kept from the
                        // incoming nav args.
                        val selectedService = fragment.statefulViewModel.currentState.selectedService
                        // The evdeTor from the nav args wins; the selected service's
                        // direction is used only when the args have none.
                        fragment.statefulViewModel.postNavigation(
                            data = ToConfirmTorreRexAction(
                                appointmentParams = fragment.navArgsLazy.value
                                    .appointmentParams
                                    .copy(
                                        identifiers = (selectedService?.serviceId)
                                            .orEmpty()
                                            .toIdList(),
                                        service = fragment.navArgsLazy.value
                                            .appointmentParams
                                            .service
                                            .copy(
                                                serviceId = selectedService?.serviceId,
                                                name = selectedService?.name,
                                                evdeTor = selectedService?.evdeTor?.name,
                                                trainerUid = fragment.navArgsLazy.value
                                                    .appointmentParams
                                                    .service
                                                    .trainerUid,
                                                date = timeInfo,
                                                price = selectedService?.price,
                                                duration = selectedService?.duration,
                                            ),
                                        evdeTor = fragment.navArgsLazy.value.appointmentParams.evdeTor
                                            ?: selectedService?.evdeTor,
                                    ),
                            ),
                            isForResult = false,
                        )
                    }
            }
            4 -> {
                // Hide hint view
                val hintView = target as HintView
                // ViewPropertyAnimator starts on the next frame without an explicit start(). The
                // fade to alpha 0 uses the view's own animationDuration, and
                // HintView.HideAnimatorListener receives the animation callbacks.
                hintView
                    .animate()
                    .alpha(0f)
                    .setDuration(hintView.animationDuration)
                    .setListener(HintView.HideAnimatorListener(hintView))
            }
            5 -> {
                // Open lockers URL
                val fragment = target as ProfileFragment
                // The event is tracked first, on every click, before the dialog message is built.
                fragment.analyticsSender.trackEvent("TapRentLocker")
                val viewModel = fragment.statefulViewModel
                // The dialog message is the lockers URL text with one query parameter added by
                // Uri.Builder. The parameter is named by customerRole and its value is the user
                // profile uid.
                viewModel.showDialogWithDefaults(
                    message = Uri
                        .parse(viewModel.lockersUrl)
                        .buildUpon()
                        .appendQueryParameter(
                            viewModel.customerRole,
                            viewModel.currentState.userProfile?.uid,
                        ).toString(),
                )
            }
            6 -> {
                // Invoke the payment status view's click callback
                val onClicked = target as () -> Unit
                onClicked()
            }
            7 -> {
                // Navigate to starter package
                val fragment = target as MembershipDetailsFragment
                val viewModel = fragment.statefulViewModel
                // The analytics event is sent on every click, even when membershipDetails is null
                // and no navigation follows.
                viewModel.analyticsSender.sendEvent(
                    event = PullToRefreshEvent(
                        viewModel.currentState.membershipName,
                        6,
                    ),
                )
                // isNeedPostBack is true only for a membership that is both FOR_USE and ACTIVE.
                // Any other combination passes false, for example an ACTIVE membership with a
                // different use type.
                viewModel.currentState.membershipDetails?.let { details ->
                    viewModel.postEvent(
                        event = viewModel.externalRouter.createIxroNiaEvent(
                            param = IxroNiaType.Membership(
                                membershipUid = details.uid,
                            ),
                            isNeedPostBack = details.useType == UseTypeUi.FOR_USE &&
                                details.status == MembershipStatusTypeUi.ACTIVE,
                        ),
                    )
                }
            }
            8 -> {
                // Navigate to trainer clubs
                val fragment = target as TrainerDetailsFragment
                // The direction takes an array, so the state's clubs list is copied with
                // toTypedArray at click time.
                fragment.statefulViewModel.postNavigation(
                    data = ToObriVio(
                        clubs = fragment.statefulViewModel.currentState
                            .clubs
                            .toTypedArray(),
                    ),
                    isForResult = false,
                )
            }
            9 -> {
                // Navigate back
                val fragment = target as ProfileHelpFragment
                fragment.statefulViewModel.postBack()
            }
            10 -> {
                // Navigate back from unpaid services
                val fragment = target as TorvaNoFragment
                fragment.navController().p()
            }
            11 -> {
                // Navigate back from settings
                val fragment = target as ProfileSettingsFragment
                fragment.statefulViewModel.postBack()
            }
            12 -> {
                // Document acknowledgment
                val fragment = target as CommonDocumentsFragment
                val viewModel = fragment.statefulViewModel
                // The call runs in a coroutine on viewModelScope, so it is cancelled if the view
                // model is cleared. The click handler returns before the call completes.
                viewModel.viewModelScope.launch {
                    viewModel.postUnderstandChainDocs()
                }
            }
            13 -> {
                // Navigate back from gifts onboarding
                val fragment = target as GiftsFromFriendOnboardingFragment
                fragment.navController().o()
            }
            14 -> {
                // Navigate back from filters
                val fragment = target as UserActivityHistoryFiltersFragment
                fragment.viewModel.postPopBackStack(
                    isRedirected = false,
                )
            }
            15 -> {
                // Handle click on activity item
                val viewHolder = target as SingleActivityViewHolder
                // A holder with no bound item ignores the click, so the listener never receives
                // null.
                viewHolder.item?.let { item ->
                    viewHolder.listener.onSelfActivityClick(item)
                }
            }
            16 -> {
                // Open the training's online broadcasts
                val fragment = target as ScheduleDetailsFragment
                val viewModel = fragment.viewModel
                // Each stored broadcast reference becomes an OnlineBroadcastItem: its raw type is
                // mapped through OnlineBroadcastSourceType.fromType and its url is kept. An empty
                // reference list gives an empty list, which is still passed on.
                val references = viewModel.currentState
                    .selroTo
                    .onlineBroadcastReferences
                    .map { reference ->
                        OnlineBroadcastItem(
                            type = OnlineBroadcastSourceType.fromType(reference.type),
                            url = reference.url,
                        )
                    }

                // The view model itself is passed as analyticsSender, so the interactor reports
                // any analytics it sends through this same view model.
                viewModel.cancellationInteractor.openBroadcast(
                    broadcasts = references,
                    analyticsSender = viewModel,
                )
            }
            17 -> {
                // Handle sheet dismiss
                val fragment = target as FeedbackFragment
                // The DISMISS action is handed to the view model before the back navigation is
                // posted, so it is handled while this screen is still the current one.
                fragment.statefulViewModel.onAction(
                    action = FeedbackActionType.DISMISS,
                )
                fragment.statefulViewModel.postBack()
            }
            18 -> {
                // Navigate to trainer selection
                val fragment = target as ScheduleFiltersFragment
                // The trainer picker receives the trainer ids already selected in the filter
                // state, with SCHEDULE as its parent screen.
                fragment.navController().navigateToDirection(
                    navDirections = ToChangeTrainersFragment(
                        changeTrainersParams = ChangeTrainersParams(
                            selectedTrainerIds = fragment.statefulViewModel.currentState
                                .selectedTrainersData.ids,
                            parentScreen = ChangeTrainersParentScreen.SCHEDULE,
                        ),
                    ),
                    null,
                )
            }
            19 -> {
                // Navigate to InBody onboarding
                val fragment = target as InBodyHistoryFragment
                fragment.analyticsSender
                    .sendEvent(
                        event = PullToRefreshEvent("onboardButton", 0),
                    )
                // ActionOnlyNavDirections carries only the action id and no arguments, so the
                // onboarding screen gets nothing from this click.
                fragment.navController().navigateToDirection(
                    navDirections = ActionOnlyNavDirections(
                        destinationId = R.id.toInBodyOnboarding,
                    ),
                    null,
                )
            }
            20 -> {
                // Navigate back from change services
                val fragment = target as PrivaTorFragment
                fragment.viewModel.postPopBackStack(
                    isRedirected = false,
                )
            }
            21 -> {
                // Request resolve thread click in the chat
                val callback = target as ChatAdapter.Callback
                RequestResolveThreadViewHolder.l(callback, view)
            }
            22 -> {
                // Open trainers for fitness
                val fragment = target as CatalogListFragment
                val evdeTor = EvdeTor.FITNESS
                // Tracking runs synchronously on the click, before navigateToTrainers is launched
                // on viewModelScope, so the event is recorded even if that coroutine is later
                // cancelled.
                fragment.trackSpecialistList(evdeTor)
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.navigateToTrainers(evdeTor)
                }
            }
            23 -> {
                // Close bottom sheet
                val fragment = target as LannoVelFragment
                fragment.dismiss()
            }
            24 -> {
                // Navigate to unpaid service
                val fragment = target as UserActivitiesFragment
                // This direction carries only the action id and passes no arguments to the
                // destination.
                fragment.navController().navigateToDirection(
                    navDirections = ActionOnlyNavDirections(
                        destinationId = R.id.toTorvaNo,
                    ),
                    null,
                )
            }
            25 -> {
                // Handle banner click
                val adapter = target as BannerAdapter
                // Whichever banner view was clicked, the listener receives the adapter's item at
                // position 0.
                adapter.listener.onBannerClick(
                    content = adapter.getItem(0),
                )
            }
            26 -> {
                // Forward the click to the view's listener
                val homeView = target as HomeUserInfoView
                // When no listener is set, the null-checked call makes the click do nothing.
                homeView.listener?.onRetryClick()
            }
            27 -> {
                // Navigate back from web view
                val fragment = target as WebViewFragment
                fragment.navController().p()
            }
            28 -> {
                // Navigate back from service set details
                val fragment = target as ServiceSetDetailsFragment
                fragment.viewModel.postBack()
            }
            else -> {
                // Select schedule tab
                val navigationBar = target as CustomNavigationBarView
                // Selection is skipped when SCHEDULE is already the last selected tab, so a
                // repeated click does not select it again.
                if (navigationBar._lastSelectedTabName != MainTabs.SCHEDULE) {
                    navigationBar.selectTab(
                        selectedTab = MainTabs.SCHEDULE,
                        needOverrideSelectedIndex = null,
                    )
                }
            }
        }
    }
}
