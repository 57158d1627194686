/*
 * One shared NamedParams instance named TimeSlotBottomSheet, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object TimeSlotBottomSheetEvent : NamedParams("TimeSlotBottomSheet", emptyMap())
