/*
 * One shared NamedParams instance named SpecialistBottomSheet, with an empty parameter map.
 */
package app.analytics.events

import app.common.params.NamedParams

object SpecialistBottomSheetEvent : NamedParams("SpecialistBottomSheet", emptyMap())
