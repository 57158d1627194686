package home

import activityrequest.ActivitiesRequest
import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import appevents.AppEvents
import app.events5.observeAppEvents
import auth.AuthTokenProvider
import banner.BannersRepository
import banner.GetBannersUseCase
import bannerdata.Banner
import bannerrequest.BannersRequest
import base.BaseViewModel
import peldador.PeldaDorRepository
import com.google.android.gms.internal.measurement.M_2
import content.EventsRequest
import content.TranslateParams
import content.TranslateUseCase
import errors.EmptyResultException
import event.Event
import events.GetEventsUseCase
import formatting.DateFormatProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapper.toEventUi
import mapper.toMembershipCardTipTypeUi
import mapper.toMembershipCardTipUi
import mapper.toUserActivityClubUi
import mapper.toUserActivityDateTimeUi
import app.routing.NavigationRouter
import profile.ProfileRepository
import remoteconfig.RemoteConfigManager
import resource.Resource
import resource.asResource
import resources.ResourceProvider
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.documents.model.ChainDocsDataUi
import ru.galvofen.lifestyle.presentation.home.model.MembershipCardTipTypeUi
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceEntryUi
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi
import ru.galvofen.lifestyle.presentation.home.model.PromoTipTypeUi
import ru.galvofen.lifestyle.presentation.home.model.PromoTipUi
import ru.galvofen.lifestyle.presentation.home.model.TransferCardUi
import ru.galvofen.lifestyle.presentation.profile.model.LoyaltyDataUi
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityObjectiveUi
import timezone.TimeZoneProvider
import trainer.TrainersRequest
import sybevo.BannerUi
import sybevo.EventsState
import home2.HomeTipUi
import sybevo.LoyaltyBlockUi
import sybevo.PlannedActivitiesState
import sybevo.PlannedActivitiesUi
import sybevo.PlannedActivityState
import sybevo.PlannedActivityUi
import sybevo.IxroNiaState
import sybevo.TrainerUi
import sybevo.TrainersState
import usecase.GetHomeContentUseCase
import usecase.GetStarterPackageServicesUseCase
import usecase.GetTrainersUseCase
import usecase.GetUserActivitiesUseCase
import usecase.NetworkStatusProvider
import usecase.TrainersRepository
import java.time.format.DateTimeFormatter

