/*
 * Turns one integer code into click handling for many unrelated screens, so that a single
 * View.OnClickListener class can serve all of them. Each click runs onClick, which picks a branch
 * by viewKind and casts target to the type that branch expects. If a code is paired with the wrong
 * target type, the click fails with ClassCastException. Branches navigate, send analytics, call
 * view model methods, launch work in a view model's coroutine scope or show dialogs, and several
 * read the screen state as it is at the moment of the click. No state is kept beyond the two
 * constructor fields.
 */
package app.payment.options

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import analytics.events.CustomAnalyticsEvent
import app.analytics.events2.ClubsScreenEvent
import app.privator.ClearSearchReducer
import app.clubs.details2.ClubPhotosDialogFragment
import app.clubs.schedule.WeekDaysPopUpDialog
import app.membership.ToMembershipClubsAction
import app.membership.details.MembershipDetailsScreenState
import app.navigation3.slideNavOptions
import app.payment.base.ServicePaymentBottomSheet2
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.StyleIds
import app.ixronia.IxroNiaState
import app.ixronia.ToPackageGiftsAction
import app.ui.extensions.navigateToDirection
import app.ui.extensions.showAlertDialog
import bundles.BundleUtils
import cache.key.IntPairKey
import com.yandex.mapkit.map.CameraPosition
import coroutines.CoroutineLauncher
import directions.ActionDirections
import sybevo.SybeVoState
import documents.chaindocs.DocumentsFragmentArgs
import documents.chaindocs.DocumentsState
import documents.chaindocs.ToCommonDocumentsAction
import events5.NavigationEvent
import favorites.adapter.FavoriteClubViewHolder
import im.threads.ui.activities.ImagesActivity
import membership2.CardDetailsState
import membership2.OnMembershipFreezingClicked
import navigation.navController
import paperless.GetDocumentsContinuation
import payment.ui.state.PaymentView
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentChangeTrainersBinding
import ru.galvofen.lifestyle.domain.service.model.TelraRenType
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorViewModel
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionViewModel
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment
import ru.galvofen.lifestyle.presentation.documents.DocumentsViewModel
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi
import ru.galvofen.lifestyle.presentation.main.custom.CustomNavigationBarView
import ru.galvofen.lifestyle.presentation.notification.center.NotificationsCenterFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.AgeCategory
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment
import ru.galvofen.lifestyle.presentation.serviceset.purchase.ZalbeDorForPurchaseFragment
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import textinput.ClearTextIconDelegate
import trainers.BaseTrainersViewModel
import trainers.TrainersBaseFragment
import telraren.TelraRenItem
import telnomex.TorvaNoState
import utils.ViewModelScopes
import utils.toArrayList
import views.showKeyboard

/**
 * viewKind and target are fixed at construction and exposed as plain JVM fields; together they
 * decide which single branch every click on this listener runs.
 */
