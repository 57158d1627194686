package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import clubdata.ClubRemoteSource
import app.club.DispatchHandler
import app.analytics.events3.ClubCardsListInfoEvent
import kotlinx.coroutines.launch
import app.membership.details.MembershipDetailsScreenState
import membership2.ToTinkoffConditionsFragmentArgs
import navigation.ProfileHelpNavigatorImpl
import navigation.IxroNiaNavigatorImpl
import app.navigation.ProfileHelpNavigator
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params.TinkoffConditionsParams
import events5.ViewState
import app.navigation.IxroNiaNavigator
import app.resources8.ResourceStrings
import membership.impl.data.UrlBuilder
import urlsimpl.UrlBuilderImpl

class MembershipDetailsViewModel(
    val membershipId: String,
    val navigator: DispatchHandler,
    tinkoffNavigator: UrlBuilderImpl,
    val userProfileManager: ClubRemoteSource,
    externalRouter: IxroNiaNavigatorImpl,
    paymentRouter: ProfileHelpNavigatorImpl,
    val analyticsSender: NavigationRouter,
    private val resProvider: ResourceStrings
) : StatefulViewModel<ViewState>() {

    var isProcessing: Boolean = false

    val tinkoffNavigator: UrlBuilder = tinkoffNavigator

    val externalRouter: IxroNiaNavigator = externalRouter

    private val paymentRouter: ProfileHelpNavigator = paymentRouter

    override fun createInitialState(): ViewState = MembershipDetailsScreenState(false, null)

    /**
     * Loading starts at construction, so details stay null in state until the first call returns.
     */
    init {
        loadMembershipDetails()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStart() {
        analyticsSender.send(ClubCardsListInfoEvent)
    }

    /**
     * Each call launches a new load, so overlapping calls race and whichever finishes last sets
     * the state.
     */
    override fun loadMembershipDetails() {
        viewModelScope.launch {
            val details = userProfileManager.getMembershipDetails(membershipId)
            setState(MembershipDetailsScreenState(false, details))
        }
    }

    fun openTinkoffConditions() {
        // Does nothing until a load has put details into state. The cast assumes the state is
        // always a MembershipDetailsScreenState.
        val membership = (state as MembershipDetailsScreenState).membershipDetails ?: return
        // Only the first club is passed on. An empty clubs list silently skips navigation.
        val club = membership.clubs.firstOrNull() ?: return
        val params = TinkoffConditionsParams(membership.duration, club)
        navigateTo(ToTinkoffConditionsFragmentArgs(params), false)
    }

    interface Factory {
        fun get(membershipId: String): MembershipDetailsViewModel
    }
}
