/*
 * Drives the memberships list screen. Creation and refresh both launch refreshMemberships in
 * viewModelScope, which collects the membership list flow wrapped as Resource and folds each
 * emission into the screen state. Every emission sets the loading flag. One that carries data
 * stores the raw result, sends a load analytics event and rebuilds the cards and promocodes. One
 * that carries an error shows it. buyClubCard only sets isBuying, and refreshMemberships clears
 * it.
 */
package app.membership

import androidx.lifecycle.viewModelScope
import app.memberships.MembershipsScreenState
import app.memberships.PromocodeUi
import app.analytics.events2.GenericEvent
import app.analytics.events3.BuyClubCardEvent
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import membership.flows.GetMembershipListFlow
import membership3.Membership
import membership3.MembershipCardsWithGuestVisit
import pricing.DefaultCardPriceSource
import pricing.MembershipUi
import pricing.PricingItem
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.features.membership.api.domain.model.PromocodeUseType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.DiscountTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.PromocodeUseTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import ui.base.StatefulViewModel

/**
 * The memberships list: the user's cards and promocodes, loaded on creation and on refresh.
 */
class MembershipsViewModel(
    val getMembershipListFlow: GetMembershipListFlow,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<MembershipsScreenState>() {

    /** Set while the user is away buying a card, so that the list reloads on return. */
    var isBuying = false

    /** The last list loaded from the backend. */
    var membershipsData: MembershipCardsWithGuestVisit? = null
        /**
         * Only refreshMemberships writes this value; other classes can read it but cannot replace
         * it.
         */
        private set

    init {
        // The first load starts at construction, so callers need loadMemberships only for later
        // reloads.
        loadMemberships()
    }

    override fun createInitialState() = MembershipsScreenState(
        isLoading = false,
        membershipList = emptyList(),
        promocodeList = emptyList(),
        emptyScreen = false,
        promocodeDescriptionRecipient = null
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    fun loadMemberships() {
        // Each call starts its own collection in viewModelScope, and that collection is cancelled
        // when the view model is cleared.
        viewModelScope.launch { refreshMemberships() }
    }

    fun refresh() = loadMemberships()

    /**
     * The buy-card action (the empty screen's button): the list reloads when the user comes back.
     */
    fun buyClubCard(isRenewed: Boolean) {
        analyticsSender.send(BuyClubCardEvent.instance)
        isBuying = true
    }

    suspend fun refreshMemberships() {
        // Cleared before loading, so the flag stays set only between buyClubCard and the next
        // refresh.
        isBuying = false
        // catch handles only exceptions thrown upstream of it. It turns the loading indicator off
        // but shows nothing, unlike a Resource that carries an error.
        getMembershipListFlow().asResource()
            .catch { updateState { copy(isLoading = false) } }
            .collect { resource ->
                updateState { copy(isLoading = resource is Resource.Loading) }
                // Any emission that carries data rebuilds the list, whatever its kind. The loading
                // flag above has already been set for this same emission.
                resource.data?.let { result ->
                    membershipsData = result
                    // The counts are taken over all cards, before the filter below. For example, 2
                    // FOR_USE, 1 FOR_TRANSFER and 1 TRANSFERED card send 2 and 1.
                    analyticsSender.send(GenericEvent(
                        name = "ClubCardsListLoaded",
                        map = mapOf(
                            "club_cards_for_use_quantity" to result.cards.count { it.useType == UseType.FOR_USE },
                            "club_cards_for_transfer_quantity" to result.cards.count { it.useType == UseType.FOR_TRANSFER }
                        ),
                    ))
                    // FOR_TRANSFER cards are counted for analytics but left out of the list;
                    // FOR_USE and TRANSFERED cards are shown.
                    val cards = result.cards.filter {
                        it.useType == UseType.FOR_USE || it.useType == UseType.TRANSFERED
                    }
                    // Only FOR_USE promocodes are shown.
                    val promos = result.promocodes
                        .filter { it.useType == PromocodeUseType.FOR_USE }
                        .map {
                            // The UI enums are matched by constant name. valueOf throws
                            // IllegalArgumentException when a domain constant has no UI constant
                            // of the same name.
                            PromocodeUi(
                                promoId = it.promoId,
                                code = it.code,
                                discountAmount = it.discountAmount,
                                discountType = DiscountTypeUi.valueOf(it.discountType.name),
                                useType = PromocodeUseTypeUi.valueOf(it.useType.name),
                                endDate = it.endDate
                            )
                        }
                    updateState {
                        // DefaultCardPriceSource is always appended after the cards, so
                        // membershipList is never empty. That is why emptyScreen checks the
                        // filtered cards and the guest visit cards instead of this list.
                        copy(
                            membershipList = cards.map { it.toUi() } + DefaultCardPriceSource,
                            promocodeList = promos,
                            emptyScreen = cards.isEmpty() && result.guestVisitCards.isEmpty(),
                            promocodeDescriptionRecipient = result.description?.recipient
                        )
                    }
                }
                // The error is handled after any data has been applied, so an emission carrying
                // both keeps the new list and still reports the error.
                resource.error?.let { showError(it, null) }
            }
    }

    /**
     * The arguments are positional, so their order must follow MembershipUi's constructor.
     * Swapping two parameters of the same type would still compile.
     */
    private fun Membership.toUi(): PricingItem = MembershipUi(
        uid, name, duration, code, MembershipStatusTypeUi.valueOf(status.name), UseTypeUi.valueOf(useType.name),
        experience, startDate, endDate, endDateTransfer, shortDescription, serviceQuantity, photo, paymentSchedule,
        clubs, activationDate, freezingStartDate, freezingEndDate, freezingRemainingDays, canPurchaseFreezing,
        minFreezingAmount, maxFreezingAmount, canFreezing, gifts, packageItems, isGuestVisit, discountList, expiration
    )
}
