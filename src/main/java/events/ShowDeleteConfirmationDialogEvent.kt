/*
 * UI event asking to confirm deletion of the activity with this id.
 */
package events

import events.UiEvent

data class ShowDeleteConfirmationDialogEvent(
    val userActivityId: String,
) : UiEvent
