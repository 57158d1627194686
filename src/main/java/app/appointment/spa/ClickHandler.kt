/*
 * One View.OnClickListener serves many screens and list items. The integer type chosen at
 * construction picks a branch in onClick, and target is cast to the class that branch expects.
 * Branches navigate back, forward an item click to a view holder's listener, send analytics and
 * then navigate, or launch a coroutine in the view model's scope. A type paired with the wrong
 * target fails with a ClassCastException only when the click happens, and any type outside 0 to 23
 * falls through to the ServiceSetSyviDorFragment branch.
 */
package app.appointment.spa

import android.view.View
import app.changecity2.ChangeCityDialog
import app.clubs.spa.SpaActionLambda
import androidx.navigation.fragment.NavHostFragment
import app.emailcode.hilt.RetryClickedCoroutine
import app.fragment.inject.AcceptDocumentsContinuation
import app.hilt.packagegifts.PackageGiftsViewModel
import app.hilt.profile.ToCreatePinFlowArgs
import app.mapping.MembershipMappers
import androidx.navigation.ActionOnlyNavDirections
import app.paymenthistory.ui.PaymentHistoryLoadStateAdapter
import app.purchase.serviceset.ServiceSetViewHolder
import app.resources14.ViewIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.StyleIds
import app.ui.extensions.navigateToDirection
import app.ui.extensions.showAlertDialog
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import favorites.adapter.FavoriteServiceViewHolder
import home.adapters.EventAdapter
import im.threads.ui.views.search.SearchBarView
import events5.NavigationEvent
import navoptions.slideNavOptions
import profile.settings.ProfileSettingsState
import ru.galvofen.lifestyle.databinding.FragmentProfileSettingsBinding
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.CountryCodesFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.MembershipsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter.MembershipCardViewHolder
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packagegifts.PackageGiftsFragment
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import ru.galvofen.lifestyle.presentation.auth.city.SelectCityFragment
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.AgeCategory
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragment
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment
import serviceset4.ActivateServiceSetContinuation
import ui.helpers.TrainerTipUrl
import jm.ClearSearchReducer
import app.events2.UserActivityDetailsState

