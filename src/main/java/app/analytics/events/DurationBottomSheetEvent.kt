/*
 * One shared NamedParams instance named DurationBottomSheet, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object DurationBottomSheetEvent : NamedParams("DurationBottomSheet", emptyMap())
