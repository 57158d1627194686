/*
 * Builds a NamedParams named PreBookingEmptyBottomSheet, passing the given string under
 * empty_bottom_sheet.
 */
package app.analytics.events

import app.common.params.NamedParams

class PreBookingEmptyBottomSheetEvent(
  emptyBottomSheet: String
) : NamedParams(
  "PreBookingEmptyBottomSheet",
  mapOf("empty_bottom_sheet" to emptyBottomSheet)
)
