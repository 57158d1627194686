/*
 * Holds and updates the home screen's HomeScreenState. refresh runs from init and again from every
 * onStop. It starts seven helper loaders, each handed this view model in its own coroutine, and
 * then the six load methods below. Each load method launches its own coroutine, collects a use
 * case's flow and writes its block's loading flag, error and content through updateState. Blocks
 * therefore finish independently and in no set order. Click handlers send analytics where needed,
 * then post navigation directions through postNavigation or navigation events through postEvent.
 */
package home

import activityrequest.ActivitiesRequest
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.IxroNiaNavigator
import app.resources3.ResourceIds
import events5.NavigationEvent
import events5.OpenAppEvent
import events5.OpenLinkEvent
import ixronia.navigation.IxroNiaRouter
import membership.navigation.SignTinkoffFormNavigator
import membership.navigation.api.FormNavigation
import membership.api.UrlSource
import membership.impl.data.UrlBuilder
import membership.impl.data.toData
import app.dashboard.PromocodeDescription
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import ru.galvofen.lifestyle.presentation.home.model.PromoTipUi
import ru.galvofen.lifestyle.presentation.home.model.PromoTipTypeUi
import androidx.lifecycle.viewModelScope
import app.remoteconfig.RemoteConfigSource
import app.routing.NavigationRouter
import app.trainer.ClubTrainerParams
import banner.GetBannersUseCase
import bannerrequest.BannersRequest
import ellavex.DormeBexParam
import errors.EmptyResultException
import events.GetEventsUseCase
import home2.ActivityContent
import home2.HomeDormeBexDataUi
import home2.HomeIxroNiaDataUi
import home2.HomePlannedActivitiesDataUi
import home2.HomePlannedActivitiesUi
import home2.HomePlannedActivityUi
import home2.HomeTrainerUi
import home2.HomeTrainersDataUi
import home2.HomeUserHeaderDataUi
import home2.HomeUserHeaderUi
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyStatusDto
import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapper.toEventUi
import notifications.GetUnreadNotificationsCountUseCase
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceEntryUi
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityClubUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityDateTimeUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi
import ui.base.StatefulViewModel
import usecase.GetStarterPackageServicesUseCase
import usecase.GetTrainersUseCase
import usecase.GetUserActivitiesUseCase
import java.time.format.DateTimeFormatter

/**
 * The home feed: banners, planned activities, starter package services, trainers and club events,
 * each loaded through its own use case into its block of [HomeScreenState], and the unread
 * notifications count for the header badge.
 */
