package membership.navigation.api

import events5.NavigationEvent

/** Where the card's forms open: the sign form for a card paid through the bank. */
interface FormNavigation {
    fun signTinkoffFormDestination(cardName: String, membershipId: String): NavigationEvent.NavigateToDestination
}
