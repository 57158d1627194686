/*
 * Declares a contract that builds a destination navigation event from a screen name.
 */
package screens

import events5.NavigationEvent

interface ScreenProvider {
    fun create(screenName: String): NavigationEvent.NavigateToDestination
}
