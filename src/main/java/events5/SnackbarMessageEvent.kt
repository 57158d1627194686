/*
 * Shows a snackbar message in a ToastType style; the constructor is module-internal.
 */
package events5

import app.resources11.ToastType
import events.UiEvent
import text.TextResource

data class SnackbarMessageEvent internal constructor(
    val message: TextResource,
    val style: ToastType
) : UiEvent
