/*
 * Contract for building a navigation destination event from a single string parameter.
 */
package screen.factory

import events5.NavigationEvent

interface StringScreenFactory {
    fun createScreen(param: String): NavigationEvent.NavigateToDestination
}
