/*
 * Immutable SMS code screen state; the updaters derive new instances via copy.
 */
package app.auth.sms

import events5.ViewState

data class SmsCodeState(
    val isLoading: Boolean,
    val isError: Boolean,
    val phoneNumber: String,
    val retryTime: Int,
    val timeLeftInSeconds: Int,
    val isRetry: Boolean
) : ViewState
