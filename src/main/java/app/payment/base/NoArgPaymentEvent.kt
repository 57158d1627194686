/*
 * App-wide event with no data, used as one shared instance.
 */
package app.payment.base

import app.events5.AppEvent

object NoArgPaymentEvent : AppEvent
