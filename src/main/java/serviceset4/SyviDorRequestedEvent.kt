/*
 * UI event carrying the id of the service set for which SyviDor was requested.
 */
package serviceset4

import events.UiEvent

data class SyviDorRequestedEvent(
    val serviceSetId: String
) : UiEvent
