/*
 * State update that sets isRetry to true and leaves isError as it was. retryClicked applies it
 * after a failed check.
 */
package app.emailcode.hilt

import kotlin.jvm.internal.Lambda

class ShowErrorUpdate : Function1<EmailCodeState, EmailCodeState>, Lambda<EmailCodeState>(1) {

    override fun invoke(currentState: EmailCodeState): EmailCodeState {
        return currentState.copy(isRetry = true)}

   companion object { val instance = ShowErrorUpdate()} 
}
