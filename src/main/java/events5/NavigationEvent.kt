package events5

import androidx.navigation.NavDirections
import android.os.Bundle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import sybevo.UiEvent

/**
 * Sealed, so a when over navigation events can be exhaustive without an else branch.
 */
sealed class NavigationEvent : UiEvent {

    /**
     * ToDirection and Up require rootGraph, while ToDeeplink and ToDestination default it to
     * false.
     */
    data class ToDirection(
        val direction: NavDirections,
        val rootGraph: Boolean
    ) : NavigationEvent()

    data class Up(val rootGraph: Boolean) : NavigationEvent()


    data class ToDeeplink(
        val request: NavDeepLinkRequest,
        val rootGraph: Boolean = false
    ) : NavigationEvent()

    data class ToDestination(
        val resId: Int,
        val args: Bundle? = null,
        val navOptions: NavOptions? = null,
        val rootGraph: Boolean = false
    ) : NavigationEvent()
}
