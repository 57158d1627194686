package payment.ui.state

import uievents.UiEvent

/**
 * Holds no data, so every dismissal emits the same instance.
 */
object DismissPaymentEvent : UiEvent