class HomeViewModel(
    val userDashboardSource: GetUserActivitiesUseCase,
    val userDashboardFlow: M_2,
    val bannersSource: BannersRepository,
    val authTokenProvider: AuthTokenProvider,
    val profileSource: ProfileRepository,
    val trainersRepository: TrainersRepository,
    val plannedActivitiesUseCase: GetBannersUseCase,
    val bannersUseCase: GetUserActivitiesUseCase,
    val ixroNiaUseCase: GetHomeContentUseCase,
    val eventsUseCase: GetStarterPackageServicesUseCase,
    val trainersUseCase: GetTrainersUseCase,
    val remoteConfigSource: GetEventsUseCase,
    val analyticsTracker: TranslateUseCase,
    val resourceProvider: ResourceProvider,
    val dateFormatterSource: DateFormatProvider,
    val timeZoneProvider: TimeZoneProvider,
    val navigationRouter: NavigationRouter,
    val peldaDorSource: PeldaDorRepository,
    val networkStatusSource: NetworkStatusProvider,
    trainersSource: TrainersRepository,
    val appEvents: AppEvents,
    val remoteConfigManager: RemoteConfigManager,
    val analyticsSender: AnalyticsSender,
) : BaseViewModel<HomeState>() {

    val plannedActivitiesLimit: Int = 5

    val eventsLimit: Int = 5

    val trainersLimit: Int = 5

    val bannersLimit: Int = 3

    val evdeTor = EvdeTor.FITNESS

    val dateFormatter: DateTimeFormatter = DateTimeFormattingUtils.getFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN,
        isLocalized = true,
    )
    val timeFormatter: DateTimeFormatter = DateTimeFormattingUtils.getFormatter(
        DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN,
    )

    /**
     * App events are observed before the initial collection starts, so events that arrive while it
     * runs are still handled.
     */
    init {
        observeAppEvents(appEvents) { event -> handleAppEvent(event) }
        viewModelScope.launch {
            // invokeOnCompletion gets a null cause on normal completion and the
            // CancellationException or failure otherwise.
            collectInitialState()
        }.invokeOnCompletion { cause -> onInitialCollectionCompleted(cause) }
    }

    /**
     * regionId 1 is what loadBanners and loadTrainers send until the state holds another region.
     */
    override fun createInitialState(): HomeState = HomeState(
        isOnline = true,
        regionId = 1,
        userDashboardUseCase = null,
        cityCode = PlannedActivityState(),
        profileUseCase = null,
        isLoading = 0,
        openingAnimationState = 0,
        userDashboardState = Resource.Loading,
        iconUrl = emptyList(),
        otherIconUrls = emptyList(),
        eventsLoadState = PlannedActivitiesState(),
        plannedActivitiesState = IxroNiaState(),
        bannersState = TrainersState(),
        trainersLoadState = EventsState(),
        isCardCarouselLoading = false,
        cardCarousel = null,
        selectedFilter = emptyList(),
        cardFilters = emptyList(),
        otherCardFilters = emptyList(),
        isProcessing = false,
        isVacationSelected = false,
        processingCardId = null,
        activeVacationCardIds = emptyList(),
        scheduledVacationCardIds = null,
        shouldShowResidenceWarning = false,
    )

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    /**
     * Each call starts new collectors without cancelling ones launched by earlier calls; they only
     * stop with viewModelScope.
     */
    override fun onStop() {
        loadUserDashboard()
        viewModelScope.launch {
            observeProfileUpdates()
        }
        viewModelScope.launch {
            observePeldaDor()
        }
        viewModelScope.launch {
            observeNetworkStatus()
        }
        loadBanners()
        loadPlannedActivities()
        loadIxroNiaServices()
        loadTrainers()
        loadEvents()
        viewModelScope.launch {
            checkRemoteConfig()
        }
    }

    fun loadBanners() {
        viewModelScope.launch {
            // regionId is read once when the coroutine starts, so a later region change needs
            // another loadBanners call.
            val bannerParams = BannersRequest(getState().regionId)
            plannedActivitiesUseCase(bannerParams)
                .collect { result ->
                    result.onSuccess { banners ->
                        updateState {
                            // Chain-document banners stay only while one of their documents is still pending
                            val visibleBanners = banners.filter { banner ->
                                banner !is Banner.ChainDocs ||
                                    banner.documents.any { document -> !document.isSigned && document.id.isNotEmpty() }
                            }
                            val bannersUi = visibleBanners.map { banner ->
                                when (banner) {
                                    is Banner.Rating -> BannerUi.Rating(banner.id, banner.rating)
                                    is Banner.Promo -> BannerUi.Promo(banner.id, banner.title, banner.text)
                                    is Banner.Info -> BannerUi.Info(banner.id, banner.title)
                                    is Banner.Link -> BannerUi.Link(banner.id, banner.title, banner.url)
                                    is Banner.ChainDocs -> {
                                        // Signed documents are still mapped here; the filter above
                                        // only decides whether the banner is shown.
                                        val documents = banner.documents.map { document ->
                                            ChainDocsDataUi(document.id, document.title, document.date, document.isSigned)
                                        }
                                        BannerUi.ChainDocs(banner.id, banner.title, documents)
                                    }
                                }
                            }
                            // The whole banner list is replaced on every successful emission;
                            // failures leave the previous list in place.
                            copy(iconUrl = bannersUi)
                        }
                    }
                }
        }
    }

    fun loadEvents() {
        viewModelScope.launch {
            remoteConfigSource(EventsRequest(3, 5, null, null))
                .onStart {
                    // The error is cleared when the flow starts, but any error set in onFailure
                    // stays after completion.
                    updateState { copy(trainersLoadState = trainersLoadState.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    // onCompletion runs on normal end, on failure and on cancellation, so
                    // isLoading never stays true after the flow stops.
                    updateState { copy(trainersLoadState = trainersLoadState.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        val events = translateItems(page.events).map { event -> toEventUi(event) }
                        updateState { copy(trainersLoadState = trainersLoadState.copy(events = events)) }
                    }.onFailure { error ->
                        updateState { copy(trainersLoadState = trainersLoadState.copy(error = error)) }
                    }
                }
        }
    }

    fun loadPlannedActivities() {
        viewModelScope.launch {
            bannersUseCase(ActivitiesRequest(eventsLimit))
                .onStart {
                    updateState { copy(eventsLoadState = eventsLoadState.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    updateState { copy(eventsLoadState = eventsLoadState.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { activities ->
                        val items = activities.items.map { activity ->
                            val dateTime = toUserActivityDateTimeUi(
                                activity.startTime,
                                activity.endTime,
                                dateFormatter,
                                timeFormatter,
                            )
                            // Objectives keep the order in which the activity lists them.
                            val objectives = activity.objectives.map { objective ->
                                UserActivityObjectiveUi(objective.id, objective.name, objective.description)
                            }
                            val club = toUserActivityClubUi(activity.club)
                            PlannedActivityUi(
                                activity.id,
                                activity.title,
                                dateTime,
                                activity.description,
                                activity.trainingType,
                                objectives,
                                club,
                                activity.trainer?.name,
                            )
                        }
                        val plannedActivities = PlannedActivitiesUi(items, activities.totalCount)
                        // Only the activities object is replaced; the flags set in onStart and
                        // onCompletion are left untouched.
                        updateState { copy(eventsLoadState = eventsLoadState.copy(activities = plannedActivities)) }
                    }.onFailure { error ->
                        updateState { copy(eventsLoadState = eventsLoadState.copy(error = error)) }
                    }
                }
        }
    }

    fun loadIxroNiaServices() {
        // launchIn starts collection in viewModelScope without an explicit launch block.
        eventsUseCase(plannedActivitiesLimit)
            .asResource()
            .onEach { resource ->
                updateState {
                    // errorOrNull() sets error to null on Loading and Success, so the error from
                    // an earlier emission is cleared.
                    copy(
                        plannedActivitiesState = plannedActivitiesState.copy(
                            isLoading = resource is Resource.Loading,
                            error = resource.errorOrNull(),
                        )
                    )
                }
                // Services are replaced only on Success; during Loading or Error the previously
                // mapped services stay.
                if (resource is Resource.Success) {
                    val services = resource.data.services.map { service ->
                        val entries = service.entries.map { entry ->
                            val type = when (entry.type.ordinal) {
                                // Mapping is by ordinal, so the domain entry type's constant order
                                // must match 0..4. A fifth ordinal or a reorder throws or
                                // mislabels, and a throw here ends the collection.
                                0 -> PackageServiceEntryType.PERSONAL
                                1 -> PackageServiceEntryType.GROUP
                                2 -> PackageServiceEntryType.COURSE
                                3 -> PackageServiceEntryType.LESSON
                                4 -> PackageServiceEntryType.UNKNOWN
                                else -> throw NoWhenBranchMatchedException()
                            }
                            PackageServiceEntryUi(
                                entry.id,
                                entry.title,
                                entry.subtitle,
                                entry.description,
                                entry.count,
                                entry.iconUrl,
                                type,
                            )
                        }
                        val type = when (service.type.ordinal) {
                            // Same ordinal rule: only ordinals 0 and 1 are mapped, and any other
                            // value throws NoWhenBranchMatchedException.
                            0 -> PackageServiceType.SERVICE
                            1 -> PackageServiceType.PACKAGE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        PackageServiceUi(entries, service.title, service.count, type, service.description, service.iconUrl)
                    }
                    updateState { copy(plannedActivitiesState = plannedActivitiesState.copy(services = services)) }
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadTrainers() {
        // The request is built before launch, so it carries the regionId held at call time.
        val trainersRequest = TrainersRequest(
            getState().regionId,
            trainersLimit,
            direction = evdeTor,
        )
        viewModelScope.launch {
            trainersUseCase(trainersRequest)
                .onStart {
                    updateState { copy(bannersState = bannersState.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    updateState { copy(bannersState = bannersState.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        val trainers = page.trainers.map { trainer ->
                            TrainerUi(trainer.id, trainer.name, trainer.photoUrl, trainer.position)
                        }
                        // An empty trainer page is reported as an EmptyResultException error, and
                        // the previous trainers list is kept.
                        if (trainers.isEmpty()) {
                            updateState {
                                copy(bannersState = bannersState.copy(error = EmptyResultException(null, null)))
                            }
                        } else {
                            updateState { copy(bannersState = bannersState.copy(trainers = trainers)) }
                        }
                    }.onFailure { error ->
                        updateState { copy(bannersState = bannersState.copy(error = error)) }
                    }
                }
        }
    }

    fun loadUserDashboard() {
        viewModelScope.launch {
            userDashboardFlow(Unit)
                .onStart {
                    updateState { copy(cityCode = cityCode.copy(isLoading = true, error = null)) }
                }
                .onCompletion {
                    updateState { copy(cityCode = cityCode.copy(isLoading = false)) }
                }
                .collect { result ->
                    result.onSuccess { dashboard ->
                        val tipQuantity = "card_tip_quantity" to dashboard.cardTips.size
                        val tipTypes = dashboard.cardTips.map { tip ->
                            when (toMembershipCardTipTypeUi(tip.type).ordinal) {
                                0 -> "getNewCard"
                                1 -> "waitingForFullPayment"
                                2 -> "waitingForPartialPayment"
                                3 -> "waitingForActivation"
                                4 -> "cardFrozen"
                                5 -> "cardExpired"
                                6 -> "cardExpiring"
                                7 -> "cardTinkoff"
                                8 -> "waitingSignForTinkoff"
                                9 -> "fromFriendTransfer"
                                10 -> "fromFriendTransferGuest"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        // Sent on every successful emission, so a flow that emits twice reports
                        // the tips twice.
                        trackEvent("CardTipsLoaded", tipQuantity, "tip_type" to tipTypes)

                        // This flag picks the branch below and is also written to isProcessing in
                        // the state update that follows.
                        val hasGuestTransferTip = dashboard.cardTips
                            .map { tip -> toMembershipCardTipUi(tip) }
                            .any { tip -> tip.type == MembershipCardTipTypeUi.FROM_FRIEND_TRANSFER_GUEST }

                        val cardTips = dashboard.cardTips.map { tip -> toMembershipCardTipUi(tip) }
                        val promoTips = dashboard.promoTips.map { tip ->
                            val type = when (tip.type.ordinal) {
                                0 -> PromoTipTypeUi.PROMOCODE_FOR_USE
                                1 -> PromoTipTypeUi.PROMOCODE_FOR_TRANSFER
                                2 -> PromoTipTypeUi.NONE
                                else -> throw NoWhenBranchMatchedException()
                            }
                            PromoTipUi(tip.id, type, tip.text)
                        }
                        // Card tips come before promo tips in the combined list.
                        val tips: List<HomeTipUi> = cardTips + promoTips

                        if (hasGuestTransferTip) {
                            val guestCardTips = dashboard.cardTips.map { tip -> toMembershipCardTipUi(tip) }
                            // Launched in its own coroutine so collection continues, which means
                            // the update below can run before handleGuestTransferTips finishes.
                            viewModelScope.launch {
                                handleGuestTransferTips(guestCardTips, tips)
                            }
                        } else {
                            // Only the non-guest branch writes these two fields directly here.
                            updateState {
                                copy(
                                    otherIconUrls = dashboard.cardTips.map { tip -> toMembershipCardTipUi(tip) },
                                    activeVacationCardIds = tips,
                                )
                            }
                        }

                        // This update runs in both branches, whatever hasGuestTransferTip is.
                        updateState {
                            val loyalty = dashboard.loyalty?.let { data ->
                                LoyaltyDataUi(
                                    data.level,
                                    data.title,
                                    data.isActive,
                                    data.points,
                                    data.status,
                                    data.progress,
                                    data.benefits,
                                )
                            }
                            val transfers = dashboard.transfers.map { transfer ->
                                val label = when (transfer.type.ordinal) {
                                    0 -> "\u0414\u043b\u044f \u0434\u0440\u0443\u0433\u0430"
                                    1 -> "\u041e\u0442 \u0434\u0440\u0443\u0433\u0430"
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                TransferCardUi(transfer.cardId, transfer.clientName, label)
                            }
                            // Only the fields listed here change; all other state, including tip
                            // lists set above, is kept.
                            copy(
                                cityCode = cityCode.copy(dashboard = LoyaltyBlockUi(loyalty, dashboard.bonusBalance)),
                                isLoading = dashboard.notificationsCount,
                                openingAnimationState = dashboard.animationState,
                                cardFilters = transfers,
                                isProcessing = hasGuestTransferTip,
                                isVacationSelected = dashboard.isVacationSelected,
                                processingCardId = dashboard.processingCardId,
                            )
                        }

                        // The refresh runs in a separate coroutine so collection of later
                        // emissions is not held up.
                        if (dashboard.needsRefresh) {
                            viewModelScope.launch {
                                refreshDashboardState()
                            }
                        }
                    }.onFailure { error ->
                        updateState { copy(cityCode = cityCode.copy(error = error)) }
                    }
                }
        }
    }

    /**
     * Events are translated one at a time, in their original order, and each description is
     * replaced by the translation. A translation that throws propagates to the caller.
     */
    private suspend fun translateItems(events: List<Event>): List<Event> {
        return events.map { event ->
            val translated = analyticsTracker(TranslateParams(event.id, event.description))
            event.copy(description = translated)
        }
    }
}
