/*
 * Reports a screen error with an optional image and underlying Throwable; the constructor is
 * module-internal.
 */
package events5

import events.UiEvent
import text.TextResource

data class ScreenErrorEvent internal constructor(
    val imageRes: Int?,
    val title: TextResource,
    val message:TextResource,
    val nativeError: Throwable?
) : UiEvent
