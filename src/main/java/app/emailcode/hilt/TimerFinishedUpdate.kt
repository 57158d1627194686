/*
 * State update that sets isRetry to true; EmailCodeTimer applies it when its countdown ends.
 */
package app.emailcode.hilt

import kotlin.jvm.internal.Lambda

class TimerFinishedUpdate : Function1<EmailCodeState, EmailCodeState>, Lambda<EmailCodeState>(1) {

    override fun invoke(currentState: EmailCodeState): EmailCodeState {
        return currentState.copy(isRetry = true)}

   companion object { val instance = TimerFinishedUpdate()} 
}
