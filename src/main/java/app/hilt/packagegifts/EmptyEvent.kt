/*
 * Stateless single ViewState object that the package gifts view model starts with.
 */
package app.hilt.packagegifts

import events5.ViewState

object EmptyEvent : ViewState
