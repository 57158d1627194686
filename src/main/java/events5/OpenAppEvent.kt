/*
 * Asks the UI to open a url; only this module can construct it.
 */
package events5

import events.UiEvent

data class OpenAppEvent internal constructor(val url: String) : UiEvent