/** Click listener shared by several screens; [type] selects the action performed on [target]. */
class ClickHandler(
    val type: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The clicked view is ignored by every branch except type 16, which passes it on.
     */
    override fun onClick(view: View) {
        when (type) {
            // Types 0, 1, 6, 10 and 14 only ask the screen's view model to navigate back.
            0 -> (target as AppointmentSpaServicesFragment).statefulViewModel.navigateBack()
            1 -> (target as CountryCodesFragment).statefulViewModel.navigateBack()
            2 -> {
                val holder = target as ServiceSetViewHolder
                // The holder supplies both its listener and its current service set, so the item
                // reported is the one the holder was last bound to.
                holder.listener.onServiceSetClicked(holder.serviceSet)
            }
            // Here target is the listener itself, not a screen.
            3 -> (target as PaymentHistoryLoadStateAdapter.Listener).onRetryClicked()
            4 -> {
                val fragment = target as EmailCodeFragment
                // The analytics event is sent before the resend is started.
                fragment.analyticsSender.send("UserClickedSendEmailCodeAgain")
                val viewModel = fragment.statefulViewModel
                // The resend runs as RetryClickedCoroutine in the view model's scope on the
                // background dispatcher, so onClick returns at once.
                CoroutineLauncher.launch(
                    MembershipMappers.scopeOf(viewModel),
                    CoroutineDispatchers.background,
                    null,
                    RetryClickedCoroutine(viewModel, null),
                    2,
                )
            }
            5 -> {
                val fragment = target as ProfileFragment
                fragment.analyticsSender.send("OpenAccountTopUp")
                // The top-up destination is reached through a plain action id with no arguments.
                navigateToDirection(
                    NavHostFragment.findNavController(fragment),
                    ActionOnlyNavDirections(ResourceIds.toAccountFragment),
                    null,
                )
            }
            6 -> (target as SelectCityFragment).statefulViewModel.navigateBack()
            7 -> {
                val fragment = target as PackageGiftsFragment
                (fragment.viewModelLazy.value as PackageGiftsViewModel).close(false)
            }
            8 -> {
                val fragment = target as ProfileSettingsFragment
                // The fingerprint flag is read from state before the switch is changed.
                val isFingerprintEnabled =
                    (fragment.statefulViewModel.state as ProfileSettingsState).isFingerprintEnabled
                // checked holds the switch value from before the next line flips it, so the
                // decisions below use that earlier value.
                val checked = (fragment.binding as FragmentProfileSettingsBinding).usePinCodeSwitch.isChecked
                (fragment.binding as FragmentProfileSettingsBinding).usePinCodeSwitch.isChecked = !checked
                fragment.trackClick("PIN")
                // Three outcomes: a previously checked switch opens the create-PIN flow; an
                // unchecked switch with fingerprint on shows a warning dialog; otherwise the
                // disable-PIN flow opens.
                if (checked) {
                    navigateToDirection(NavHostFragment.findNavController(fragment), ToCreatePinFlowArgs(), null)
                } else if (isFingerprintEnabled) {
                    val message = fragment.getString(StringIds.profile_settings_fingerprint_will_be_disabled_warning)
                    // Only the okay button has an action, SpaActionLambda type 1 on this fragment;
                    // the cancel button has none.
                    showAlertDialog(
                        fragment,
                        null,
                        message,
                        StringIds.action_okay,
                        SpaActionLambda(1, fragment),
                        StringIds.action_cancellation,
                        null,
                        StyleIds.MaterialAlertDialogWithAccentPositiveButtonTheme,
                        97,
                    )
                } else {
                    navigateToDirection(
                        NavHostFragment.findNavController(fragment),
                        ActionOnlyNavDirections(ResourceIds.toDisablePinFlow),
                        null,
                    )
                }
            }
            9 -> {
                val fragment = target as UserActivityDetailsFragment
                fragment.analyticsSender.send("PayTip")
                val viewModel = fragment.statefulViewModel
                // The tip url is null when the state has no details, no trainer or no url.
                val tipUrl = (viewModel.state as UserActivityDetailsState).details?.trainer?.tipUrl
                // When the url is missing or empty, the click only sends the analytics event.
                if (tipUrl != null && tipUrl.length > 0) {
                    viewModel.openLink(TrainerTipUrl.create(tipUrl), null)
                }
            }
            10 -> (target as MembershipsFragment).statefulViewModel.navigateBack()
            11 -> (target as MembershipCardViewHolder).listener.onCardClicked()
            12 -> {
                val holder = target as FavoriteServiceViewHolder
                holder.listener.onFavoriteServiceClicked(holder.favoriteService)
            }
            // Type 13 accepts any zero-argument function and discards its result.
            13 -> (target as Function0<*>).invoke()
            14 -> (target as PromocodeSharingFormFragment).statefulViewModel.navigateBack()
            15 -> {
                val fragment = target as ScheduleFiltersFragment
                // The click is tracked before the age category changes.
                fragment.trackClick("CHILDREN")
                fragment.statefulViewModel.selectAgeCategory(AgeCategory.CHILDREN)
            }
            // This branch passes the clicked view along with the search bar.
            16 -> SearchBarView.b(target as SearchBarView, view)
            17 -> {
                val viewModel = (target as ChangeTrainersFragment).statefulViewModel
                // The search is cleared in state before loadTrainers is called.
                viewModel.updateState(ClearSearchReducer.instance)
                viewModel.loadTrainers()
            }
            18 -> {
                val viewModel = (target as HomeFragment).statefulViewModel
                // The event carries one parameter, source set to icon.
                viewModel.trackEvent("DashboardShareSourceClickedForOwner", "source" to "icon")
                // Navigation goes to the gifts-for-friends graph as a navigation event instead of
                // calling the nav controller directly.
                viewModel.sendNavigationEvent(
                    NavigationEvent.ToGraph(ViewIds.gifts_for_friends_graph, null, slideNavOptions(7, null)),
                )
            }
            19 -> {
                val holder = target as EventAdapter.EventViewHolder
                holder.listener.onEventClicked(holder.item)
            }
            20 -> {
                val viewModel = (target as QuaroLioFragment).statefulViewModel
                // Unlike type 4, no dispatcher is passed here, so the launcher's own default is
                // used.
                CoroutineLauncher.launch(
                    MembershipMappers.scopeOf(viewModel),
                    null,
                    null,
                    AcceptDocumentsContinuation(viewModel, null),
                    3,
                )
            }
            21 -> {
                val fragment = target as ServiceSetDetailsFragment
                // The analytics event is sent before activation is launched.
                fragment.analyticsSender.send("ActivatePack")
                val viewModel = fragment.statefulViewModel
                CoroutineLauncher.launch(
                    MembershipMappers.scopeOf(viewModel),
                    null,
                    null,
                    ActivateServiceSetContinuation(viewModel, null),
                    3,
                )
            }
            22 -> (target as ChangeCityDialog).dismiss()
            // When the view has no listener, the click does nothing.
            23 -> (target as ClubControlsView).listener?.onControlClicked()
            else -> NavHostFragment.findNavController(target as ServiceSetSyviDorFragment).p()
        }
    }
}
