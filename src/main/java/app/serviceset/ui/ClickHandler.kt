/*
 * Gives many screens, views and list rows one click listener, choosing the action by the integer
 * type fixed at construction. On each click the stored target is cast to the class that type
 * expects, so a pairing of type and target that does not match throws ClassCastException only when
 * the view is tapped. Most branches only forward to a view model, listener or navigation
 * controller reachable from the target. Branches that start suspend work launch it in the view
 * model's viewModelScope, so the work is cancelled when that view model is cleared. Any type not
 * handled by a numbered branch falls into the contacts-permission branch.
 */
package app.serviceset.ui

import android.content.pm.PackageManager
import android.view.View
import analytics.events.PullToRefreshEvent
import androidx.lifecycle.viewModelScope
import app.clubs.ExpandableClubContactView
import androidx.navigation.fragment.NavHostFragment
import app.fragment.SuccessShareDialog
import app.lifecycle.AndroidCompat
import androidx.navigation.ActionOnlyNavDirections
import app.resources14.ViewIds
import app.resources3.StringIds
import app.schedule.filters.ScheduleFiltersState
import app.schedule.filters.ToPrivaTorFragment
import app.ui.extensions.findMainTabsNavigator
import app.ui.extensions.navigateToDirection
import app.ui.extensions.sendResult
import com.google.android.material.datepicker.MaterialDatePicker
import generation.GenerationFragment
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.RequestResolveThreadViewHolder
import kotlinx.coroutines.launch
import refresh.RefreshableHost
import ru.galvofen.lifestyle.core.presentation.fragment.webview.WebViewFragment
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentPrivaTorBinding
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.view.MembershipDetailsCardView
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsForFriendOnboardingFragment
import ru.galvofen.lifestyle.features.stories.impl.presentation.details.MelreRaFragment
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import ru.galvofen.lifestyle.presentation.common.customview.ExpandableTextView
import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView
import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView
import ru.galvofen.lifestyle.presentation.objective.finish.ObjectiveFinishFragment
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding.InBodyOnboardingFragment
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment
import ui.useractivity.history.ClubActivityViewHolder
import utils.ViewUtils

/**
 * Shared click listener: [type] selects the action performed on [target].
 */
