/*
 * Singleton view state used as the view model's initial state.
 */
package app.hilt.useractivity

import events5.ViewState

object InBodyNotificationHandler : ViewState
