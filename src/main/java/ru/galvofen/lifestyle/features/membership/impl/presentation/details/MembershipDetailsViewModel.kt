/*
 * Drives the membership details screen: constructing the ViewModel starts a coroutine that runs
 * the imported `collectMembershipDetails` loader. Later clicks read `state.membershipDetails`, and
 * most of them return without acting while it is still null. Each click handler ends by posting a
 * navigation, a back action, an event or a web view. Freezing takes two steps: it first fetches
 * data from `userProfileManager`, then asks `tinkoffNavigator` for a URL and opens that URL in a
 * web view with a localized title.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.details

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import clubdata.ClubRemoteSource
import membership.flows.MembershipRepository
import app.analytics.events3.ClubCardsListInfoEvent
import kotlinx.coroutines.launch
import app.membership.details.MembershipDetailsScreenState
import membership2.ToTinkoffConditions
import membership2.ToMembershipClubsFragment
import membership2.loadMembershipDetails as collectMembershipDetails
import app.navigation.ProfileHelpNavigator
import app.resources14.StringResources
import ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params.TinkoffConditionsParams
import app.navigation.IxroNiaNavigator
import app.resources8.ResourceStrings
import membership.impl.data.UrlBuilder
import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds

/**
 * `membershipId` is used directly only in `openSupportClick`, where it is passed to
 * `paymentRouter.createScreen`.
 */
class MembershipDetailsViewModel(
    val membershipId: String,
    val navigator: MembershipRepository,
    tinkoffNavigator: UrlBuilder,
    val userProfileManager: ClubRemoteSource,
    externalRouter: IxroNiaNavigator,
    paymentRouter: ProfileHelpNavigator,
    val analyticsSender: NavigationRouter,
    private val resProvider: ResourceStrings
) : StatefulViewModel<MembershipDetailsScreenState>() {

    var isProcessing: Boolean = false

    val tinkoffNavigator: UrlBuilder = tinkoffNavigator

    val externalRouter: IxroNiaNavigator = externalRouter

    private val paymentRouter: ProfileHelpNavigator = paymentRouter

    /**
     * The screen starts with `false` and a null second argument, so the handlers that depend on
     * details wait until a load fills the state.
     */
    override fun createInitialState(): MembershipDetailsScreenState = MembershipDetailsScreenState(false, null)

    init {
        // Calling the load from `init` starts fetching as soon as the ViewModel is built, so the
        // screen does not need to trigger the first load itself.
        loadMembershipDetails()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStart() {
        analyticsSender.send(ClubCardsListInfoEvent.instance)
    }

    fun loadMembershipDetails() {
        // Each call launches a new coroutine in `viewModelScope`, so a `reload` during a running
        // load starts a second, parallel collection.
        viewModelScope.launch { collectMembershipDetails() }
    }

    fun openTinkoffConditions() {
        // Does nothing until a load has put details into state.
        val membership = state.membershipDetails ?: return
        // Only the first club is passed on, and an empty club list blocks navigation.
        val club = membership.clubs.firstOrNull() ?: return
        val params = TinkoffConditionsParams(membership.duration, club)
        postNavigation(ToTinkoffConditions(params), false)
    }

    fun reload() = loadMembershipDetails()

    fun closeClick() = postBack()

    fun openTermsOfContractClick() = openTinkoffConditions()

    fun openClubsClick() {
        val clubs = state.membershipDetails?.clubs ?: return
        // The clubs list is copied into an array for the navigation directions.
        postNavigation(ToMembershipClubsFragment(clubs.toTypedArray()), false)
    }

    // The entry code is the user's own (QrFragment shows the profile's barcode); the card and
    // pass ids select nothing there.
    fun openBarcode(membershipUuid: String, passUuid: String) =
        postNavigation(ActionOnlyNavDirections(ResourceIds.toQr))

    fun bonusesClick() {
        analyticsSender.sendEvent("ClubCardBonusesClick")
    }

    fun openSupportClick() {
        postEvent(paymentRouter.createScreen(membershipId))
    }

    fun openMembershipFreezingClick() {
        viewModelScope.launch {
            // Returns silently if the profile fetch fails or no details are loaded yet.
            val profile = userProfileManager.fetchClubTypes().getOrNull() ?: return@launch
            val membership = state.membershipDetails ?: return@launch
            isProcessing = true
            // Both amounts go through `toInt()`, which truncates a fractional value toward zero
            // (for a `Double`, 1499.9 becomes 1499).
            val url = tinkoffNavigator.buildFreezeUrl(
                profile.uid,
                membership.uid,
                membership.freezingRemainingDays,
                membership.minFreezingAmount.toInt(),
                membership.maxFreezingAmount.toInt()
            )
            postWebView(url, resProvider.getString(StringResources.membership_freezing_action_title))
        }
    }

    /**
     * Creates the ViewModel for one membership id; that id is the only parameter supplied at call
     * time.
     */
    interface Factory {
        fun get(membershipId: String): MembershipDetailsViewModel
    }
}
