/*
 * A stateless UiEvent singleton; every reference is the same instance.
 */
package app.hilt.profile

import events.UiEvent

object NoArgsDestination : UiEvent
