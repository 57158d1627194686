/*
 * Drives a screen with two sections: cards and promocodes that can be given to friends, and a
 * month-grouped history of gifts already handed over. Each section is loaded by its own coroutine,
 * which collects a repository flow wrapped as Resource and writes a loading flag, then data or an
 * error, into the screen state through updateState. init, onStop, the retry and refresh entry
 * points and a successful share all restart both loads. The buy-card action sends an analytics
 * event, raises the private isLoading flag, builds a purchase URL from the user's city and opens
 * it in a web view. needsReload exposes that flag until the next card data arrives.
 */
package lorneto

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.analytics.events3.BuyClubCardEvent
import membership.gifts.history.PelriRexItem
import gifthistoryui.toItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mappers.toMembershipPrice
import app.resources3.StringIds
import membership.flows.GetMembershipListFlow
import membership.flows.MembershipRepository
import membership.flows.pelriRexFlow
import membership3.Membership
import clubdata.ClubRemoteSource
import promocodes.toServiceGift
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model.PelriRexItemViewType
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import events5.ViewState
import app.resources8.ResourceStrings
import membership.impl.data.UrlBuilder
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId

/**
 * membershipRepository feeds both flows. stringProvider builds the purchase URL and
 * userProfileManager supplies the city code for it. resProvider gives the web view title, and
 * analyticsSender both receives the buy event and is what getAnalytics returns.
 */
