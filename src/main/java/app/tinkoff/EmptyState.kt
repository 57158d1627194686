/*
 * Singleton ViewState that carries no data, for screens without state.
 */
package app.tinkoff

import events5.ViewState

object EmptyState : ViewState
