package confirmdocs

import events5.ViewState

/**
 * The documents screen keeps no state of its own: its list comes from the navigation arguments.
 */
class ConfirmDocumentsState : ViewState