class ViewClickListener(
    @JvmField val viewKind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * The clicked view is used only by kind 17; all other branches act on target alone.
     */
    override fun onClick(view: View) {
        when (viewKind) {
            0 -> (target as PaymentView).onCancel2()
            1 -> (target as ZalbeDorForPurchaseFragment).navController().o()
            2 -> (target as WeekDaysPopUpDialog).animateOutAndDismiss()
            3 -> {
                val target = target as ProfileFragment
                // The analytics event is tracked before navigation, so it is recorded even though
                // the fragment is then left.
                target.analyticsSender.trackEvent("SettingsPage")
                target.navController().navigateToDirection(ActionDirections(ResourceIds.toProfileSettings), null)
            }
            // The fragment's viewModel is cast down to BaseTrainersViewModel, so the fragment must
            // hold that view model type.
            4 -> ((target as TrainersBaseFragment).viewModel as BaseTrainersViewModel).onTrainersActionClick()
            5 -> {
                val target = target as CardDetailsFeatureBottomSheet
                val viewModel = target.statefulViewModel
                // Sends the card name, or an empty string when cardDetails is null, so the event
                // goes out even before details have loaded.
                viewModel.analyticsSender.send(
                    ClubsScreenEvent(
                        ((viewModel.getState() as CardDetailsState).cardDetails?.name
                            ?: ""),
                        3
                    )
                )
                // State is read again after the event; a null cardDetails or null clubs list gives
                // an empty array, so navigation still happens with no clubs.
                val clubs =
                    (target.statefulViewModel.getState() as CardDetailsState).cardDetails?.clubs.orEmpty()
                        .toTypedArray()
                val navController = target.navController()
                navController.navigateToDirection(ToMembershipClubsAction(clubs), null)
            }
            6 -> {
                val target = target as MembershipDetailsFragment
                val viewModel = target.viewModel
                viewModel.analyticsSender.send(
                    CustomAnalyticsEvent(
                        "ClubCardsListFreeze",
                        mapOf("card_name" to (viewModel.getState() as MembershipDetailsScreenState).membershipName)
                    )
                )
                // The freezing handling starts as a coroutine in the view model's own scope, after
                // the analytics event, so it is tied to the view model rather than to this click.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    OnMembershipFreezingClicked(viewModel, null),
                    3
                )
            }
            7 -> {
                val target = target as TorvaNoFragment
                // Only serviceItems from the current state are used; other state fields play no
                // part here.
                val it1 = (target.viewModel.getState() as TorvaNoState).serviceItems
                // Only selected TelraRenInfo items count; other item kinds in the list are
                // ignored.
                val map =
                    it1.filterIsInstance<TelraRenItem.TelraRenInfo>()
                        .filter { it.isSelected() }
                // With no item selected nothing happens at all: no analytics event and no payment
                // sheet.
                if (map.isNotEmpty()) {
                    // n_services is the count of selected items, e.g. three selected rows send 3.
                    target.analyticsSender.sendEvent(
                        "PendingServicesToPaySelect",
                        "n_services" to map.size,
                    )
                    val it = map
                    // Each selected item becomes a uid and type pair; any type other than INVOICE,
                    // PERSONAL or GROUP maps to UNKNOWN, e.g. a null type gives UNKNOWN.
                    val l = it.map {
                        PaymentServiceInfoUi(
                            it.getUid(),
                            when (it.type) {
                                TelraRenType.INVOICE -> ServiceTypeUi.INVOICE
                                TelraRenType.PERSONAL -> ServiceTypeUi.PERSONAL
                                TelraRenType.GROUP -> ServiceTypeUi.GROUP
                                else -> ServiceTypeUi.UNKNOWN
                            }
                        )
                    }
                    // A new sheet is built on every click, with the list copied into an ArrayList
                    // for the bundle and the dismiss flag set to false; it is shown through the
                    // child fragment manager, so it belongs to this fragment.
                    ServicePaymentBottomSheet2().apply {
                        arguments = BundleUtils.bundleOf(
                            "paymentServicesKey" to l.toArrayList(),
                            "shouldBottomSheetDismissedInvokedKey" to false
                        )
                    }.showDialog(target.childFragmentManager)
                }
            }
            8 -> (target as PackageServiceEntriesFragment).navController().o()
            9 -> {
                val target = target as ProfileSettingsFragment
                // The privacy URL comes from string resources and is opened through the view
                // model, not directly from the fragment.
                target.viewModel.openUrl(
                    target.getString(StringIds.privacy_url)
                )
            }
            10 -> (target as PhoneCodeFragment).viewModel.onPhoneCodeActionClick()
            11 -> {
                val target = target as IxroNiaFragment
                val navController = target.navController()
                // All gifts from the current state are passed on as an array, whether or not any
                // are shown.
                val it2 = (target.viewModel.getState() as IxroNiaState).allGifts
                navController
                    .navigateToDirection(ToPackageGiftsAction(it2.toTypedArray()), null)
            }
            12 -> {
                val target = target as DocumentsFragment
                val navController = target.navController()
                // The flag passed on is the negation of the current indicator, e.g.
                // isCommonDocIndicator false sends true.
                val value = !((target.viewModelDelegate.value as DocumentsViewModel).getState() as DocumentsState).isCommonDocIndicator
                val chainDocs = ((target.viewModelDelegate.value as DocumentsViewModel).getState() as DocumentsState).chainDocs
                // The city code comes from the fragment's navigation arguments, while chainDocs
                // comes from view model state; both are bundled into one argument object.
                val cityCode = (target.argsDelegate.value as DocumentsFragmentArgs).cityCode
                val chainDocsArgsUi = ChainDocsArgsUi(cityCode, chainDocs)
                navController.navigateToDirection(
                    ToCommonDocumentsAction(value, chainDocsArgsUi),
                    null
                )
            }
            // Kind 13 hands the click to the view holder's own listener.
            13 -> (target as FavoriteClubViewHolder).listener.onItemClick()
            14 -> {
                val target = target as ScheduleFiltersFragment
                // The age filter is set in two places, first in the fragment's UI as "ADULTS" and
                // then in the view model as AgeCategory.ADULT.
                target.selectAgeFilter("ADULTS")
                target.viewModel.setAgeCategory(AgeCategory.ADULT)
            }
            15 -> {
                val target = target as ClearTextIconDelegate
                val editText = target.editText
                // Without an edit text the click does nothing; otherwise updateIconState runs
                // after the text is cleared, so it sees the emptied field.
                if (editText != null) {
                    editText.text?.clear()
                    target.updateIconState()
                }
            }
            16 -> {
                val target = target as PrivaTorFragment
                val viewModel = target.viewModel
                // The search is cleared through the reducer first, so filterServices runs on state
                // that no longer holds the search term.
                viewModel.reduce(ClearSearchReducer)
                viewModel.filterServices()
            }

            // Kind 17 is the only branch that forwards the clicked view along with the target.
            17 -> ImagesActivity.s(target as ImagesActivity, view) // ImagesActivity

            18 -> {
                val target = target as FragmentChangeTrainersBinding
                // A null searchViewEditText in the binding makes the click a no-op.
                target.searchViewEditText?.showKeyboard()
            }

            19 -> {
                // The cast only checks that target is a no-argument function, and the click then
                // just calls it.
                val target = target as () -> Unit // EmptyHistoryView
                target.invoke()
            }

            20 -> (target as ServiceSetConstructorFragment).viewModel.onConstructorActionClick()

            21 -> {
                val target = target as PaperlessErrorFragment
                val viewModel = target.viewModelDelegate.value as PaperlessErrorViewModel
                // Runs GetDocumentsContinuation in the view model's scope, so the work outlives
                // this click handler.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    GetDocumentsContinuation(viewModel, null),
                    3
                )
            }

            22 -> {
                val target = target as SybeVoBottomSheet
                val viewModel = target.viewModelDelegate.value as SybeVoViewModel
                // The chosen distance is posted as a pair of kilometres and metres, e.g. 5 km and
                // 300 m post IntPairKey(5, 300), before the back stack is popped.
                viewModel.appEvents.post(
                    IntPairKey(
                        (viewModel.getState() as SybeVoState).selectedKm,
                        (viewModel.getState() as SybeVoState).selectedMeters
                    )
                )
                viewModel.postPopBackStack(false)

            }

            23 -> {
                val target = target as CustomNavigationBarView //CustomNavigationBarView
                // The profile tab is selected only when it is not already the last selected tab,
                // so repeated taps cause no reselection.
                if (target._lastSelectedTabName != MainTabs.PROFILE) {
                    target.selectTab(MainTabs.PROFILE, null)
                }
            }

            24 -> { // ClubsMapFragment
                val target = target as ClubsMapFragment

                // lastResult can be true, false or null. True with GPS on centres the map, false
                // with GPS on asks for permission, and every other case, including GPS off or
                // null, falls through to the settings dialog.
                if (target.locationPermissionHelper.lastResult == true) {

                    val locManager =
                        target.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {


                        val cameraPosition: CameraPosition? =
                            target.userLocationLayer?.cameraPosition()
                        if (cameraPosition != null) {
                            // The map moves to the user location layer's camera position at
                            // defaultZoom; with no position yet, the camera stays where it is.
                            target.moveCamera(cameraPosition, target.defaultZoom)
                        }
                        // Returning here skips the dialog even when no camera position was
                        // available.
                        return
                    }
                }
                if (target.locationPermissionHelper.lastResult == false) {

                    val locManager =
                        target.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        target.locationPermissionHelper.requestLocationPermission()
                        return
                    }
                }

                // Reached when GPS is off or permission was not yet asked; the positive button
                // opens the system location source settings.
                target.showAlertDialog(
                    title = target.getString(StringIds.club_dialog_title),
                    message = target.getString(StringIds.club_dialog_message),
                    positiveBtnText = StringIds.action_settings,
                    positiveBtnAction = {
                        target.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    negativeBtnText = StringIds.action_cancel,
                    dialogTheme = StyleIds.MaterialAlertDialogLocationTheme,
                )

            }

            25 -> {
                val target = target as NotificationsCenterFragment
                // Opens the feedback flow from the notifications screen.
                target.navController()
                    .navigateToDirection(ActionDirections(ResourceIds.toFeedbackFlow), null)
            }

            26 -> {
                val target = target as ClubPhotosDialogFragment
                // Kind 26 closes the photos dialog.
                target.dismiss()
            }

            else -> {
                // Every other viewKind, including negative values and values above 26, is treated
                // as WelbeLiaPromotionFragment.
                val target = target as WelbeLiaPromotionFragment
                val viewModel = target.viewModelDelegate.value as WelbeLiaPromotionViewModel
                // Navigation is posted as an event through the view model, with slide animations,
                // instead of calling the nav controller directly.
                viewModel.setNavigationEvent(
                    NavigationEvent.NavigateToDestination(
                        ResourceIds.user_objective_list_graph,
                        null,
                        slideNavOptions()
                    )
                )
            }
        }
    }
}
