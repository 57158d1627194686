/*
 * One shared NamedParams instance named ServiceBottomSheet, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object ServiceBottomSheetEvent : NamedParams("ServiceBottomSheet", emptyMap())
