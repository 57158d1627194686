/*
 * A singleton UI event that carries no data, so every post of it is the same instance.
 */
package app.payment

import events.UiEvent

object DefaultPaymentHandler : UiEvent
