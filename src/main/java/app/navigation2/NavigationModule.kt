/*
 * Declares a single UiEvent instance named NavigationModule, with no members.
 */
package app.navigation2

import events.UiEvent

object NavigationModule : UiEvent
