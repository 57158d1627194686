/*
 * View state of the paperless error screen; it tracks only whether loading is in progress.
 */
package paperless

import events5.ViewState

data class PaperlessErrorState(val isLoading: Boolean) : ViewState