class ClickHandler(
    private val type: Int,
    private val target: Any,
) : View.OnClickListener {

    /**
     * The cast runs on every click, not in the constructor. The clicked view is passed on only by
     * type 19.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // serviceSet is a lateinit property that the adapter assigns in onBindViewHolder.
                // A click before the first bind throws UninitializedPropertyAccessException.
                val holder = target as ServiceSetViewHolder
                holder.listener.onServiceSetClick(holder.serviceSet)
            }
            1 -> {
                val fragment = target as ContactsFragment
                // The result carries a null payload, so only the key reaches the receiver. It is
                // sent before the back action runs.
                fragment.sendResult("KEY_CHECK_NEW_CUSTOMER_TRANSFER", null)
                fragment.viewModel.onBackClick()
            }
            2 -> {
                val fragment = target as ObjectiveFinishFragment
                // findMainTabsNavigator can return null. In that case the click does nothing.
                fragment.findMainTabsNavigator()?.selectTab(MainTabs.CATALOG, null)
            }
            3 -> {
                val fragment = target as PersonalTimeSlotsFragment
                fragment.viewModel.onBackClick()
            }
            4 -> {
                val dialog = target as SuccessShareDialog
                // The listener runs while the dialog is still shown. The dialog is dismissed only
                // after the listener returns.
                dialog.listener.onActionClick()
                dialog.dismiss()
            }
            5 -> {
                val textView = target as ExpandableTextView
                // The toggle happens unless both conditions fail. For example, fullText null with
                // collapsedMaxLines -1 ignores the click, while collapsedMaxLines 3 toggles even
                // with null text.
                if (!textView.fullText.isNullOrBlank() || textView.collapsedMaxLines != -1) {
                    textView.isExpanded = !textView.isExpanded
                }
            }
            6 -> {
                val sheet = target as CardDetailsFeatureBottomSheet
                sheet.viewModel.onActionButtonClick()
            }
            7 -> {
                val fragment = target as TrainerDetailsFragment
                fragment.viewModel.onActionButtonClick()
            }
            8 -> {
                val cardView = target as MembershipDetailsCardView
                // The card is copied to a local so the null check holds. A null card or a null
                // onCardClick makes the click a no-op.
                val card = cardView.card
                if (card != null) {
                    cardView.onCardClick?.invoke(card)
                }
            }
            9 -> {
                val fragment = target as CommonDocumentsFragment
                fragment.viewModel.onBackClick()
            }
            10 -> {
                val fragment = target as GiftsForFriendOnboardingFragment
                NavHostFragment.findNavController(fragment).o()
            }
            11 -> {
                val holder = target as ClubActivityViewHolder
                // Same pattern as type 0: the holder passes its bound item to its own listener.
                holder.listener.onClubActivityClick(holder.clubUserActivity)
            }
            12 -> {
                val picker = target as MaterialDatePicker<*>
                picker.A.isEnabled = picker.P1().W()
                picker.y.toggle()
                // n alternates between two values: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                picker.n = if (picker.n == 1) 0 else 1
                picker.T1(picker.y)
                picker.S1()
            }
            13 -> {
                val fragment = target as ScheduleDetailsFragment
                fragment.viewModel.onBackClick()
            }
            14 -> {
                val fragment = target as ScheduleFiltersFragment
                // currentState is force-cast, so a state of any other class throws. The current
                // selection is passed on so the next screen opens with it.
                val selectedIds = (fragment.viewModel.currentState as ScheduleFiltersState).servicesFilter.selectedIds
                val title = fragment.getString(StringIds.schedule_filters_services_title)
                val filteredEmptyTitle = fragment.getString(StringIds.change_services_filtered_empty_title)
                val emptyTitle = fragment.getString(StringIds.change_services_empty_title)
                // The arguments are positional, so emptyTitle must precede filteredEmptyTitle even
                // though they are read in the opposite order above.
                val params = PrivaTorParams(
                    selectedIds,
                    title,
                    emptyTitle,
                    filteredEmptyTitle,
                    PrivaTorParentScreen.SCHEDULE,
                )
                NavHostFragment.findNavController(fragment).navigateToDirection(ToPrivaTorFragment(params), null)
            }
            15 -> {
                val fragment = target as GenerationFragment
                // The analytics event is sent on every click, before generation starts.
                fragment.analyticsSender.send(PullToRefreshEvent("generationButton", 0))
                val viewModel = fragment.viewModel
                // Each click launches a new coroutine without cancelling earlier ones, so rapid
                // taps can run several generate calls at once.
                viewModel.viewModelScope.launch { viewModel.generate() }
            }
            // Works for any target implementing RefreshableHost, whatever its concrete class.
            16 -> (target as RefreshableHost).refresh()
            17 -> {
                val fragment = target as MelreRaFragment
                val viewModel = fragment.viewModel
                // As in type 15, repeated clicks start overlapping loadStories calls.
                viewModel.viewModelScope.launch { viewModel.loadStories() }
            }
            18 -> {
                val binding = target as FragmentPrivaTorBinding
                // The keyboard is shown for the search field held by the binding, not for the
                // clicked view.
                ViewUtils.showKeyboard(binding.searchViewEditText)
            }
            19 -> RequestResolveThreadViewHolder.m(target as ChatAdapter.Callback, view)
            20 -> {
                val fragment = target as InBodyOnboardingFragment
                NavHostFragment.findNavController(fragment).o()
            }
            21 -> {
                val fragment = target as CatalogListFragment
                val viewModel = fragment.viewModel
                val direction = EvdeTor.FITNESS
                // The direction is always FITNESS, whatever the catalog currently shows.
                viewModel.viewModelScope.launch { viewModel.navigateToAppointmentServices(direction) }
            }
            22 -> {
                val fragment = target as UserActivitiesFragment
                // Same action as type 2, reached from a different fragment.
                fragment.findMainTabsNavigator()?.selectTab(MainTabs.CATALOG, null)
            }
            23 -> {
                val userInfoView = target as HomeUserInfoView
                // A null listener makes the click a no-op.
                userInfoView.listener?.onUserInfoClick()
            }
            24 -> {
                val fragment = target as WebViewFragment
                NavHostFragment.findNavController(fragment).p()
            }
            25 -> {
                val navigationBarView = target as CustomNavigationBarView
                // Selection is skipped when HOME was already the last selected tab. Tapping home
                // while on home therefore does nothing.
                val lastTab = navigationBarView._lastSelectedTabName
                val homeTab = MainTabs.HOME
                if (lastTab != homeTab) {
                    navigationBarView.selectTab(homeTab, null)
                }
            }
            26 -> {
                val fragment = target as DormeBexFragment
                fragment.viewModel.onBackClick()
            }
            27 -> {
                val contactView = target as ExpandableClubContactView
                // The data is read once into a local. Both it and the listener must be non-null
                // for the callback to run.
                val contactsData = contactView.contactsData
                if (contactsData != null) {
                    contactView.listener?.onContactsClick(contactsData)
                }
            }
            else -> {
                // Every type not matched above, including any value outside 0 to 27, lands here
                // and casts the target to PeldaDorFormFragment.
                val fragment = target as PeldaDorFormFragment
                // Ask for the contacts permission only if it is missing and was never requested before
                if (AndroidCompat.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.READ_CONTACTS",
                    ) != PackageManager.PERMISSION_GRANTED &&
                    !fragment.requireContext()
                        .getSharedPreferences("IS_READ_CONTACTS_PERMISSION_WAS_SHOWN", 0)
                        .getBoolean("permission_was_shown", false)
                ) {
                    // The request starts only when both tests pass. For example, permission denied
                    // with flag false launches the request, while denied with flag true goes
                    // straight to the contacts screen.
                    fragment.requestPermissionLauncher.launch("android.permission.READ_CONTACTS")
                } else {
                    // Reached when the permission is granted, or when it is missing but the
                    // preference flag is true. In both cases the contacts screen opens without a
                    // prompt.
                    NavHostFragment.findNavController(fragment)
                        .navigateToDirection(ActionOnlyNavDirections(ViewIds.toContactsFragment), null)
                }
            }
        }
    }
}
