/*
 * One shared NamedParams instance named TimeSlotSelected, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object TimeSlotSelectedEvent : NamedParams("TimeSlotSelected", emptyMap())
