/*
 * Declares a singleton AppEvent that carries no data of its own.
 */
package useractivity.statistics

import app.events5.AppEvent

object UserActivityEmptyProvider : AppEvent
