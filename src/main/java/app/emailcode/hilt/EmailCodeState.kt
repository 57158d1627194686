/*
 * Immutable email code screen state; updates replace it via copy.
 */
package app.emailcode.hilt

import events5.ViewState

data class EmailCodeState(
    val isLoading: Boolean,
    val isError: Boolean,
    val email: String,
    val retryTime: Int,
    val timeLeftInSeconds: Int,
    val isRetry: Boolean,
) : ViewState
