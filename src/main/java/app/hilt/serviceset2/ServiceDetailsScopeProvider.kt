/*
 * Singleton ViewState used as the details view model's initial state.
 */
package app.hilt.serviceset2

import events5.ViewState

object ServiceDetailsScopeProvider : ViewState
