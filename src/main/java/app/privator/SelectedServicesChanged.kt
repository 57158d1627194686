/*
 * A UI event carrying the chosen service ids and names as two separate lists.
 */
package app.privator

import events.UiEvent

internal data class SelectedServicesChanged(
    val selectedServicesIds: List<String>,
    val selectedServicesNames: List<String>
) : UiEvent
