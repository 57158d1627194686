/*
 * App-wide event sent first, before MembershipUpdatedEvent, when signing returns data.
 */
package app.membership2

import app.events5.AppEvent

object SignSuccessEvent : AppEvent
