package paymentevents

import app.events5.AppEvent

/**
 * Sent after an account top-up payment was started, so that screens showing the balance reload.
 */
object RefreshScreenState : AppEvent
