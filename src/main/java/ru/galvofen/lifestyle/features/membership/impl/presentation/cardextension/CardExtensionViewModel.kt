/*
 * Runs the card extension screen for one membership card. On creation it launches
 * loadMembershipPrice. The click handlers turn the card id, or the price held in state, into
 * events and navigation. The initial state is CardExtensionState(true, null), so onClubsClicked
 * does nothing until membershipPrice is set.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import membership.flows.MembershipRepository
import clubdata.ClubRemoteSource
import payment.flow.PaymentRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import membership.impl.data.UrlBuilder
import kotlinx.coroutines.launch
import app.membership.inject.CardExtensionState
import app.membership.inject.GetPaymentStatusFlow
import app.membership.inject.loadMembershipPrice
import app.membership.inject.shareLink
import app.mapping.MembershipMappers
import app.navigation2.GlobalNavigation
import app.navigation.IxroNiaNavigator
import membership2.ToMembershipClubsFragment
import pricing.MembershipPriceUi
import ru.galvofen.lifestyle.features.ixronia.api.presentation.navigation.params.IxroNiaType

/**
 * Built through Factory: the caller supplies membershipCardId at creation, and injection supplies
 * the rest.
 */
class CardExtensionViewModel @AssistedInject constructor(
    @Assisted val membershipCardId: String,
    val membershipCardStore: MembershipRepository,
    val paymentRepository: PaymentRepository,
    private val cardStatusProvider: IxroNiaNavigator,
    private val cardActionsHandler: UrlBuilder,
    val userProfileManager: ClubRemoteSource,
    val globalNavigation: GlobalNavigation,
    val analyticsSender: NavigationRouter,
    ) : StatefulViewModel<CardExtensionState>() {


    @AssistedFactory
    interface Factory {
        fun get(membershipCardId: String): CardExtensionViewModel
    }

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            loadMembershipPrice()
        }
    }

    override fun createInitialState(): CardExtensionState = CardExtensionState(true, null)
    override fun getAnalytics(): NavigationRouter = analyticsSender

    // The card's services, as the starter package screen lists them for a membership.
    fun onServicesClicked() {
        postEvent(cardStatusProvider.createDestination(IxroNiaType.Membership(membershipCardId), false))
    }

    fun onClubsClicked() {
        // Returns early while membershipPrice or its clubs are null, for example before the price
        // has loaded.
        val clubs = getState().membershipPrice?.clubs ?: return
        postNavigation(ToMembershipClubsFragment(clubs.map { MembershipMappers.toMembershipClubUi(it) }.toTypedArray()))
    }

    fun onShareLinkClicked(priceItem: MembershipPriceUi) {
        viewModelScope.launch { shareLink(priceItem) }
    }

    /**
     * Builds a new GetPaymentStatusFlow on each call and invokes it, suspending the caller until
     * it returns.
     */
    suspend fun checkPaymentStatus(paymentId: String, closeOnVictory: Boolean) =
        GetPaymentStatusFlow(this, paymentId, closeOnVictory)()
}
