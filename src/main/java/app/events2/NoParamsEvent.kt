/*
 * Singleton app event with no payload, for signals that need no data.
 */
package app.events2

import app.events5.AppEvent

object NoParamsEvent : AppEvent
