/*
 * UI event carrying an optional error message from document signing.
 */
package app.fragment.inject

import events.UiEvent

data class QuaroLioErrorEvent(
    val message: String?
) : UiEvent
