package app.membership.hilt

import events5.ViewState

/**
 * The country code list has no state of its own: the countries come from the fragment and the
 * choice goes back as an event, so the screen binds no state (its getStateHolder is null).
 */
class CountryCodesState : ViewState
