/*
 * A UI event carrying the chosen trainers' ids and names as two separate lists.
 */
package jm

import events.UiEvent

internal data class SelectedTrainersChanged(
    val selectedTrainersIds: List<String>,
    val selectedTrainersNames: List<String>,
) : UiEvent
