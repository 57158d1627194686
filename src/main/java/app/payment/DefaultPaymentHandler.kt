package app.payment

import event.UiEvent

/**
 * Singleton UiEvent carrying no data; all uses share one instance.
 */
object DefaultPaymentHandler : UiEvent
