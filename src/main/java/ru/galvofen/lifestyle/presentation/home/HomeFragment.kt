/*
 * Renders the home screen from HomeScreenState and turns user taps into analytics events and
 * navigation through the view model. The init block builds the state watcher: each watch block
 * maps one state property onto views in the binding, and several of them also read or write
 * SharedPreferences. Those preference entries are the new-cards baseline, the loyalty status,
 * watched gift cards, closed tips, the previous user id and serialized statistics. Custom home
 * views and adapters call back into the listener methods here. closedCardTips is loaded in
 * bindView and updated when a tip is closed, so dismissed tips stay hidden until the user id
 * changes.
 */
package ru.galvofen.lifestyle.presentation.home

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.routing.NavigationRouter as AnalyticsReporter
import app.analytics.events2.GenericEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import banner2.BannerAdapter
import home.adapters.MembershipTipAdapter
import dialogs.handleEvent
import app.utils.dp
import app.dormebex.WclEventUi
import app.ui.extensions.findNavHostChild
import app.ui.extensions.observeNavResult
import extensions.publishFragmentResult
import extensions.safeNavigate
import androidx.fragment.app.setFragmentResultListener
import ui.helpers.IntentUtils
import home.AppointmentFromServiceDetailsDirections
import home.CommonDocumentsDirections
import home.HomeBadge
import home.HomeScreenState
import home.HomeViewModel
import home.PackageServiceEntriesDirections
import home.PresentForFriendTimer
import home.ToServiceSetPurchaseFlow as ServiceSetPurchaseFlow
import home.ToTrainerDetails as TrainerDetailsFlow
import home.ToTrainersFlow as TrainersFlow
import home.ToUserActivitiesFlow as UserActivitiesFlow
import home.ToUserActivityDetailsFlow as UserActivityDetailsFlow
import home.ToDormeBex as DormeBexFlow
import home2.ActivityContent
import home2.HomePlannedActivityUi
import home2.HomeTipUi
import home2.HomeTrainerUi
import obnonia.StoryAdapter
import obnonia.StoryUi
import resource.Resource
import events5.NavigationEvent as NavigationCommand
import app.navigation3.slideNavOptions as createNavOptions
import androidx.navigation.fragment.findNavController as requireNavController
import javax.inject.Provider
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs
import ru.galvofen.lifestyle.databinding.FragmentHomeBinding
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi as AppointmentClubDataUi
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor as AppointmentEvdeTor
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType as IxroNiaEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType as IxroNiaServiceType
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi as IxroNiaEntryUi
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi as IxroNiaServiceUi
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.details.model.WeekDaysPopUpDataUi
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsArgsUi
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeHeaderWithContentView
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomePlannedActivitiesView
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeIxroNiaView
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeTrainersView
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.home.model.HomeBlockType
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipTypeUi
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipUi
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi
import ru.galvofen.lifestyle.presentation.home.model.PromoTipTypeUi
import ru.galvofen.lifestyle.presentation.home.model.PromoTipUi
import ru.galvofen.lifestyle.presentation.serviceset.model.PurchaseZalbeDorParams
import ru.galvofen.lifestyle.presentation.serviceset.model.ZalbeDorParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityDetailsParamsUi
import ru.galvofen.lifestyle.presentation.useractivity.details.model.UserActivityTypeUi
import state.StateHolder as ViewStateWatcher
import events.UiEvent
import dormebex.DormeBexListener
import app.clubs.schedule.WeekDaysPopUpDialog
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.Base64
import java.util.Locale
import javax.inject.Inject
import ru.galvofen.lifestyle.R as MembershipR
import ru.galvofen.lifestyle.R as StoriesR

/**
 * Главный экран приложения
 */
