/*
 * Routes a click to one of twelve behaviours chosen by the integer kind, casting the untyped
 * receiver and payload to whatever that branch expects. Kinds 1 to 7 and 10 forward straight to a
 * listener or helper on an adapter or holder. Kind 0 applies a picked year to a calendar view,
 * kind 8 opens a promocode onboarding screen and kind 9 expands or clicks a banner list. Every
 * other value starts a membership purchase. A kind that does not match the types of the captured
 * objects fails only at click time, with a ClassCastException.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.analytics.events.SelroToCancelledEvent
import app.collections.toArrayList
import app.common.params.paramsOf
import app.inbody3.InbodySummaryViewHolder
import inbody.InBodyInfo
import pricing.MembershipPriceUi
import app.payment.ViewClickListener
import app.payment.base.ServicePaymentBottomSheet
import app.resources16.ColorResources
import app.shared.binding.PhonesAdapter
import app.ui.extensions.navigateToDirection
import banner2.BannerAdapter
import favorites.FavoritesItemUi
import favorites.adapter.FavoriteClubViewHolder
import home.HomeScreenState as HomeUiState
import home.PromocodeForFriendOnboardingDirections
import home.PromocodeFromFriendOnboardingDirections
import home2.ActivityContent
import home2.HomeTipUi
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.FileDescription
import im.threads.ui.adapters.ChatAdapter
import im.threads.ui.holders.BaseHolder
import paperless.documents.ui.QuaroLioAdapter
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.adapter.model.PaperlessDocumentUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.ServiceTypeUi
import ru.galvofen.lifestyle.presentation.feedback.FeedbackAdapter
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.home.model.PromoTipUi
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

// Shared click listener; [kind] selects the handler, [receiver] and [payload] are its captured values.
class ClickDispatcher(val kind: Int, val receiver: Any?, val payload: Any?) : View.OnClickListener {
  /**
   * The view argument is passed on only by kinds 5, 6 and 7; kind 0 shadows it with the receiver,
   * and the other branches ignore it.
   */
  override fun onClick(view: View?) {
    when (kind) {
      0 -> with(payload as CalendarView) {
        val view = (receiver as TextView)
        // The tapped year cell's text must parse as a whole number, otherwise toInt throws. The
        // month keeps its month-of-year and takes the new year, so a selected March becomes March
        // of the tapped year.
        val newYear = view.text.toString().toInt()
        selectedMonth = selectedMonth.withYear(newYear)
        binding.calendarView.setMonth(selectedMonth)
        highlightYear(newYear)
        // Enables OK and gives it its active colour, then hides the year grid and shows the month
        // grid, its arrows and the weekday header again.
        binding.btnOk.isEnabled = true
        binding.btnOk.setTextColor(ContextCompat.getColor(view.context, ColorResources.blackWCL))
        binding.calendarYearLayout.visibility = View.INVISIBLE
        binding.calendarView.visibility = View.VISIBLE
        binding.calendarView.isEnabled = true
        binding.calendarArrowRight.visibility = View.VISIBLE
        binding.calendarArrowLeft.visibility = View.VISIBLE
        binding.daysOfWeekContainer.root.visibility = View.VISIBLE
      }
      // Safe call: a null listener makes this click do nothing.
      1 -> (receiver as PhonesAdapter.OnPhoneClickListener?)?.onPhoneClick(
        (payload as PhonesAdapter.PhoneViewHolder).item
      )
      2 -> (receiver as FavoriteClubViewHolder).listener.onClubClick(payload as FavoritesItemUi.ClubItemUi)
      3 -> (receiver as FeedbackAdapter.FeedbackListener).onTipRequested(
        (payload as FeedbackAdapter.FeedbackViewHolder).item
      )
      4 -> (receiver as InbodySummaryViewHolder).listener.onInfoClick(payload as InBodyInfo)
      5 -> ChatAdapter.m(receiver as ChatAdapter, payload as ConsultPhrase, view)
      6 -> ChatAdapter.h(receiver as ChatAdapter, payload as FileDescription, view)
      7 -> BaseHolder.j(receiver as String, payload as BaseHolder, view)
      8 -> {
        val tip = receiver as HomeTipUi
        val fragment = (payload as HomeFragment)
        // 0: promocode received from a friend, 1: promocode to share with a friend
        when ((tip as PromoTipUi).type.ordinal) {
          0 -> {
            fragment.analyticsSender.track("DashboardShareSourceClickedForRecipient", "source" to "hint")
            val navController = fragment.findNavController()
            // State is read on every click, so the latest description is used; a null description
            // passes a null recipient or owner into the directions.
            val description = (fragment.viewModel.getState() as HomeUiState).description
            navController.navigateToDirection(PromocodeFromFriendOnboardingDirections(description?.recipient), null)
          }
          1 -> {
            fragment.analyticsSender.track("DashboardShareSourceClickedForOwner", "source" to "hint")
            val navController = fragment.findNavController()
            val description = (fragment.viewModel.getState() as HomeUiState).description
            navController.navigateToDirection(PromocodeForFriendOnboardingDirections(description?.owner), null)
          }
        }
      }
      9 -> with(receiver as BannerAdapter) {
        val itemView = payload as View
        // Expands only while collapsed and when the list holds anything other than exactly one
        // item. A single-item list, or one already expanded, goes to the click path instead.
        if (!expanded && itemCount != 1) {
          // Always flips false to true, since this branch runs only while collapsed.
          expanded = !expanded
          rotateArrow()
          val container = itemView.parent as ViewGroup
          // Transitions start on the row's parent and on every container the listener reports, all
          // before notifyDataSetChanged rebinds the list.
          animateTransition(container)
          bannerListener.getContainers().forEach { animateTransition(it) }
          notifyDataSetChanged()
        } else {
          // Always reports the first item, whichever row was tapped. It then replaces this row's
          // listener with a ViewClickListener on the adapter, so later taps on this view no longer
          // reach this dispatcher.
          val item = getItem(0) as ActivityContent
          bannerListener.onBannerClick(item)
          itemView.setOnClickListener(
            ViewClickListener(25, this)
          )
        }
      }
      10 -> (receiver as QuaroLioAdapter.DocumentViewHolder).documentsListener.onDocumentClick(
        payload as PaperlessDocumentUi
      )
      else -> with(receiver as CardExtensionFragment) {
        // Any kind outside 0 to 10 reaches this branch.
        val membershipPrice = payload as MembershipPriceUi
        // The analytics event uses the price held in view-model state, not the payload, and is
        // skipped when the state has none. The purchase below still goes ahead with the payload's
        // uid.
        viewModel.getState().membershipPrice?.run {
          analyticsSender.track(
            SelroToCancelledEvent(
              name = "MembershipStartBuyButton",
              analyticsParams = mapOf(
                "name" to name,
                "uid" to uid,
                "price" to amount,
                "price_discount" to amountDiscount,
                "isPromo" to isPromo,
                "discountPercent" to discountPercent,
              )
            )
          )
        }
        val paymentInfo = PaymentServiceInfoUi(
          membershipPrice.uid,
          ServiceTypeUi.PACKAGE
        )
        // The sheet is kept in couponHolder before being shown, and gets a one-element ArrayList
        // of services with the dismissal flag set to false.
        couponHolder = ServicePaymentBottomSheet().apply {
          arguments = paramsOf(
            "paymentServicesKey" to listOf(paymentInfo).toArrayList(),
            "shouldBottomSheetDismissedInvokedKey" to false,
          )
        }

        couponHolder?.showDialog(childFragmentManager)
      }
    }
  }
}