class HomeViewModel(
    val plannedActivitiesUseCase: GetBannersUseCase,
    val bannersUseCase: GetUserActivitiesUseCase,
    val ixroNiaUseCase: GetUnreadNotificationsCountUseCase,
    val eventsUseCase: GetStarterPackageServicesUseCase,
    val trainersUseCase: GetTrainersUseCase,
    val remoteConfigSource: GetEventsUseCase,
    val remoteConfigManager: RemoteConfigSource,
    val analyticsSender: NavigationRouter,
    val storiesUseCase: GetHomeStoriesUseCase,
    val userDashboardUseCase: GetUserDashboardUseCase,
    /** The user's cards with the guest-visit cards (home/GuestVisitCardsLoader). */
    val getMembershipList: membership.flows.GetMembershipListFlow,
    /** The activity ball and the activity history (home/UserActivitiesLoader). */
    val userActivityBallUseCase: usecase.GetUserActivityBallUseCase,
    val userActivitiesHistoryUseCase: core.GetUserActivitiesHistoryUseCase,
    /** GET profile: the user's city and id (home/ProfileLoader). */
    val fetchUserProfile: app.domain.user.FetchUserProfileUseCase,
    /** The city's gyms and studios with their week-days notices (home/LoadClubsRoutine). */
    val getClubsUseCase: app.club.GetClubsUseCase,
    /** The user's holding code for analytics (home/HoldingCodeLoader). */
    val peldaDorSource: app.domain.user.GetUserHoldingCodeUseCaseImpl,
) : StatefulViewModel<HomeScreenState>() {

    /**
     * Sent as the limit of the planned activities request in loadPlannedActivities, and also
     * passed to the starter package use case in loadIxroNiaServices.
     */
    val plannedActivitiesLimit: Int = 5

    /**
     * The limit in the DormeBexParam that loadEvents sends.
     */
    val eventsLimit: Int = 5

    /**
     * The limit in every ClubTrainerParams that loadTrainers builds, together with evdeTor below.
     */
    val trainersLimit: Int = 5

    val bannersLimit: Int = 3

    /**
     * Fixed to FITNESS and sent as the evdeTor of each trainers request.
     */
    val evdeTor = EvdeTor.FITNESS

    /**
     * Formats each planned activity's start date with DAY_LONG_MONTH_PATTERN, with leading zeros
     * removed; it is built once and reused for every item.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN,
        removeLeadingZeros = true,
    )
    /**
     * Formats both the start and the end time of each planned activity with HOUR_MINUTE_PATTERN.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN,
    )

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the limits and
     * formatters above are already set when this first refresh starts loading; it runs against the
     * state from createInitialState.
     */
    init {
        refresh()
    }

    /**
     * cityCode 1 is what loadBanners and loadTrainers send until the state holds another city.
     */
    override fun createInitialState(): HomeScreenState = HomeScreenState(
        isLoading = false,
        cityCode = 1,
        userId = null,
        userDashboard = HomeUserHeaderDataUi(),
        unreadNotificationsCountData = null,
        purchasedServicesCount = 0,
        favoritesCount = 0,
        storiesLce = Resource.ActionLoading,
        banners = emptyList(),
        membershipCardTips = emptyList(),
        plannedActivities = HomePlannedActivitiesDataUi(),
        ixroNiaData = HomeIxroNiaDataUi(),
        trainersData = HomeTrainersDataUi(),
        eventsData = HomeDormeBexDataUi(),
        isRefresh = false,
        userActivityStatisticsData = null,
        weekDaysUi = emptyList(),
        transferCards = emptyList(),
        clientCode = null,
        guestVisitCardsList = emptyList(),
        hasGuestVisitCards = false,
        isInfoPackage = false,
        description = null,
        homeTips = emptyList(),
        isCardCountResetSuccess = null,
        isNavigatedFromCardsList = false,
    )

    /**
     * The base class's analytics sender is the same NavigationRouter that onQrCodeClick calls
     * sendEvent on directly.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each stop of the screen starts the same full refresh as init, so every block and every
     * helper loader runs again.
     */
    override fun onStop() {
        refresh()
    }

    /** Loads every block of the feed again (pull to refresh and the screen's return). */
    fun refresh() {
        // Each helper loader gets its own coroutine in viewModelScope, whose supervisor job keeps
        // a failure in one from cancelling the others or the load methods below.
        viewModelScope.launch {
            UnreadCountLoader(this@HomeViewModel).load()
        }
        viewModelScope.launch {
            StoriesLoader(this@HomeViewModel).load()
        }
        viewModelScope.launch {
            // The current tips are copied into new ArrayLists at call time, so the loader works on
            // its own lists and later state updates do not change them.
            GuestVisitCardsLoader(this@HomeViewModel, ArrayList(state.membershipCardTips), ArrayList(state.homeTips)).load()
        }
        viewModelScope.launch {
            UserActivitiesLoader(this@HomeViewModel).load()
        }
        viewModelScope.launch {
            ProfileLoader(this@HomeViewModel).load()
        }
        viewModelScope.launch {
            LoadClubsRoutine(this@HomeViewModel).run()
        }
        viewModelScope.launch {
            HoldingCodeLoader(this@HomeViewModel).load()
        }
        // These six calls each launch their own coroutine and return at once, so their order here
        // does not decide which block fills first.
        loadUserDashboard()
        loadBanners()
        loadPlannedActivities()
        loadIxroNiaServices()
        loadTrainers()
        loadEvents()
    }

    /** The partner card's sign form (the card tips' sign action). */
    val membershipNavigator: FormNavigation = SignTinkoffFormNavigator()

    /** The membership links of the card tips (new card, payment, renewal); no configuration is read. */
    val membershipUrlBuilder: UrlSource = UrlBuilder(object : config.AppConfigManager {})

    /** The starter package screen (the home section's header). */
    val ixroNiaNavigator: IxroNiaRouter = IxroNiaNavigator()

    /**
     * Every caller in this class passes clearTask as false.
     */
    fun navigateTo(direction: NavDirections, clearTask: Boolean) = postNavigation(direction, clearTask)

    /**
     * Used for destinations that arrive as NavigationEvent objects, such as the starter package
     * screen from ixroNiaNavigator.
     */
    fun navigate(command: NavigationEvent) = postEvent(command)

    /** An external link leaves the app; any other opens in the app's web view. */
    fun openUrl(url: String, isExternal: Boolean = false) =
        postEvent(if (isExternal) OpenAppEvent(url) else OpenLinkEvent(url, null))

    /** The header's dashboard failed: it loads again. */
    fun onLoyaltyRetryClick() = loadUserDashboard()

    // The onboarding reads the owner's description argument (as the promo tip passes it).
    fun onPresentForFriendClick() = navigateTo(PromocodeForFriendOnboardingDirections(state.description?.owner), false)

    fun onNotificationsClick() = navigateTo(ActionOnlyNavDirections(ResourceIds.toNotificationsCenterFlow), false)

    /**
     * The OpenQR event is sent on every click, before the navigation is posted.
     */
    fun onQrCodeClick() {
        analyticsSender.sendEvent("OpenQR")
        navigateTo(ActionOnlyNavDirections(ResourceIds.toPrivoLio), false)
    }

    /**
     * createDestination gives a NavigationEvent, so it is posted through navigate rather than
     * navigateTo; this click always opens the Onboarding type.
     */
    fun onPurchasedServicesClick() = navigate(ixroNiaNavigator.createDestination(IxroNiaType.Onboarding, false))

    fun onFavoritesClick() = navigateTo(ActionOnlyNavDirections(ResourceIds.toFavoritesFlow), false)

    /**
     * Analytics are sent first for all three tip types, including PROMOTION_DISCOUNT, which then
     * navigates nowhere.
     */
    fun onPromoTipClick(tip: PromoTipUi) {
        sendAnalyticsEvent("TapPromoTip", "tip_title" to tip.title, "tip_type" to tip.type.name)
        // A promocode received from a friend opens the recipient's onboarding, one to share the owner's.
        when (tip.type) {
            // state.description is set only when loadUserDashboard succeeds with a description, so
            // a tap before that passes null to either onboarding direction.
            PromoTipTypeUi.PROMO_FOR_USE -> navigateTo(PromocodeFromFriendOnboardingDirections(state.description?.recipient), false)
            PromoTipTypeUi.FRIEND_BONUS -> navigateTo(PromocodeForFriendOnboardingDirections(state.description?.owner), false)
            PromoTipTypeUi.PROMOTION_DISCOUNT -> Unit
        }
    }

    /** The club cards' badge was seen: the state reports it so that the screen stores the new count. */
    fun markBadgeSeen(badge: HomeBadge) {
        // Any other badge leaves the state unchanged.
        if (badge == HomeBadge.CLUB_CARDS) updateState { copy(isNavigatedFromCardsList = true) }
    }

    /** A result from another screen asks for one block of the feed (or all of it) to load again. */
    fun handleHomeActionClicked(action: HomeActionType) {
        // Each action shown reloads only its own block; none of them restarts the helper loaders
        // that refresh launches.
        when (action) {
            HomeActionType.UPDATE_USER_DASHBOARD -> loadUserDashboard()
            HomeActionType.UPDATE_BANNERS -> loadBanners()
            HomeActionType.UPDATE_PLANNED_ACTIVITIES -> loadPlannedActivities()
            HomeActionType.UPDATE_STARTER_PACKAGE -> loadIxroNiaServices()
            HomeActionType.UPDATE_TRAINERS -> loadTrainers()
            HomeActionType.UPDATE_EVENTS -> loadEvents()
        }
    }

    /**
     * The header: loyalty level and cards count, with the purchased services and favourites counters
     * and the starter package's notice flag of the same dashboard. A failure keeps the last content and
     * shows the header's retry.
     */
    fun loadUserDashboard() {
        viewModelScope.launch {
            // userDashboardUseCase is called anew on every load, and each Resource it emits
            // updates the header in turn. Loading sets isLoading and clears the previous error
            // while keeping the content already shown.
            userDashboardUseCase().collect { resource ->
                when (resource) {
                    is Resource.Loading -> updateState { copy(userDashboard = userDashboard.copy(isLoading = true, error = null)) }
                    is Resource.Error -> updateState {
                        copy(userDashboard = userDashboard.copy(isLoading = false, error = resource.error))
                    }
                    is Resource.Success -> {
                        val dashboard = resource.data
                        // A null status gives a null loyalty, while the cards count still shows.
                        // The DTO name (DEFAULT when null) is matched by name through
                        // LoyaltyStatus.valueOf, which throws IllegalArgumentException when the
                        // domain enum lacks that name. The two enums must therefore keep the same
                        // constant names.
                        val loyalty = dashboard.status?.let { status ->
                            LoyaltyDataUi(
                                uid = status.uid.orEmpty(),
                                color = status.color.orEmpty(),
                                current = status.current ?: false,
                                levelPoints = status.levelPoints ?: 0,
                                loyaltyStatus = LoyaltyStatus.valueOf((status.name ?: LoyaltyStatusDto.DEFAULT).name),
                                priority = status.priority ?: 0,
                                privileges = status.privileges.orEmpty(),
                            )
                        }
                        // Success replaces the whole header data and missing counts become 0.
                        // isInfoPackage is true only when the dashboard says exactly true, so a
                        // null counts as false.
                        updateState {
                            copy(
                                userDashboard = HomeUserHeaderDataUi(
                                    isLoading = false,
                                    error = null,
                                    content = HomeUserHeaderUi(loyalty, dashboard.cardsCount ?: 0),
                                ),
                                purchasedServicesCount = dashboard.packagesCount ?: 0,
                                favoritesCount = dashboard.likedCount ?: 0,
                                isInfoPackage = dashboard.isInfoPackage == true,
                                // The gifts onboarding's texts, for the giving (owner) and the receiving friend.
                                description = dashboard.description?.let { PromocodeDescription(it.owner?.toData(), it.recipient?.toData()) },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The reload functions are the blocks' retry entry points and only call the matching load
     * method.
     */
    fun reloadPlannedActivities() = loadPlannedActivities()

    fun reloadIxroNia() = loadIxroNiaServices()

    fun reloadTrainers() = loadTrainers()

    fun reloadEvents() = loadEvents()

    fun loadBanners() {
        viewModelScope.launch {
            // cityCode is read once when the coroutine starts, so a later city change needs
            // another loadBanners call.
            val bannerParams = BannersRequest(getState().cityCode)
            // plannedActivitiesUseCase holds the GetBannersUseCase. Only successful results are
            // handled: no loading flag is set and a failure changes nothing, so the banners of the
            // last success stay.
            plannedActivitiesUseCase(bannerParams)
                .collect { result ->
                    result.onSuccess { banners ->
                        updateState {
                            // Chain-document banners stay only while one of their documents is still unread
                            val visibleBanners = banners.filter { banner ->
                                banner !is ActivityContent.UnreadDocuments ||
                                    banner.chainDocs.any { document -> !document.read && document.url.isNotEmpty() }
                            }
                            // Example: a chain-document banner with one read document and one
                            // unread document with an empty url is dropped, while one unread
                            // document with a non-empty url keeps it. Every success sets isRefresh
                            // to true, and nothing in this class sets it back to false.
                            copy(banners = visibleBanners, isRefresh = true)
                        }
                    }
                }
        }
    }

    fun loadEvents() {
        viewModelScope.launch {
            // remoteConfigSource holds the GetEventsUseCase; eventsLimit, 5, is sent as the
            // request's limit.
            remoteConfigSource(DormeBexParam(limit = eventsLimit))
                .onStart {
                    // onStart clears the error before the first emission. A failure's error then
                    // stays set until the next load, even if a later emission of the same flow
                    // succeeds.
                    updateState { copy(eventsData = eventsData.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    // onCompletion runs whether the flow ends normally, fails or is cancelled, so
                    // isLoading is cleared however the collection ends.
                    updateState { copy(eventsData = eventsData.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        val events = page.wclEventList.map { event -> toEventUi(event) }
                        // Each event goes through toEventUi and the new list replaces the content;
                        // a failure instead keeps the last content beside the error.
                        updateState { copy(eventsData = eventsData.copy(content = events)) }
                    }.onFailure { error ->
                        updateState { copy(eventsData = eventsData.copy(error = error)) }
                    }
                }
        }
    }

    fun loadPlannedActivities() {
        viewModelScope.launch {
            // bannersUseCase holds the GetUserActivitiesUseCase and is asked for
            // plannedActivitiesLimit, 5, activities.
            bannersUseCase(ActivitiesRequest(plannedActivitiesLimit))
                .onStart {
                    updateState { copy(plannedActivities = plannedActivities.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    updateState { copy(plannedActivities = plannedActivities.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { activities ->
                        val items = activities.activities.map { activity ->
                            val start = AppDateTime.parseDateTime(activity.startDate.orEmpty())
                            // The start is parsed once and serves both the date label and the
                            // isToday check, while the start and end times are formatted from the
                            // raw strings; a missing date is passed on as an empty string.
                            val dateTime = UserActivityDateTimeUi(
                                start.format(dateFormatter),
                                AppDateTime.formatDateTimeString(activity.startDate.orEmpty(), timeFormatter),
                                AppDateTime.formatDateTimeString(activity.endDate.orEmpty(), timeFormatter),
                                AppDateTime.isToday(start.toLocalDate()),
                            )
                            // Null fields of an objective become empty strings rather than
                            // dropping the objective.
                            val objectives = activity.objectives.map { objective ->
                                UserActivityObjectiveUi(objective.uid.orEmpty(), objective.color.orEmpty(), objective.name.orEmpty())
                            }
                            // An activity without a gym still gets a club, with an empty uid, name
                            // and phone.
                            val club = UserActivityClubUi(activity.gym?.uid.orEmpty(), activity.gym?.name.orEmpty(), activity.gym?.phone.orEmpty())
                            // The training type is matched by constant name, so a null docType or
                            // a name missing from ActivityTrainingType gives UNKNOWN. The room
                            // name stays nullable.
                            HomePlannedActivityUi(
                                activity.docId.orEmpty(),
                                activity.name.orEmpty(),
                                dateTime,
                                activity.photo.orEmpty(),
                                ActivityTrainingType.entries.firstOrNull { it.name == activity.docType?.name } ?: ActivityTrainingType.UNKNOWN,
                                objectives,
                                club,
                                activity.room?.name,
                            )
                        }
                        // The total shown can exceed the listed items: with 5 items and
                        // totalPlanned 12 the count is 12, and a null totalPlanned falls back to
                        // 5, the item count.
                        val plannedActivitiesUi = HomePlannedActivitiesUi(items, activities.totalPlanned ?: items.size)
                        updateState { copy(plannedActivities = plannedActivities.copy(content = plannedActivitiesUi)) }
                    }.onFailure { error ->
                        updateState { copy(plannedActivities = plannedActivities.copy(error = error)) }
                    }
                }
        }
    }

    fun loadIxroNiaServices() {
        // No coroutine is launched here: the flow is built at once and collected by launchIn in
        // viewModelScope. eventsUseCase holds the GetStarterPackageServicesUseCase and receives
        // plannedActivitiesLimit. After asResource, a Success carries a Result, so a Success whose
        // Result failed shows as an error.
        eventsUseCase(plannedActivitiesLimit)
            .asResource()
            .onEach { resource ->
                updateState {
                    // The error of an earlier emission is cleared on Loading and Success.
                    copy(
                        ixroNiaData = ixroNiaData.copy(
                            isLoading = resource is Resource.Loading,
                            error = (resource as? Resource.Error)?.error
                                ?: (resource as? Resource.Success)?.data?.exceptionOrNull(),
                        )
                    )
                }
                // Content changes only for a Success whose Result succeeded; Loading, Error and a
                // failed Result all keep the last services.
                val response = (resource as? Resource.Success)?.data?.getOrNull()
                if (response != null) {
                    // Each service's entries are mapped first, then the service itself. Text
                    // fields default to empty strings, and duration is passed through unchanged.
                    val services = response.serviceList.map { service ->
                        val entries = service.entryList.map { entry ->
                            // Mapped by name: the wire enum lists its constants in another order.
                            val type = PackageServiceEntryType.entries.firstOrNull { it.name == entry.entryType?.name }
                                ?: PackageServiceEntryType.UNKNOWN
                            PackageServiceEntryUi(
                                entry.uid.orEmpty(),
                                entry.name.orEmpty(),
                                entry.shortDescription.orEmpty(),
                                entry.photo.orEmpty(),
                                entry.duration,
                                entry.trainerKind.orEmpty(),
                                type,
                            )
                        }
                        // A null or unmatched service type falls back to SERVICE, while an
                        // unmatched entry type falls back to UNKNOWN.
                        val type = PackageServiceType.entries.firstOrNull { it.name == service.serviceType?.name }
                            ?: PackageServiceType.SERVICE
                        // A null quantity becomes 0.
                        PackageServiceUi(entries, service.name.orEmpty(), service.quantity ?: 0, type, service.gymUid.orEmpty(), service.gymName.orEmpty())
                    }
                    // Only the content is written here; isLoading and error were already set from
                    // the same emission above.
                    updateState { copy(ixroNiaData = ixroNiaData.copy(content = services)) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadTrainers() {
        // The request is built before launch, so it carries the cityCode held at call time.
        val trainersRequest = ClubTrainerParams(
            getState().cityCode,
            trainersLimit,
            evdeTor = evdeTor,
        )
        // Each load starts its own collection; onStart, onCompletion and failures update
        // trainersData the same way loadEvents updates eventsData.
        viewModelScope.launch {
            trainersUseCase(trainersRequest)
                .onStart {
                    updateState { copy(trainersData = trainersData.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    updateState { copy(trainersData = trainersData.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        val trainers = page.trainers.map { trainer ->
                            HomeTrainerUi(trainer.id.value, trainer.firstName, trainer.lastName, trainer.photo)
                        }
                        // An empty page is shown as an EmptyResultException error, and the
                        // trainers of an earlier success stay as content. For example, a city with
                        // zero trainers gets the error, not an empty list.
                        if (trainers.isEmpty()) {
                            updateState {
                                copy(trainersData = trainersData.copy(error = EmptyResultException(null, null)))
                            }
                        } else {
                            // A non-empty page replaces the content, while the error cleared by
                            // onStart stays null.
                            updateState { copy(trainersData = trainersData.copy(content = trainers)) }
                        }
                    }.onFailure { error ->
                        updateState { copy(trainersData = trainersData.copy(error = error)) }
                    }
                }
        }
    }
}
