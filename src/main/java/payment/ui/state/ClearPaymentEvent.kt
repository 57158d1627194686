/*
 * A payload-free singleton UI event, so every emission is the same instance.
 */
package payment.ui.state

import events.UiEvent

object ClearPaymentEvent : UiEvent