class LorneToViewModel(
    private val membershipRepository: MembershipRepository,
    private val stringProvider: UrlBuilder,
    private val userProfileManager: ClubRemoteSource,
    val analyticsSender: NavigationRouter,
    private val resProvider: ResourceStrings,
) : StatefulViewModel<LorneToScreenState>() {

    /**
     * True from a buy click until the next cards emission that carries data, or until the cards
     * flow fails. A cards error emission and the history load leave it unchanged.
     */
    private var isLoading = false

    /**
     * Both loads start as soon as the view model is created and run in separate coroutines, so
     * neither waits for the other. The state from createInitialState shows only until their first
     * emissions.
     */
    init {
        getMembershipCards()
        getPelriRex()
    }

    /**
     * Empty lists, null errors and false flags, so both sections start blank with no spinner and
     * no error.
     */
    override fun createInitialState(): LorneToScreenState {
        return LorneToScreenState(
            membershipList = emptyList(),
            promocodeList = emptyList(),
            isCardsLoading = false,
            isHistoryLoading = false,
            cardsError = null,
            historyError = null,
            ratingUpdate = null,
            transferConditions = null,
            transferConditionsCards = null,
            promocodeDescriptionOwner = null,
            transferredGifts = null,
            canBuyCardForFriend = false,
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /**
     * Restarts both loads the same way init does. Each call launches new collections in
     * viewModelScope and does not cancel ones already running.
     */
    override fun onStop() {
        getMembershipCards()
        getPelriRex()
    }

    /** Set while the user is away buying a card (the web page); the screen then reloads on resume. */
    val needsReload: Boolean get() = isLoading

    /** The cards and the gifts history, loaded again (the retry buttons). */
    fun loadInitialData() {
        getMembershipCards()
        getPelriRex()
    }

    /** The pull to refresh: both sections load again. */
    fun refresh() = loadInitialData()

    fun loadMembershipCards() = getMembershipCards()

    fun loadPelriRex() = getPelriRex()

    /** A card's visits ran out in its details sheet: the cards load again. */
    fun retryLimitedResume() = getMembershipCards()

    /** The promocode onboarding, with the owner's promocode description. */
    fun onPromocodeOnboardingClick() {
        // promocodeDescriptionOwner is null until a cards load succeeds, so a click before that
        // passes null to the onboarding.
        postNavigation(ToPromocodeForFriendOnboardingDirections(state.promocodeDescriptionOwner))
    }

    /** The history's period filter offers no choice in this version (like the tip filter beside it). */
    fun onPeriodFilterClick() = Unit

    /** After a successful share (the sharing form's result) the cards and the history load again. */
    fun onIsSuccessShareWasShown(isShown: Boolean) {
        // A false result does nothing.
        if (isShown) loadInitialData()
    }

    fun onBuyClubCardClicked() {
        viewModelScope.launch {
            analyticsSender.send(BuyClubCardEvent.instance)
            // Raised before the profile fetch and the web view post, so needsReload already reads
            // true when the user leaves the screen.
            isLoading = true

            // getOrNull turns a failed fetch into null, which falls through to the default city
            // code below.
            val user = userProfileManager.fetchClubTypes().getOrNull()

            // если профиль не получен, используется город с идентификатором 1
            val url = stringProvider.buildChainUrl(user?.cityCode ?: 1)

            postWebView(
                url = url,
                title = resProvider.getString(StringIds.membership_buy_new_title)
            )
        }
    }

    fun getMembershipCards() {
        viewModelScope.launch {
            // Only this flow has a catch. A failure here resets isLoading (as loaded cards do) and
            // ends the collection without setting cardsError.
            GetMembershipListFlow(membershipRepository)().asResource().catch {
                isLoading = false
            }.collect {
                // Runs for every emission: isCardsLoading is true only for ActionLoading, so any
                // other emission clears the spinner before the data and error branches run.
                updateState { _ ->
                    copy(
                        isCardsLoading = it is Resource.ActionLoading
                    )
                }
                it.dataOrNull()?.run {
                    isLoading = false
                    // Guest-typed cards with no visits left are dropped. For example, a
                    // FOR_TRANSFER_GUEST card with serviceQuantity 0 never reaches the list.
                    val filteredCards = cards.filterNot {
                        it.useType == UseType.FOR_TRANSFER_GUEST && it.serviceQuantity == 0
                    }

                    val cardsForTransferAndForGuest = filteredCards.filter {
                        it.useType == UseType.FOR_TRANSFER || it.useType == UseType.FOR_TRANSFER_GUEST
                    }.toMutableList()

                    // The flatMap runs over cards, not filteredCards, so even a card dropped above
                    // still contributes its guest visits. A card whose guestVisit quantities are 2
                    // and 0 adds one guest card with quantity 2. That card takes the uid, code,
                    // status, dates, photo and clubs from its card, and the name, duration and
                    // short description from the visit.
                    cardsForTransferAndForGuest.addAll(
                        //преобразовать все карты с гостевыми визитами в отдельные карты, помеченные как карта для гостей
                        cards.flatMap { card ->
                            card.guestVisit.filter { it.serviceQuantity != 0 }.map { guestVisit ->
                                Membership(
                                    uid = card.uid,
                                    name = guestVisit.name,
                                    duration = guestVisit.duration,
                                    code = card.code,
                                    status = card.status,
                                    useType = UseType.FOR_TRANSFER_GUEST,
                                    experience = card.experience,
                                    startDate = card.startDate,
                                    endDate = card.endDate,
                                    endDateTransfer = card.endDateTransfer,
                                    shortDescription = guestVisit.shortDescription,
                                    serviceQuantity = guestVisit.serviceQuantity,
                                    photo = card.photo,
                                    paymentSchedule = emptyList(),
                                    clubs = card.clubs,
                                    null,
                                    null,
                                    null,
                                    0,
                                    false,
                                    0.0,
                                    0.0,
                                    false,
                                    emptyList(),
                                    emptyList(),
                                    emptyList(),
                                    true,
                                    emptyList(),
                                    false,
                                )
                            }
                        }
                    )

                    // The sort key is 0 for ordinal 2, 1 for ordinal 1 and 3 for every other
                    // ordinal. sortedBy is stable, so entries with equal keys keep their order,
                    // and the expanded guest cards stay after the ones listed before them. The
                    // list becomes MutableList<Any> because the header inserted at index 0 is not
                    // a price.
                    val membershipPrices = cardsForTransferAndForGuest
                        .map { it.toMembershipPrice() }
                        // порядок задаётся порядковым номером типа использования карты
                        .sortedBy {
                            when (it.useType.ordinal) {
                                1 -> 1
                                2 -> 0
                                else -> 3
                            }
                        }
                        .toMutableList<Any>()

                    // Добавляем заголовок к списку карт как один из элементов
                    membershipPrices.add(0, UseTypeUi.FOR_TRANSFER)

                    // The right-hand promocodes is the loaded data's field, the receiver of run.
                    // From here on the local val shadows it, so promocodeList below gets only the
                    // FOR_TRANSFER promocodes, already mapped to service gifts.
                    val promocodes = promocodes.filter {
                        it.useType == PromocodeUseType.FOR_TRANSFER
                    }.map { it.toServiceGift() }


                    // A success replaces every card-related field at once and clears cardsError,
                    // so an earlier error disappears on the next good load.
                    updateState {
                        copy(
                            membershipList = membershipPrices,
                            promocodeList = promocodes,
                            promocodeDescriptionOwner = description?.owner,
                            // The loaded list's values (this@run): inside copy the state's own fields of these names shadow them.
                            transferConditionsCards = this@run.transferConditionsCards,
                            transferConditions = this@run.transferConditions,
                            canBuyCardForFriend = this@run.canBuyCardForFriend,
                            ratingUpdate = this@run.ratingUpdate,
                            cardsError = null
                        )
                    }
                }
                // An error sets only cardsError. Previously loaded cards and promocodes stay in
                // the state, and isLoading is not reset here.
                it.errorOrNull()?.let { error ->
                    updateState {
                        copy(
                            cardsError = error
                        )
                    }
                }
            }
        }
    }

    fun getPelriRex() {
        viewModelScope.launch {
            pelriRexFlow(membershipRepository).asResource().collect {
                // Same per-emission rule as the cards load: isHistoryLoading is true only while
                // the emission is ActionLoading.
                updateState { _ ->
                    copy(
                        isHistoryLoading = it is Resource.ActionLoading
                    )
                }
                when (it) {
                    is Resource.Success -> {
                        val pelriRex = it.data

                        val promocodesUi: List<PelriRexItem.PelriRexItemUi> =
                            pelriRex.promocodes.map { item ->
                                item.toItemUi(PelriRexItemViewType.PROMOCODE)
                            }

                        val cardsForFriendTransferUi: List<PelriRexItem.PelriRexItemUi> =
                            pelriRex.cardsForFriendsTransfer.map { item ->
                                item.toItemUi(PelriRexItemViewType.CARD_FOR_FRIEND_TRANSFER)
                            }

                        val cardsForFriendsBuyUi: List<PelriRexItem.PelriRexItemUi> =
                            pelriRex.cardsForFriendsBuy.map { item ->
                                item.toItemUi(PelriRexItemViewType.CARD_FOR_FRIENDS_BUY)
                            }

                        // The three kinds are merged into one list. Items with an empty date are
                        // dropped, and the rest are sorted newest first by comparing the date
                        // strings as plain text, so the order follows the text of the date format.
                        val data = (promocodesUi + cardsForFriendTransferUi + cardsForFriendsBuyUi)
                            .filterNot {
                                // отбрасываем данные с невалидной датой
                                it.date.isEmpty()
                            }
                            .sortedByDescending { it.date }
                            .groupBy {
                                if (it.date.isEmpty()) {
                                    ""
                                } else {
                                    val dateTime = AppDateTime.parseDateTime(it.date)
                                    // The group key is the Russian month name, with the year added
                                    // after a comma when it differs from the current year in the
                                    // system time zone. A March item from this year gets the plain
                                    // name, while a March item from an earlier year gets the name
                                    // plus that year. The same month in different years therefore
                                    // forms separate groups.
                                    val monthName = when (dateTime.month) {
                                        Month.JANUARY -> "Январь"
                                        Month.FEBRUARY -> "Февраль"
                                        Month.MARCH -> "Март"
                                        Month.APRIL -> "Апрель"
                                        Month.MAY -> "Май"
                                        Month.JUNE -> "Июнь"
                                        Month.JULY -> "Июль"
                                        Month.AUGUST -> "Август"
                                        Month.SEPTEMBER -> "Сентябрь"
                                        Month.OCTOBER -> "Октябрь"
                                        Month.NOVEMBER -> "Ноябрь"
                                        Month.DECEMBER -> "Декабрь"
                                    }
                                    if (dateTime.year == LocalDate.now(ZoneId.systemDefault()).year) {
                                        monthName
                                    } else {
                                        "$monthName, ${dateTime.year}"
                                    }
                                }
                            }
                            .toList()
                            // Newest month first (each group's items are already newest first).
                            .sortedByDescending { (_, items) -> items.first().date }
                            .flatMap { (title, items) ->
                                buildList<PelriRexItem> {
                                    // Each group becomes its header followed by its items. The
                                    // flat result interleaves HeaderUi and PelriRexItemUi entries,
                                    // which is why its type is List<PelriRexItem>.
                                    add(PelriRexItem.HeaderUi(title))
                                    addAll(
                                        items.sortedWith(
                                            Comparator<PelriRexItem.PelriRexItemUi> { first, second ->
                                                second.date.compareTo(first.date)
                                            }
                                        )
                                    )
                                }
                            }

                        // transferredGifts is replaced whole and historyError cleared, so a retry
                        // after a failure shows the fresh list without the error.
                        updateState {
                            copy(
                                transferredGifts = data,
                                historyError = null
                            )
                        }
                    }

                    is Resource.ActionError -> {
                        // Only historyError changes, and a previously shown history stays. Loading
                        // emissions need nothing further here, because isHistoryLoading was
                        // already set above.
                        updateState { _ ->
                            copy(
                                historyError = it.error
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
