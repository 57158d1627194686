/*
 * Declares a data-free singleton that implements AppEvent, so every dispatch shares one instance.
 */
package app.events4

import app.events5.AppEvent

object LogoutEvent : AppEvent
