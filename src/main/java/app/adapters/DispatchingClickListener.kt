/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an integer
 * tag with a bean object. onClick picks a branch by the tag, casts the bean to the type that
 * branch expects, and calls into that object's view model, navigation controller, analytics sender
 * or callback. The tag and bean must be created together: a mismatched pair throws
 * ClassCastException only when the click happens.
 */
package app.adapters

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.events2.ClubsScreenEvent
import app.analytics.events2.ParamsEvent
import app.privator.PrivaTorState
import app.privator.SelectedServicesChanged
import androidx.navigation.fragment.NavHostFragment
import app.membership.ToMembershipClubsAction
import membership2.CardDetailsState
import app.membership.details.MembershipDetailsScreenState
import androidx.navigation.ActionOnlyNavDirections
import app.navoptions.slideNavOptions
import app.presentation.WebScreenOpener
import app.resources3.ResourceIds
import app.ui.extensions.navigateToDirection
import im.threads.ui.views.recordview.VoiceRecordView
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.CardDetailsFeatureBottomSheet
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.LorneToFragment
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.TinkoffConditionsFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad.PinpadView
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment
import ru.galvofen.lifestyle.presentation.common.customview.RelevantUserObjectivesView
import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment
import ru.galvofen.lifestyle.presentation.notification.informational.InformationalNotificationsFragment
import ru.galvofen.lifestyle.presentation.paymenthistory.PaymentHistoryFragment
import ru.galvofen.lifestyle.presentation.profile.ProfileFragment
import ru.galvofen.lifestyle.presentation.profile.settings.ProfileSettingsFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment
import ru.galvofen.lifestyle.ui.view.PrimaryLoadingButton
import app.appointmentservice.ServiceGroupViewHolder
import serviceset.constructor.ServiceSetConstructorState
import specialists.FavoriteSpecialistsFragment

/**
 * The tag and bean are fixed at construction, so a listener built with tag 2 must be given a
 * PaymentHistoryFragment as its bean.
 */
class DispatchingClickListener(val tag: Int, val bean: Any) : View.OnClickListener {

