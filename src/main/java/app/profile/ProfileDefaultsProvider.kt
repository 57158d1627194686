/*
 * A stateless UiEvent singleton with no members of its own.
 */
package app.profile

import events.UiEvent

object ProfileDefaultsProvider : UiEvent
