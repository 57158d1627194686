/*
 * One shared NamedParams instance named SelectTimeSlot, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SelectTimeSlotEvent : NamedParams("SelectTimeSlot", emptyMap())
