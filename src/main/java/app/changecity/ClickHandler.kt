/*
 * Routes clicks from many unrelated screens through one listener: the integer kind picks a branch,
 * and target is cast to the type that branch expects. Each branch does one of four things: toggles
 * state, navigates, posts an event, or forwards the click to a listener held by the target. A kind
 * and target that do not match throw ClassCastException only when the view is clicked, so whoever
 * builds the handler must pair them correctly. Every kind outside 0 to 17 falls through to the
 * expandable club contact binding.
 */
package app.changecity

import account.presentation.ReplenishAccountEvent
import analytics.events.PullToRefreshEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.inbody2.InBodyHistoryFragment
import app.inbody2.InBodyViewModel
import app.profile.basicdata.DispatchLambda
import app.schedule.filters.SaveFiltersCoroutine
import app.ui.extensions.navigateToDirection
import app.ui.extensions.showAlertDialog
import catalog.ToPurchaseZalbeDorFlow
import favorites.adapter.FavoriteClubViewHolder
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.ViewExpandableClubContactBinding
import ru.galvofen.lifestyle.features.clubs.api.presentation.navigation.params.ViewMode
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.onboarding.GiftsForFriendOnboardingFragment
import ru.galvofen.lifestyle.features.pdfviewer.impl.presentation.pdf.PdfViewerFragment
import ru.galvofen.lifestyle.presentation.account.AccountFragment
import ru.galvofen.lifestyle.presentation.auth.confirmdocs.ConfirmDocumentsFragment
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import ru.galvofen.lifestyle.presentation.clubs.root.ClubsRootFragment
import ru.galvofen.lifestyle.presentation.favorites.FavoritesFragment
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomePlannedActivitiesView
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment
import ru.galvofen.lifestyle.presentation.profile.settings.LoadingSwitchView
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding.InBodyOnboardingFragment
import ui.useractivity.history.ClubActivityViewHolder

// Shared click listener: kind selects which target is clicked and what it does.
public class ClickHandler : View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 17 each have their own branch, and every other
     * value takes the last one.
     */
    public val kind: Int
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what that kind
     * expects.
     */
    public val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    public override fun onClick(view: View) {
        val kind = kind
        val targetValue = target
        when (kind) {
            0 -> {
                val fragment = targetValue as ClubsRootFragment
                // Reads the current state as ClubsRootState, so this kind works only while the
                // view model's state has that type; List becomes Map and Map becomes List.
                val viewModel = fragment.viewModel
                // Switches between the list and the map
                val mode = when ((viewModel.currentState as ClubsRootState).viewMode) {
                    ViewMode.List -> ViewMode.Map
                    ViewMode.Map -> ViewMode.List
                }
                viewModel.setViewMode(mode)
            }
            // The target is any no-argument function, and its return value is ignored.
            1 -> {
                (targetValue as Function0<*>).invoke()
            }
            2 -> {
                val fragment = targetValue as ProfileFragment
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateToDirection(ActionOnlyNavDirections(R.id.toZalbeDorFlow), null)
            }
            3 -> {
                val fragment = targetValue as ProfileBasicDataFragment
                // The analytics click is sent before the dialog is shown, so it is recorded even
                // if the user then cancels.
                fragment.analyticsSender.sendClickEvent("DeleteProfile")
                val title = fragment.getString(R.string.profile_basic_data_delete_dialog_title)
                val description = fragment.getString(R.string.profile_basic_data_delete_dialog_description)
                val deleteButton = R.string.action_delete
                val cancelButton = R.string.action_cancellation
                val theme = R.style.MaterialAlertDialogWithAccentPositiveButtonTheme
                // The dialog gets the two fetched strings, the delete and cancel labels and the
                // accent positive-button theme.
                showAlertDialog(fragment, title, description, deleteButton, DispatchLambda(0, fragment), cancelButton, null, theme, 96)
            }
            4 -> (targetValue as ConfirmDocumentsFragment).viewModel.postBack()
            5 -> {
                (targetValue as PdfViewerFragment).requireActivity().onBackPressed()
            }
            6 -> {
                val binding = (targetValue as LoadingSwitchView).binding
                val switchView = binding.switchView
                // The old checked state is read first, the switch is flipped, and onClick then
                // receives the old value, not the new one. For example, an unchecked switch
                // becomes checked and onClick gets false. If onClick is null, only the switch
                // flips.
                val wasChecked = switchView.isChecked()
                val toggledSwitch = binding.switchView
                toggledSwitch.setChecked(!wasChecked)
                (targetValue as LoadingSwitchView).onClick?.invoke(wasChecked)
            }
            7 -> {
                val fragment = targetValue as GiftsForFriendOnboardingFragment
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateBack()
            }
            8 -> (targetValue as FavoritesFragment).viewModel.postBack()
            9 -> {
                val fvh = targetValue as FavoriteClubViewHolder
                val club = fvh.favoriteClub
                val coords = club.coords
                // The click is ignored when the club has no coordinates or sits at exactly 0.0,
                // 0.0. Latitude 0.0 with longitude 37.6 still passes, because only both being zero
                // blocks it.
                if (coords != null && (coords.latitude != 0.0 || coords.longitude != 0.0)) {
                    val listener = fvh.listener
                    listener.onFavoriteClubClick(club)
                }
            }
            10 -> (targetValue as UserActivityHistoryFragment).viewModel.postBack()
            11 -> {
                val vh = targetValue as ClubActivityViewHolder
                val activity = vh.clubUserActivity
                val listener = vh.listener
                // Forwards the activity bound to this holder at click time to the repeat callback.
                listener.onRepeatClick(activity)
            }
            12 -> {
                val fragment = targetValue as ScheduleFiltersFragment
                val viewModel = fragment.viewModel
                // Saving runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                viewModel.viewModelScope.launch(block = SaveFiltersCoroutine(viewModel, null))
            }
            13 -> {
                val fragment = targetValue as InBodyHistoryFragment
                fragment.analyticsSender.sendEvent(PullToRefreshEvent("updateButton", 0))
                val viewModel = fragment.viewModel
                InBodyViewModel.loadInBodyList(viewModel, false, false, 7)
            }
            14 -> {
                val fragment = targetValue as InBodyOnboardingFragment
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateBack()
            }
            15 -> {
                val fragment = targetValue as CatalogListFragment
                // Posts navigation to the purchase flow with the catalog as the parent screen and
                // the other two params null.
                fragment.viewModel.postNavigation(ToPurchaseZalbeDorFlow(PurchaseZalbeDorParams(ZalbeDorParentScreen.CATALOG, null, null)), false)
            }
            16 -> {
                val listener = (targetValue as HomePlannedActivitiesView).listener
                // With no listener attached, the click does nothing.
                listener?.onEnrollClick()
            }
            17 -> {
                val fragment = targetValue as AccountFragment
                val viewModel = fragment.viewModel
                val currentState = viewModel.currentState
                val hasBaseClub = currentState.hasBaseClub
                // When hasBaseClub is true, clubId is null. When it is false or null, clubId falls
                // back to the selected club's id, which is itself null when no club is selected.
                val clubId = if (true == hasBaseClub) null else currentState.selectedClub?.clubId
                // The request is posted on the event bus with the amount and chain code taken from
                // the same state snapshot.
                viewModel.eventBus.post(ReplenishAccountEvent(clubId, currentState.amountForReplenishing, currentState.chainCode))
            }
            else -> (targetValue as ViewExpandableClubContactBinding).chevronImg.performClick()
        }
    }
}
