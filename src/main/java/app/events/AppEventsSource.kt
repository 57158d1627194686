package app.events

import app.events5.AppEvent

/**
 * A single stateless instance, so every use is the same event.
 */
object AppEventsSource : AppEvent
