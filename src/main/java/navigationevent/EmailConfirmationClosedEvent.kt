package navigationevent

import app.events5.AppEvent

/**
 * Sent when the user leaves the e-mail confirmation shown as a table (back pressed on the code
 * screen). Carries no data, so one shared instance serves every emission.
 */
object EmailConfirmationClosedEvent : AppEvent
