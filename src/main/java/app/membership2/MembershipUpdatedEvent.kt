/*
 * App-wide event sent by SignDocumentClickedAction after signing returns data.
 */
package app.membership2

import app.events5.AppEvent

object MembershipUpdatedEvent : AppEvent
