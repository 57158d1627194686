/*
 * A payload-free singleton UI event, compared by identity since it has no fields.
 */
package payment.ui.state

import events.UiEvent

object DismissPaymentEvent : UiEvent