class HomeFragment : HomeBaseFragment<FragmentHomeBinding>(),
    HomeUserInfoView.HomeUserInfoListener,
    HomeHeaderWithContentView.HomeHeaderListener,
    HomeTrainersView.HomeTrainersListener,
    HomePlannedActivitiesView.HomePlannedActivitiesListener,
    HomeIxroNiaView.HomeIxroNiaListener,
    BannerAdapter.BannerListener,
    MembershipTipAdapter.MembershipTipListener,
    DormeBexListener,
    StoryAdapter.StoryClickListener {

  /**
   * Injected sender used directly for the screen-open event and for the share and open-page
   * actions of events; other taps report through the view model's analytics.
   */
  @Inject
  lateinit var analyticsSender: AnalyticsReporter

  /**
   * The factory below calls get() only when this fragment's ViewModelStore has no HomeViewModel
   * yet, so later lookups reuse the stored instance instead of building a new one.
   */
  @Inject
  lateinit var stateStore: Provider<HomeViewModel>

  /**
   * Holds the gift-card timer that is currently running, if any. It is cancelled before a
   * replacement starts and cleared in resetPresentLayout, so this field never keeps two timers
   * alive.
   */
  var presentCountDownTimer: CountDownTimer? = null

  /**
   * Lazy without synchronization, so the first access must come from one thread. The factory
   * ignores modelClass and casts whatever the provider returns; this works because HomeViewModel
   * is the only class requested.
   */
  override val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = stateStore.get() as T
    }).get(HomeViewModel::class.java)
  }

  /**
   * The adapters and snap helpers belong to the fragment, not to the view, so they outlive view
   * recreation and are re-attached to the new recyclers in bindView.
   */
  val storiesAdapter = StoryAdapter(this)
  val bannersAdapter = BannerAdapter(this)
  val cardTipsAdapter = MembershipTipAdapter(this)
  /**
   * LinearSnapHelper lets stories scroll freely and settle on the nearest item. PagerSnapHelper
   * limits each banner fling to one page.
   */
  val storiesSnapHelper = LinearSnapHelper()
  val bannersSnapHelper = PagerSnapHelper()
  /**
   * Keys of tips the user closed. A membership tip uses cardId plus cardName, or an empty string
   * when cardName is null; for example "42" and "Gold" give "42Gold". A promo tip uses its
   * promoId.
   */
  val closedCardTips = HashSet<String>()

  /**
   * Assigned once at the end of init from the builder, after every watch block has been
   * registered.
   */
  @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
  override val stateWatcher: ViewStateWatcher<HomeScreenState>

  init {
    val builder = ViewStateWatcher.Builder<HomeScreenState>()
    // The gift-card entry is shown only when the dashboard has finished loading without an error.
    builder.watch(HomeScreenState::userDashboard) { userDashboard ->
      binding.homeUserInfoView.setUserInfo(userDashboard)
      binding.presentForFriendLayout.visibility =
          if (!userDashboard.isLoading && userDashboard.error == null) View.VISIBLE else View.GONE
      val content = userDashboard.content
      val cardsCount = content?.cardsCount ?: 0
      // The badge shows how many cards were added since the saved baseline. With 3 saved and 5
      // now, it shows "+2". When the count drops, newCardsCount is negative and the badge is
      // hidden. When the count is equal or zero, the else branch hides it.
      if (cardsCount > 0 && cardsCount != requireContext()
              .getSharedPreferences("CARDS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
              .getInt("cards_count", 0)
      ) {
        val savedCardsCount = requireContext()
            .getSharedPreferences("CARDS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .getInt("cards_count", 0)
        val newCardsCount = cardsCount - savedCardsCount
        binding.tvCardsCount.text = "+$newCardsCount"
        binding.tvCardsCount.visibility = if (newCardsCount > 0) View.VISIBLE else View.GONE
      } else {
        binding.tvCardsCount.visibility = View.GONE
      }
      // The status name is lowercased with Locale.ROOT so the stored value does not depend on the
      // device language.
      val status = content?.loyaltyStatus?.loyaltyStatus
      if (status != null) {
        val sharedPreferences = requireContext().getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
          sharedPreferences.edit()
              .putString("USER_LOYALTY_STATUS_UPDATED_FROM_DASHBOARD", status.name.lowercase(Locale.ROOT))
              ?.apply()
        }
      }
    }
    // An empty list hides only the label; the layout width is left as it was.
    builder.watch(HomeScreenState::transferCards) { transferCards ->
      if (transferCards.isEmpty()) {
        binding.presentText.visibility = View.GONE
      } else {
        // Only cards whose title equals this fixed string count as gift cards.
        val presentCards = transferCards.filter {
          it.title == "\u0414\u043b\u044f \u0434\u0440\u0443\u0433\u0430"
        }
        if (presentCards.isNotEmpty()) {
          // Ids that were already watched come from preferences. Only unwatched gift cards expand
          // the entry to fit its label and start the timer.
          val watchedCards = requireContext()
              .getSharedPreferences("SHARED_PREFERENCE_WATCHED_PRESENT_FOR_FRIEND_CARDS", Context.MODE_PRIVATE)
              .getStringSet("WATCHED_PRESENT_FOR_FRIEND_CARDS", emptySet()) ?: emptySet()
          val notWatchedCards = presentCards.filter { !watchedCards.contains(it.id) }
          if (notWatchedCards.isNotEmpty()) {
            binding.presentText.text = "\u0414\u043b\u044f \u0434\u0440\u0443\u0433\u0430"
            val cardIds = notWatchedCards.map { it.id }
            binding.presentText.visibility = View.VISIBLE
            binding.presentText.alpha = 1.0f
            binding.presentForFriendLayout.updateLayoutParams<ViewGroup.LayoutParams> {
              width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The old timer is cancelled first, so a repeated emission restarts the countdown
            // instead of running two timers.
            presentCountDownTimer?.cancel()
            val timer = PresentForFriendTimer(this, cardIds)
            presentCountDownTimer = timer
            timer.start()
          } else {
            // With no unwatched cards, the entry collapses to a fixed 28dp width and the label is
            // hidden.
            binding.presentForFriendLayout.updateLayoutParams<ViewGroup.LayoutParams> {
              width = 28.dp()
            }
            binding.presentText.visibility = View.GONE
          }
        } else {
          binding.presentForFriendLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = 28.dp()
          }
          binding.presentText.visibility = View.GONE
        }
      }
    }
    // Dot on the purchased-services tile, driven only by the isInfoPackage flag.
    builder.watch(HomeScreenState::isInfoPackage) { isInfoPackage ->
      binding.purchasedServicesLayout.notificationImg.visibility = if (isInfoPackage) View.VISIBLE else View.GONE
    }
    // The unread dot appears only when counts exist and the total is above zero. Null data hides
    // it.
    builder.watch(HomeScreenState::unreadNotificationsCountData) { unreadNotificationsCount ->
      binding.unreadIndicatorImg.visibility =
          if (unreadNotificationsCount != null && unreadNotificationsCount.totalCount > 0) View.VISIBLE else View.GONE
    }
    // Only a Success result replaces the items. Loading or error hides the recycler but keeps the
    // last items in the adapter.
    builder.watch(HomeScreenState::storiesLce) { storiesLce ->
      val isContent = storiesLce is Resource.Success
      if (isContent) {
        storiesAdapter.setItems(storiesLce.data)
      }
      binding.storiesRecycler.visibility = if (isContent) View.VISIBLE else View.GONE
    }
    // expanded is reset before each new list. The arrow is made visible once there are at least
    // two banners.
    builder.watch(HomeScreenState::banners) { banners ->
      bannersAdapter.expanded = false
      if (banners.size > 1) {
        binding.arrowBanners.visibility = View.VISIBLE
      }
      bannersAdapter.setItems(banners)
    }
    // Collects the clubs whose schedule changed after the date last saved for that club title. The
    // comparison uses dates only: saved day D with an update on day D is skipped, an update on D+1
    // is kept. A club with no saved date is always kept.
    builder.watch(HomeScreenState::weekDaysUi) { weekDaysList ->
      val updatedWeekDays = ArrayList<ClubWeekDaysUi>()
      for (weekDays in weekDaysList) {
        val clubTitle = weekDays.title
        val savedDate = requireContext()
            .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
            ?.getString("CLUB_WEEKDAYS_DATE_UPDATE_$clubTitle", "") ?: ""
        if (savedDate.isNotEmpty()) {
          if (AppDateTime.parseDateTime(savedDate).toLocalDate() >=
              AppDateTime.parseDateTime(weekDays.dateUpdate).toLocalDate()
          ) {
            continue
          }
        }
        updatedWeekDays.add(weekDays)
      }
      // One dialog lists every collected club, and it is shown only if at least one club
      // qualifies.
      if (updatedWeekDays.isNotEmpty()) {
        val dialog = WeekDaysPopUpDialog()
        dialog.arguments = bundleOf("KEY_DATA" to WeekDaysPopUpDataUi(updatedWeekDays))
        dialog.show(childFragmentManager, "ClubWeekDaysPopUp")
      }
    }
    // Проверяем если обновляем вью то нужно заново создать баннеры
    builder.watch(HomeScreenState::isRefresh) { isRefresh ->
      if (isRefresh) {
        bannersAdapter.setItems(viewModel.state.banners)
        bannersAdapter.notifyDataSetChanged()
        viewModel.state.isRefresh = false
      }
    }
    // The membership tips adapter simply takes the new list.
    builder.watch(HomeScreenState::membershipCardTips) { membershipCardTips ->
      cardTipsAdapter.setItems(membershipCardTips)
    }
    // Picks the tip to show and renders it; see showCardTip.
    builder.watch(HomeScreenState::homeTips) { homeTips ->
      showCardTip(homeTips)
    }
    // The counter is hidden at zero. Its text is still updated, so it is correct when it
    // reappears.
    builder.watch(HomeScreenState::purchasedServicesCount) { purchasedServicesCount ->
      binding.purchasedServicesLayout.servicesCounterText.visibility =
          if (purchasedServicesCount > 0) View.VISIBLE else View.GONE
      binding.purchasedServicesLayout.servicesCounterText.text = purchasedServicesCount.toString()
    }
    builder.watch(HomeScreenState::favoritesCount) { favoritesCount ->
      binding.favoritesLayout.favoritesCounterText.visibility =
          if (favoritesCount > 0) View.VISIBLE else View.GONE
      binding.favoritesLayout.favoritesCounterText.text = favoritesCount.toString()
    }
    // The planned-activities view receives the whole block state, including loading and error.
    builder.watch(HomeScreenState::plannedActivities) { plannedActivities ->
      binding.homePlannedActivitiesView.setContent(plannedActivities)
    }
    // Saves the current card count as the new baseline. The next dashboard emission then compares
    // equal and hides the "+N" badge.
    builder.watch(HomeScreenState::isNavigatedFromCardsList) { isNavigatedFromCardsList ->
      if (isNavigatedFromCardsList) {
        val count = viewModel.state.userDashboard.content?.cardsCount ?: 0
        val editor = requireContext()
            .getSharedPreferences("CARDS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
        editor.putInt("cards_count", count)
        editor.apply()
      }
    }
    // When the user id differs from the one saved last time, the new id is stored. Closed tips and
    // the card baseline are cleared both in preferences and in memory, so a new account sees every
    // tip and no leftover badge. On first run the saved value is "", so any id triggers the clear.
    builder.watch(HomeScreenState::userId) { userId ->
      val uid = userId?.value
      if (uid != null) {
        val oldUid = requireContext()
            .getSharedPreferences("SHARED_PREFERENCE_USER", Context.MODE_PRIVATE)
            .getString("old_user_uid", "")
        if (uid != (oldUid ?: "")) {
          val userEditor = requireContext()
              .getSharedPreferences("SHARED_PREFERENCE_USER", Context.MODE_PRIVATE)
              .edit()
          userEditor.putString("old_user_uid", uid)
          userEditor.apply()
          val closedTipsEditor = requireContext()
              .getSharedPreferences("SHARED_PREFERENCE_CLOSED_CARD_TIPS", Context.MODE_PRIVATE)
              .edit()
          closedTipsEditor.clear()
          closedTipsEditor.apply()
          val cardsEditor = requireContext()
              .getSharedPreferences("CARDS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
              .edit()
          cardsEditor.clear()
          cardsEditor.apply()
          closedCardTips.clear()
        }
      }
    }
    builder.watch(HomeScreenState::ixroNiaData) { ixroNiaData ->
      val content = ixroNiaData.content
      // The block hides only when it has loaded with no error and an empty list. While loading or
      // after an error it stays visible so setContent can show that state.
      val isHidden = content != null && content.isEmpty() &&
          !ixroNiaData.isLoading && ixroNiaData.error == null
      // The transition starts only when visibility actually changes, which avoids animating on
      // every emission.
      if ((binding.homeIxroNiaView.visibility == View.GONE) != isHidden) {
        TransitionManager.beginDelayedTransition(binding.contentLayout, null)
        binding.homeIxroNiaView.visibility = if (isHidden) View.GONE else View.VISIBLE
      }
      binding.homeIxroNiaView.setContent(ixroNiaData)
    }
    builder.watch(HomeScreenState::trainersData) { trainersData ->
      binding.homeTrainersView.setContent(trainersData)
    }
    builder.watch(HomeScreenState::eventsData) { eventsData ->
      val events = eventsData.content
      // Only a non-null empty list hides events. Null content, as during loading or on error,
      // keeps the view visible.
      binding.homeDormeBexView.visibility =
          if (events != null && events.isEmpty()) View.GONE else View.VISIBLE
      binding.homeDormeBexView.setContent(eventsData)
      val homeBinding = binding
      // The shared trainers-and-events container is hidden when neither child is visible. In that
      // case the favourites block gets a 28dp bottom padding in place of the missing section.
      homeBinding.trainersAndEventsLayout.visibility =
          if (homeBinding.homeTrainersView.visibility != View.VISIBLE &&
              homeBinding.homeDormeBexView.visibility != View.VISIBLE
          ) View.GONE else View.VISIBLE
      if (homeBinding.trainersAndEventsLayout.visibility != View.VISIBLE) {
        homeBinding.myFavouritesAndServices.updatePadding(bottom = 28.dp())
      }
    }
    // Stores the statistics with Java serialization, Base64-encoded into a preference string.
    // writeObject throws NotSerializableException if userActivityBallWithStats, or anything it
    // references, is not Serializable.
    builder.watch(HomeScreenState::userActivityStatisticsData) { userActivityResult ->
      if (userActivityResult != null) {
        val sharedPreferences = requireContext().getSharedPreferences("USER_ACTIVITY_RESULT", Context.MODE_PRIVATE)
        val byteArrayOutputStream = ByteArrayOutputStream()
        ObjectOutputStream(byteArrayOutputStream).writeObject(userActivityResult.userActivityBallWithStats)
        val serializedResult = byteArrayOutputStream.toByteArray()
        val editor = sharedPreferences.edit()
        editor.putString("statistics_data", Base64.getEncoder().encodeToString(serializedResult))
        editor.apply()
      }
    }
    stateWatcher = builder.build()
  }

  /**
   * beginDelayedTransition animates the next layout pass of viewGroup. Callers therefore invoke
   * this before changing visibility, as showCardTip does. Bounds changes and fades both last 800
   * ms with a fast-out-slow-in curve.
   */
  fun animateLayoutChange(viewGroup: ViewGroup) {
    val transitionSet = TransitionSet()
    transitionSet.addTransition(ChangeBounds())
    transitionSet.setDuration(800L)
    transitionSet.setInterpolator(FastOutSlowInInterpolator())
    transitionSet.addTransition(Fade())
    transitionSet.setDuration(800L)
    TransitionManager.beginDelayedTransition(viewGroup, transitionSet)
  }

  /**
   * Reports the category id, its name and the page count, then opens the stories graph starting at
   * that category.
   */
  override fun onStoryClicked(story: StoryUi) {
    val categoryName = story.name
    val categoryId = story.categoryId
    viewModel.analytics.track(
      GenericEvent(
        "OpenStory",
        mapOf(
          "story_category_id" to categoryId,
          "story_category_name" to categoryName,
          "story_quantity" to story.pagesSize
        )
      )
    )
    val bundle = Bundle()
    bundle.putInt("startStoryId", categoryId)
    viewModel.navigate(NavigationCommand.NavigateToDestination(StoriesR.id.stories_graph, bundle, createNavOptions()))
  }

  /**
   * Unread-documents banners open the documents screen with only unread documents that have a
   * non-empty url, together with the current city code. Every other banner is first reported with
   * a type label.
   */
  override fun onBannerClick(banner: ActivityContent) {
    if (banner is ActivityContent.UnreadDocuments) {
      val navController = requireNavController()
      val unreadDocs = banner.chainDocs.filter { !it.read && it.url.isNotEmpty() }
      val cityCode = viewModel.state.cityCode
      navController.safeNavigate(CommonDocumentsDirections(ChainDocsArgsUi(cityCode, unreadDocs)), null)
    } else {
      // ClipCard banners are labelled "promo" and open the service-set purchase flow from HOME.
      // Unrecognised banner types are only reported.
      val isPromo = banner is ActivityContent.ClipCard
      val bannerType = when {
        isPromo                                 -> "promo"
        banner is ActivityContent.Media         -> "media"
        banner is ActivityContent.ServiceDebt   -> "service_debt"
        banner is ActivityContent.Poll          -> "poll"
        else                                    -> "unknown"
      }
      viewModel.sendAnalyticsEvent(
        "TapBanner",
        "banner_text" to banner.description,
        "banner_type" to bannerType
      )
      if (banner is ActivityContent.Media) {
        // Media and poll banners open their external url only when it is not blank.
        if (!banner.externalUrl.isBlank()) {
          viewModel.openUrl(banner.externalUrl)
        }
      } else if (banner is ActivityContent.Poll) {
        if (!banner.externalUrl.isBlank()) {
          viewModel.openUrl(banner.externalUrl)
        }
      } else if (banner is ActivityContent.ServiceDebt) {
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.toTorvaNoFlow), false)
      } else if (isPromo) {
        val params = PurchaseZalbeDorParams(ZalbeDorParentScreen.HOME, null, null)
        viewModel.navigateTo(ServiceSetPurchaseFlow(params), false)
      }
    }
  }

  /**
   * Retry from the user info view reloads loyalty data through the view model.
   */
  override fun onRetryClick() {
    viewModel.onLoyaltyRetryClick()
  }

  /**
   * Reports the share, then starts the share intent built from the event.
   */
  override fun onPrimaryAction(event: WclEventUi) {
    analyticsSender.sendEvent(
      "ShareEvent",
      "event_name" to event.name,
      "event_date" to event.eventDate
    )
    startActivity(IntentUtils.createShareIntent(requireContext(), event))
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentHomeBinding {
    // attachToParent is false because the fragment framework adds the returned view to the
    // container itself.
    return FragmentHomeBinding.inflate(inflater, container, false)
  }

  override fun bindView(binding: FragmentHomeBinding) {
    // Sent on every bindView call, that is, each time the view is created.
    analyticsSender.sendEvent("MainScreen")

    findNavHostChild()?.setBottomBarVisible(true)

    // When the gift-card screen reports its button result, the entry collapses and the timer
    // stops.
    observeNavResult<Boolean>("KEY_UNDERSTAND_BUTTON_CLICKED", viewLifecycleOwner) {
      resetPresentLayout()
    }

    // Loads dismissed tips before any tip rendering uses closedCardTips; addAll merges with keys
    // already in memory.
    val closedTips = requireContext()
        .getSharedPreferences("SHARED_PREFERENCE_CLOSED_CARD_TIPS", Context.MODE_PRIVATE)
        .getStringSet("CLOSED_CARD_TIPS", emptySet())
    closedCardTips.addAll(closedTips ?: emptySet())

    // The indicators are hidden at once on pull-to-refresh; the watchers show them again if the
    // refreshed state still needs them.
    binding.contentRefreshLayout.setOnRefreshListener {
      binding.purchasedServicesLayout.notificationImg.visibility = View.GONE
      binding.unreadIndicatorImg.visibility = View.GONE
      viewModel.refresh()
    }
    binding.homeUserInfoView.setListener(this)

    binding.presentForFriendLayout.setOnClickListener {
      viewModel.onPresentForFriendClick()
    }
    binding.notificationImg.setOnClickListener {
      viewModel.onNotificationsClick()
    }
    binding.qrCodeImg.setOnClickListener {
      viewModel.onQrCodeClick()
    }
    binding.storiesRecycler.adapter = storiesAdapter
    binding.bannersRecycler.adapter = bannersAdapter
    binding.cardTipsRecycler.adapter = cardTipsAdapter

    // Snap helpers are attached to the recyclers of this view instance.
    storiesSnapHelper.attachToRecyclerView(binding.storiesRecycler)
    bannersSnapHelper.attachToRecyclerView(binding.bannersRecycler)

    binding.purchasedServicesLayout.root.setOnClickListener {
      viewModel.onPurchasedServicesClick()
    }
    binding.favoritesLayout.root.setOnClickListener {
      viewModel.onFavoritesClick()
    }

    // The trainers block is shown or hidden by remote config before any state arrives. The events
    // watcher then reads this visibility to decide whether the shared container is shown.
    binding.homeTrainersView.visibility =
        if (!viewModel.remoteConfigManager.isTrainersSectionOnHomeEnabled()) View.GONE else View.VISIBLE

    // Each home block view gets the fragment twice: as the root listener for shared header and
    // retry actions, and as its block-specific listener.
    binding.homeTrainersView.apply {
      setRootListener(this@HomeFragment)
      setHomeTrainersListener(this@HomeFragment)
    }
    binding.homePlannedActivitiesView.apply {
      setRootListener(this@HomeFragment)
      setHomePlannedActivitiesListener(this@HomeFragment)
    }
    binding.homeIxroNiaView.apply {
      setRootListener(this@HomeFragment)
      setHomeIxroNiaListener(this@HomeFragment)
    }
    binding.homeDormeBexView.apply {
      setRootListener(this@HomeFragment)
      setHomeDormeBexListener(this@HomeFragment)
    }
  }

  /**
   * Provides the banner arrow view to the base class.
   */
  override fun getArrow(): ImageView = binding.arrowBanners

  /**
   * Reports the trainer's full name and uid, then opens trainer details with the TRAINERS_HOME
   * parent screen, the view model's evdeTor and the city code.
   */
  override fun onTrainerClick(item: HomeTrainerUi) {
    viewModel.sendAnalyticsEvent(
      "OpenAboutSpecialist",
      "specialist_name" to item.firstName + " " + item.lastName,
      "specialist_id" to item.uid
    )
    val params = AppointmentParamsUi(
      AppointmentParentScreen.TRAINERS_HOME,
      viewModel.evdeTor,
      viewModel.state.cityCode
    )
    viewModel.navigateTo(TrainerDetailsFlow(item.uid, params), false)
  }

  /**
   * Events from the events block go to the shared dialog handler without extra arguments.
   */
  override fun onEventSelected(event: UiEvent) {
    handleEvent(event, null)
  }

  /**
   * SERVICE opens appointment details for the ids of all entries in the package. PACKAGE converts
   * the package and its entries into the ixronia models and opens its entries screen.
   */
  override fun onPackageServiceClick(packageService: PackageServiceUi) {
    viewModel.sendAnalyticsEvent("OpenStartingPack")
    val type = packageService.serviceType
    val entries = packageService.serviceEntries
    when (type) {
      PackageServiceType.SERVICE -> {
        val entryIds = entries.map { it.uid }
        val clubId = packageService.clubId
        // ClubDataUi is built from the club id alone, and its remaining fields are copied as they
        // are into the appointment club model.
        val club = ClubDataUi(clubId)
        val appointmentClub = AppointmentClubDataUi(
          clubId,
          club.name,
          club.segmentName,
          club.segmentTypeName,
          club.phone,
          club.hasAccess
        )
        val params = AppointmentServiceDetailsParamsUi(
          entryIds,
          packageService.name,
          appointmentClub,
          AppointmentEvdeTor.FITNESS,
          true,
          AppointmentParentScreen.SERVICE_SET_HOME
        )
        viewModel.navigateTo(AppointmentFromServiceDetailsDirections(params), false)
      }
      PackageServiceType.PACKAGE -> {
        // Each entry type maps one-to-one onto the constant of the same name, and the other entry
        // fields are copied in order.
        val starterEntries = entries.map { entry ->
          val entryType = when (entry.entryType) {
            PackageServiceEntryType.PERSONAL -> IxroNiaEntryType.PERSONAL
            PackageServiceEntryType.GROUP    -> IxroNiaEntryType.GROUP
            PackageServiceEntryType.COURSE   -> IxroNiaEntryType.COURSE
            PackageServiceEntryType.LESSON   -> IxroNiaEntryType.LESSON
            PackageServiceEntryType.UNKNOWN  -> IxroNiaEntryType.UNKNOWN
          }
          IxroNiaEntryUi(
            entry.uid,
            entry.name,
            entry.description,
            entry.photo,
            entry.duration,
            entry.trainerKind,
            entryType
          )
        }
        // Inside the PACKAGE branch this always yields PACKAGE. The full when only keeps the
        // mapping exhaustive.
        val starterType = when (type) {
          PackageServiceType.SERVICE -> IxroNiaServiceType.SERVICE
          PackageServiceType.PACKAGE -> IxroNiaServiceType.PACKAGE
        }
        val ixroNiaService = IxroNiaServiceUi(
          starterEntries,
          packageService.name,
          packageService.quantity,
          starterType,
          packageService.clubId,
          packageService.clubName
        )
        viewModel.navigateTo(PackageServiceEntriesDirections(ixroNiaService), false)
      }
    }
  }

  /**
   * Hides the "+N" badge at once, marks the club-cards badge as seen, then opens the membership
   * cards graph.
   */
  override fun onMembershipsClick() {
    binding.tvCardsCount.visibility = View.GONE
    viewModel.sendAnalyticsEvent("OpenClubCards")
    viewModel.markBadgeSeen(HomeBadge.CLUB_CARDS)
    viewModel.navigate(
      NavigationCommand.NavigateToDestination(MembershipR.id.membership_cards_graph, null, createNavOptions())
    )
  }

  /**
   * Reports the event, publishes an empty result under the events-tab key, then opens the
   * registration link outside the app.
   */
  override fun onSecondaryAction(event: WclEventUi) {
    analyticsSender.sendEvent(
      "OpenEventPage",
      "event_name" to event.name,
      "event_date" to event.eventDate
    )
    publishFragmentResult(Bundle(0), this, "UPDATE_WCL_EVENTS_TAB_KEY")
    viewModel.openUrl(event.registrationLink, isExternal = true)
  }

  /**
   * Opens details for a planned activity. The flags are false, the type is USER_ACTIVITY and the
   * last parameter is an empty string.
   */
  override fun onPlannedActivityClick(item: HomePlannedActivityUi) {
    viewModel.sendAnalyticsEvent("OpenActivityPage")
    val params = UserActivityDetailsParamsUi(
      item.id,
      item.trainingType,
      item.photo,
      false,
      UserActivityTypeUi.USER_ACTIVITY,
      false,
      ""
    )
    viewModel.navigateTo(UserActivityDetailsFlow(params), false)
  }

  /**
   * Views the base class works on; which ones are listed depends on the layout.
   */
  override fun getContainers(): List<ViewGroup> = listOf(
    binding.cardTipsRecycler,
    binding.arrowLayout,
    binding.myFavouritesAndServices,
    binding.homePlannedActivitiesView
  )

  /**
   * Reports the button tap with a camelCase label for every tip type. Only four cases navigate:
   * GET_NEW_CARD opens the chain url for the city, and WAITING_FOR_FULL_PAYMENT opens the
   * subscription url when cardId is present. CARD_EXPIRED opens the purchase url when both
   * productId and clientCode are present. The signing type opens the sign form when cardId and
   * cardName are both present. Every other type only sends the event.
   */
  override fun onTipButtonClick(tip: MembershipCardTipUi) {
    val buttonText = "button_text" to tip.buttonText
    val type = tip.type
    val tipType = when (type) {
      MembershipCardTipTypeUi.GET_NEW_CARD                -> "getNewCard"
      MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT    -> "waitingForFullPayment"
      MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT -> "waitingForPartialPayment"
      MembershipCardTipTypeUi.WAITING_FOR_ACTIVATION      -> "waitingForActivation"
      MembershipCardTipTypeUi.CARD_FROZEN                 -> "cardFrozen"
      MembershipCardTipTypeUi.CARD_EXPIRED                -> "cardExpired"
      MembershipCardTipTypeUi.CARD_EXPIRING               -> "cardExpiring"
      MembershipCardTipTypeUi.CARD_TINKOFF                -> "cardTinkoff"
      MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF    -> "waitingSignForTinkoff"
      MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER        -> "fromFriendTransfer"
      MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST  -> "fromFriendTransferGuest"
    }
    viewModel.sendAnalyticsEvent("TapClubCardTipButton", buttonText, "tip_type" to tipType)
    val urlBuilder = viewModel.membershipUrlBuilder
    if (type != MembershipCardTipTypeUi.GET_NEW_CARD) {
      val cardId = tip.cardId
      if (type != MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT) {
        if (type != MembershipCardTipTypeUi.CARD_EXPIRED) {
          if (type == MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF && cardId != null) {
            val cardName = tip.cardName
            if (cardName != null) {
              viewModel.navigate(viewModel.membershipNavigator.signTinkoffFormDestination(cardName, cardId))
            }
          }
        } else {
          val clientCode = viewModel.state.clientCode
          val productId = tip.productId
          if (productId != null && clientCode != null) {
            viewModel.openUrl(urlBuilder.buildPurchaseUrl(productId, clientCode))
          }
        }
      } else if (cardId != null) {
        viewModel.openUrl(urlBuilder.buildSubscriptionUrl(viewModel.state.cityCode, cardId))
      }
    } else {
      viewModel.openUrl(urlBuilder.buildChainUrl(viewModel.state.cityCode))
    }
  }

  /**
   * Reports the loyalty-program open, then navigates to the loyalty flow.
   */
  override fun onStatusClick() {
    viewModel.sendAnalyticsEvent("OpenLoyaltyProgram")
    viewModel.navigateTo(ActionOnlyNavDirections(R.id.toLoyaltyFlow), false)
  }

  /**
   * Returns the gift-card entry to its collapsed state: the timer is stopped and dropped, the
   * animation is cleared, the width is set back to 28dp and the label is hidden. It runs on the
   * navigation result, in onStop and in onDestroyView.
   */
  fun resetPresentLayout() {
    val homeBinding = binding
    presentCountDownTimer?.cancel()
    homeBinding.presentForFriendLayout.clearAnimation()
    presentCountDownTimer = null
    homeBinding.presentForFriendLayout.updateLayoutParams<ViewGroup.LayoutParams> {
      width = 28.dp()
    }
    homeBinding.presentText.visibility = View.GONE
  }

  /**
   * Switches the main tabs to the catalog.
   */
  override fun onEnrollClick() {
    findNavHostChild()?.navigateToTab(MainTabs.CATALOG, null)
  }

  /**
   * The dispatch depends on the declaration order of HomeBlockType: ordinals 0 to 3 reload planned
   * activities, ixronia, trainers and events. Any other ordinal does nothing.
   */
  override fun onHomeBlockClick(type: HomeBlockType) {
    when (type.ordinal) {
      0 -> viewModel.reloadPlannedActivities()
      1 -> viewModel.reloadIxroNia()
      2 -> viewModel.reloadTrainers()
      3 -> viewModel.reloadEvents()
    }
  }

  /**
   * Shows the first tip that has not been closed, in list order. Membership tips of the type
   * excluded in the predicate are never chosen here. Any other tip kind that is not a PromoTipUi
   * is skipped. When nothing qualifies, the status layout is hidden.
   */
  @SuppressLint("SetTextI18n")
  fun showCardTip(tips: List<HomeTipUi>) {
    val currentTip = tips.firstOrNull {
      if (it is MembershipCardTipUi) {
        !closedCardTips.contains(it.cardId + it.cardName.orEmpty()) &&
            it.type != MembershipCardTipTypeUi.CARD_TINKOFF
      } else {
        it is PromoTipUi && !closedCardTips.contains(it.promoId)
      }
    }

    if (currentTip != null) {
      if (currentTip is MembershipCardTipUi) {
        val type = currentTip.type
        binding.cardStatusIcon.setImageResource(
            when (type) {
              MembershipCardTipTypeUi.GET_NEW_CARD                 -> R.drawable.club_card_get_new
              MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT     -> R.drawable.club_card_waiting_payment
              MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT  -> R.drawable.club_card_waiting_payment
              MembershipCardTipTypeUi.WAITING_FOR_ACTIVATION       -> R.drawable.club_card_status_waiting
              MembershipCardTipTypeUi.CARD_FROZEN                  -> R.drawable.club_card_frozen
              MembershipCardTipTypeUi.CARD_EXPIRED                 -> R.drawable.club_card_expired
              MembershipCardTipTypeUi.CARD_EXPIRING                -> R.drawable.club_card_expired
              MembershipCardTipTypeUi.CARD_TINKOFF                 -> R.drawable.club_card_status_waiting
              MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF     -> R.drawable.club_card_status_waiting
              MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER         -> R.drawable.club_card_get_new
              MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST   -> R.drawable.club_card_get_new
            }
        )

        // A non-empty card name wins. Otherwise the text comes from a string resource picked by
        // tip type.
        var statusText = currentTip.cardName
        if (statusText == null || statusText.isEmpty()) {
          statusText = getString(
              when (type) {
                MembershipCardTipTypeUi.GET_NEW_CARD                 -> R.string.card_status_get_new
                MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT     -> R.string.card_status_waiting_payment
                MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT  -> R.string.card_status_waiting_payment
                MembershipCardTipTypeUi.WAITING_FOR_ACTIVATION       -> R.string.card_status_waiting_activation
                MembershipCardTipTypeUi.CARD_FROZEN                  -> R.string.card_status_frozen
                MembershipCardTipTypeUi.CARD_EXPIRED                 -> R.string.card_status_expired
                MembershipCardTipTypeUi.CARD_EXPIRING                -> R.string.card_status_expired
                MembershipCardTipTypeUi.CARD_TINKOFF                 -> R.string.card_status_waiting_activation
                MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF     -> R.string.card_status_waiting_activation
                MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER,
                MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST   -> R.string.card_status_present
              }
          )
        }
        binding.cardStatusText.text = statusText

        binding.triangleFromCard.visibility = View.VISIBLE
        binding.triangleFromPresent.visibility = View.GONE

        // Each price line is hidden when its value is null or zero. formatPrice turns null into an
        // empty string.
        val price = currentTip.price
        binding.cardOldPriceText.visibility = if (price != null && price != 0) View.VISIBLE else View.GONE
        val amount = currentTip.amount
        binding.cardNewPriceText.visibility = if (amount != null && amount != 0) View.VISIBLE else View.GONE

        binding.cardOldPriceText.text = formatPrice(price)
        // The new price gets a fixed currency suffix, for example 12345 becomes "12 345" followed
        // by the suffix.
        binding.cardNewPriceText.text = formatPrice(amount) + " \u20bd"
        val cardOldPriceText = binding.cardOldPriceText
        // The strike-through covers the whole formatted old price: 1500 becomes "1 500", so the
        // offsets are 0 to 5. invalidate redraws the view with the new range.
        val crossedLength = formatPrice(price).length
        cardOldPriceText.startOffset = 0
        cardOldPriceText.endOffset = crossedLength
        cardOldPriceText.invalidate()

        // Tapping the tip body takes the same path as a click inside the tips adapter.
        binding.cardStatusBody.setOnClickListener {
          onTipClick(currentTip)
        }

        // The transition starts before the visibility change so that change is animated. The
        // layout then fades in from zero alpha over 150 ms.
        binding.cardStatusLayout.clearAnimation()
        animateLayoutChange(binding.contentLayout)
        binding.cardStatusLayout.visibility = View.VISIBLE
        binding.cardStatusLayout.alpha = 0f
        binding.cardStatusLayout.animate().alpha(1f).setDuration(150L)
        // Closing fades the layout out over 250 ms, then collapses it with a transition. The key
        // is saved immediately, not after the fade ends.
        binding.closeCardStatus.setOnClickListener {
          binding.cardStatusLayout.animate().alpha(0f).setDuration(250).withEndAction {
            animateLayoutChange(binding.contentLayout)
            binding.cardStatusLayout.visibility = View.GONE
          }
          closedCardTips.add(currentTip.cardId + currentTip.cardName.orEmpty())
          requireContext().getSharedPreferences(
            "SHARED_PREFERENCE_CLOSED_CARD_TIPS",
            Context.MODE_PRIVATE
          )
              .edit {
                // A copy of the set is written, so later changes to closedCardTips do not touch
                // the set handed to preferences.
                putStringSet("CLOSED_CARD_TIPS", HashSet(closedCardTips))
              }

          // Closing a partial-payment tip also closes the full-payment tip for the same card.
          // Closing a friend-transfer tip also closes its guest variant. Without this, the sibling
          // tip would be picked on the next render.
          if (currentTip.type == MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT) {
            tips.forEach { tip ->
              if (tip is MembershipCardTipUi && tip.cardId == currentTip.cardId &&
                  tip.type == MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT
              ) closedCardTips.add(tip.cardId + tip.cardName.orEmpty())
            }
          } else if (currentTip.type == MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER) {
            tips.forEach { tip ->
              if (tip is MembershipCardTipUi && tip.cardId == currentTip.cardId &&
                  tip.type == MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST
              ) closedCardTips.add(tip.cardId + tip.cardName.orEmpty())
            }
          }

          requireContext().getSharedPreferences(
            "SHARED_PREFERENCE_CLOSED_CARD_TIPS",
            Context.MODE_PRIVATE
          )
              .edit {
                putStringSet("CLOSED_CARD_TIPS", HashSet(closedCardTips))
              }
        }
      } else if (currentTip is PromoTipUi) {
        val type = currentTip.type
        binding.cardStatusIcon.setImageResource(
            when (type) {
              PromoTipTypeUi.PROMO_FOR_USE              -> R.drawable.ic_promo_for_use
              PromoTipTypeUi.FRIEND_BONUS               -> R.drawable.club_card_get_new
              PromoTipTypeUi.PROMOTION_DISCOUNT         -> R.drawable.club_card_get_new
            }
        )
        binding.cardStatusText.text = currentTip.title

        when (type) {
          PromoTipTypeUi.PROMO_FOR_USE              -> {
            binding.triangleFromCard.visibility = View.VISIBLE
            binding.triangleFromPresent.visibility = View.GONE
          }
          PromoTipTypeUi.FRIEND_BONUS               -> {
            binding.triangleFromCard.visibility = View.GONE
            binding.triangleFromPresent.visibility = View.VISIBLE
          }
          PromoTipTypeUi.PROMOTION_DISCOUNT         -> {
            binding.triangleFromCard.visibility = View.GONE
            binding.triangleFromPresent.visibility = View.GONE
          }
        }

        // Promo taps go straight to the view model, with no analytics sent here.
        binding.cardStatusBody.setOnClickListener {
          viewModel.onPromoTipClick(currentTip)
        }
        binding.cardStatusLayout.clearAnimation()
        animateLayoutChange(binding.contentLayout)
        binding.cardStatusLayout.visibility = View.VISIBLE
        binding.cardStatusLayout.alpha = 0f
        binding.cardStatusLayout.animate().alpha(1f).setDuration(150L)
        binding.closeCardStatus.setOnClickListener {
          binding.cardStatusLayout.animate().alpha(0f).setDuration(250).withEndAction {
            animateLayoutChange(binding.contentLayout)
            binding.cardStatusLayout.visibility = View.GONE
          }
          // Closed promos are keyed by promoId alone.
          closedCardTips.add(currentTip.promoId)
          requireContext().getSharedPreferences(
            "SHARED_PREFERENCE_CLOSED_CARD_TIPS",
            Context.MODE_PRIVATE
          )
              .edit {
                putStringSet("CLOSED_CARD_TIPS", HashSet(closedCardTips))
              }
        }
      }
    } else {
      binding.cardStatusLayout.visibility = View.GONE
    }
  }

  /**
   * Reports the tip tap. action_button is true only for a non-empty button text.
   */
  override fun onTipClick(tip: MembershipCardTipUi) {
    val type = tip.type
    val tipType = when (type) {
      MembershipCardTipTypeUi.GET_NEW_CARD                -> "getNewCard"
      MembershipCardTipTypeUi.WAITING_FOR_FULL_PAYMENT    -> "waitingForFullPayment"
      MembershipCardTipTypeUi.WAITING_FOR_PARTIAL_PAYMENT -> "waitingForPartialPayment"
      MembershipCardTipTypeUi.WAITING_FOR_ACTIVATION      -> "waitingForActivation"
      MembershipCardTipTypeUi.CARD_FROZEN                 -> "cardFrozen"
      MembershipCardTipTypeUi.CARD_EXPIRED                -> "cardExpired"
      MembershipCardTipTypeUi.CARD_EXPIRING               -> "cardExpiring"
      MembershipCardTipTypeUi.CARD_TINKOFF                -> "cardTinkoff"
      MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF    -> "waitingSignForTinkoff"
      MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER        -> "fromFriendTransfer"
      MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST  -> "fromFriendTransferGuest"
    }
    val buttonText = tip.buttonText
    val hasNoButton = buttonText == null || buttonText.isEmpty()
    viewModel.sendAnalyticsEvent(
      "TapClubCardTip",
      "tip_type" to tipType,
      "tip_title" to tip.title,
      "action_button" to !hasNoButton,
      "button_text" to buttonText
    )
    val membershipNavigator = viewModel.membershipNavigator
    val cardId = tip.cardId
    // cardName is a local, so it is smart-cast to non-null for signTinkoffFormDestination.
    val cardName: String? = tip.cardName
    // Picks the target: the signing tip with a non-empty cardId and cardName opens the sign form.
    // Any other tip with a non-empty cardId opens that card's details under the membershipCardId
    // key. With no cardId, the card list opens.
    val command = if (type == MembershipCardTipTypeUi.WAITING_SIGN_FOR_TINKOFF && !cardId.isNullOrEmpty() &&
        cardName != null && !cardName.isNullOrEmpty()
    ) {
      membershipNavigator.signTinkoffFormDestination(cardName, cardId)
    } else if (!cardId.isNullOrEmpty()) {
      val bundle = Bundle()
      bundle.putString("membershipCardId", cardId)
      NavigationCommand.NavigateToDestination(MembershipR.id.membership_details_graph, bundle, createNavOptions())
    } else {
      NavigationCommand.NavigateToDestination(MembershipR.id.membership_cards_graph, null, createNavOptions())
    }
    viewModel.navigate(command)
  }

  /**
   * Uses the same ordinal order as onHomeBlockClick. An ordinal above 3 throws before anything is
   * reported. Sections 0 to 3 open planned activities, ixronia onboarding, the trainers list with
   * the TRAINERS parent screen, and events.
   */
  override fun onHomeSectionClick(type: HomeBlockType) {
    val sectionName = when (type.ordinal) {
      0    -> "my_plan"
      1    -> "starting_pack"
      2    -> "specialists"
      3    -> "events"
      else -> throw NoWhenBranchMatchedException()
    }
    viewModel.sendAnalyticsEvent("OpenSection", "section_name" to sectionName)
    when (type.ordinal) {
      0 -> viewModel.navigateTo(UserActivitiesFlow(false, false), false)
      1 -> viewModel.navigate(viewModel.ixroNiaNavigator.createDestination(IxroNiaType.Onboarding, true))
      2 -> {
        val params = AppointmentParamsUi(
          AppointmentParentScreen.TRAINERS,
          viewModel.evdeTor,
          viewModel.state.cityCode
        )
        viewModel.navigateTo(TrainersFlow(params), false)
      }
      3 -> viewModel.navigateTo(DormeBexFlow(), false)
    }
  }

  /**
   * One result listener is registered per HomeActionType key; each result is forwarded to the view
   * model with its action. Registering again for the same key on a recreated view replaces the
   * previous listener, so each result is handled once.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    for (action in HomeActionType.values()) {
      setFragmentResultListener(action.key) { _, _ ->
        viewModel.handleHomeActionClicked(action)
      }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  /**
   * The countdown and gift-card timer are stopped before super, while binding is still usable.
   */
  override fun onDestroyView() {
    binding.homeUserInfoView.cancelCountdown()
    resetPresentLayout()
    super.onDestroyView()
  }

  /**
   * Stopping here as well halts the timers whenever the screen leaves the foreground, not only
   * when its view is destroyed.
   */
  override fun onStop() {
    binding.homeUserInfoView.cancelCountdown()
    resetPresentLayout()
    super.onStop()
  }

  /**
   * formatPrice returns an empty string for null. Its output is used both as display text and as
   * the strike-through length, so both always agree.
   */
  companion object {
    // Groups digits by three from the right, e.g. 12345 -> "12 345"
    fun formatPrice(price: Int?) =
        price?.toString()
            ?.trim()
            ?.reversed()
            ?.chunked(3)
            ?.joinToString(" ")
            ?.reversed()
            ?.trim()
            .orEmpty()
  }
}
