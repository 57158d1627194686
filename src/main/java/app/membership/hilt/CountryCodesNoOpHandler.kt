/*
 * An empty ViewState marker that serves as the view model's initial state.
 */
package app.membership.hilt

import events5.ViewState

class CountryCodesNoOpHandler : ViewState
