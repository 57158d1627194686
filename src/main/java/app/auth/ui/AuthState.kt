/*
 * Holds the auth screen's view state, which starts with loading switched off.
 */
package app.auth.ui

import events5.ViewState

data class AuthState(
    val isLoading: Boolean = false
) : ViewState