  /**
   * Only branches 12 and 16 use view, and they pass it on unchecked; every other branch acts
   * solely on the bean.
   */
  override fun onClick(view: View?) {
    val kind = tag
    val target = bean
    when (kind) {
      0 -> {
        // The item is read from the holder at click time, so it is whatever was bound last, and it
        // goes to the holder's ServiceActionListener.
        val h = target as ServiceViewHolder
        val item = h.boundItem
        h.listener.onServiceClick(item)
      }
      1 -> {
        val h = target as PrimaryLoadingButton
        // Re-dispatches the click to the button's own registered listener.
        h.callOnClick()
      }
      2 -> {
        val h = target as PaymentHistoryFragment
        h.viewModel.postPopBackStack(false)
      }
      3 -> {
        val h = target as RelevantUserObjectivesView
        val v = h.listener
        // With no listener attached, the tap is ignored.
        if (v != null) v.onObjectivesClick()
      }
      4 -> {
        val h = target as ProfileFragment
        val h_p = h.viewModel
        // Builds the help screen with a null argument and posts it to the view model as an event.
        h_p.postEvent(h_p.profileHelpNavigator.createScreen(null))
      }
      5 -> {
        val h = target as FavoriteSpecialistsFragment
        h.analyticsSender.logEvent("SearchBySpecialists")
      }
      6 -> {
        val h = target as CardDetailsFeatureBottomSheet
        val h_p = h.viewModel
        // Before navigating, the clubs screen event is tracked with the card's name, or with an
        // empty name when the state holds no card details.
        val cardDetails = (h_p.currentState as CardDetailsState).cardDetails
        val cardName = cardDetails?.name ?: ""
        val clubsScreenEvent = ClubsScreenEvent(cardName, 3)
        h_p.analyticsSender.track(clubsScreenEvent)
        // State is read a second time for the club list; null card details give an empty array, so
        // navigation still happens with no clubs.
        val currentCardDetails = (h.viewModel.currentState as CardDetailsState).cardDetails
        val clubs = (currentCardDetails?.clubs ?: emptyList()).toTypedArray()
        val action = ToMembershipClubsAction(clubs)
        NavHostFragment.findNavController(h).navigateToDirection(action, null)
      }
      7 -> {
        val h = target as MembershipDetailsFragment
        val h_p = h.viewModel
        val membershipDetailsScreenState = h_p.currentState as MembershipDetailsScreenState
        val membershipname = membershipDetailsScreenState.membershipName
        // Tracking happens before the help screen is posted, with the membership name sent under
        // card_name.
        val params = mapOf("card_name" to membershipname)
        val params2 = ParamsEvent("OpenHelpScreen", params)
        h_p.analyticsSender.track(params2)
        val helpScreen = h_p.helpNavigator.createScreen(null)
        h_p.postEvent(helpScreen)
      }
      8 -> {
        val h = target as LorneToFragment
        h.viewModel.postBack()
      }
      9 -> {
        val h = target as ProfileSettingsFragment
        val h_p = NavHostFragment.findNavController(h)
        val navOptions = slideNavOptions(6, ResourceIds.change_pin_graph)
        val changePinNavDirections = ActionOnlyNavDirections(ResourceIds.toChangePinFlow)
        // Opens the change PIN flow through the fragment's navigation controller, using slide
        // options tied to the change PIN graph.
        h_p.navigateToDirection(changePinNavDirections, navOptions)
      }
      10 -> {
        val h = target as IxroNiaFragment
        h.analyticsSender.logEvent("StartingPackFAQ")
        // Logs the FAQ event, then opens a fixed web page through the fragment's view model.
        WebScreenOpener.open(h.viewModel, "https://faq-pages.example/")
      }
      11 -> {
        val h = target as FavoriteClubsFragment
        h.viewModel.postBack()
      }
      12 -> {
        val h = target as PinpadView
        // Hands the clicked view, which may be null, to the pinpad's button handler.
        h.onButtonClick(view)
      }
      13 -> {
        val h = target as FavoriteServicesFragment
        h.viewModel.postBack()
      }
      14 -> {
        val h = target as TinkoffConditionsFragment
        NavHostFragment.findNavController(h).o()
      }
      15 -> {
        val h = target as PrivaTorFragment
        val h_p = h.viewModel
        val privaTorState = h_p.currentState as PrivaTorState
        val services = privaTorState.services
        // Only selected services are reported, with ids and names in the same order: for A
        // (selected), B and C (selected) the event carries [A.uid, C.uid] and [A.name, C.name].
        val servicesResult = services.filter { it.isSelected }
        val servicesId = servicesResult.map { it.uid }
        val servicesName = servicesResult.map { it.name }
        val selectedServicesChanged = SelectedServicesChanged(servicesId, servicesName)
        // The selection goes out on the view model's event bus; this branch does not close the
        // screen.
        h_p.eventBus.post(selectedServicesChanged)
      }
      16 -> {
        val h = target as VoiceRecordView
        VoiceRecordView.b(h, view)
      }
      17 -> {
        val h = target as ChangeTrainersFragment
        h.viewModel.postPopBackStack(false)
      }
      18 -> {
        val h = target as ServiceSetConstructorFragment
        val h_p = h.viewModel
        val h_s = h_p.currentState as ServiceSetConstructorState
        val screenState = h_s.selectedConstructorItem
        // Purchase analytics is logged only when a constructor item is selected.
        if (screenState != null) {
          val amount = screenState.amount
          val discountedAmount = screenState.discountedAmount
          // Equal amounts mean no discount: amount 5000 with discountedAmount 4000 gives
          // is_discount true and a price of 4000.
          val isFullPrice = amount == discountedAmount
          // Grades drop nulls, sort ascending and join with ", ", so [3, null, 1] becomes "1, 3";
          // pack types are joined by name with the same separator.
          h.analyticsSender.logEvent(
            "ServicePackBuy",
            "pack_name" to h.args.serviceSet.name,
            "pack_type" to h.args.serviceSet.types.joinToString { it.name },
            "visits_number" to screenState.visitsNumber,
            "\$price" to discountedAmount,
            "specialist_grade" to screenState.specialistGrades.filterNotNull().sorted().joinToString(),
            "is_discount" to !isFullPrice,
          )
        }
        // The selection is read again before ordering. orderServiceSet runs in viewModelScope, so
        // it is cancelled with the view model, and nothing is ordered when no item is selected.
        val h_pc = h.viewModel
        val h_cs = h_pc.currentState as ServiceSetConstructorState
        val screenStateS = h_cs.selectedConstructorItem
        if (screenStateS != null) h_pc.viewModelScope.launch { h_pc.orderServiceSet(screenStateS) }
      }
      19 -> {
        val h = target as PaperlessErrorFragment
        // Logout is triggered through the view model's notifier.
        h.viewModel.logoutNotifier.notifyLogout()
      }
      20 -> {
        val h = target as InformationalNotificationsFragment
        h.viewModel.postPopBackStack(false)
      }
      21 -> {
        val h = target as ClubDetailsFragment
        h.viewModel.postBack()
      }
      else -> {
        // Any tag other than 0 to 21, including negatives, lands here and passes the holder's
        // current service group to its item click handler.
        val h = target as ServiceGroupViewHolder
        val serviceGroup = h.serviceGroup
        h.onItemClick(serviceGroup)
      }
    }
  }
}
