/*
 * State update that sets isLoading to true. retryClicked applies it first, and HideLoadingUpdate
 * undoes it at the end.
 */
package app.emailcode.hilt

import kotlin.jvm.internal.Lambda

class ShowLoadingUpdate : Function1<EmailCodeState, EmailCodeState>, Lambda<EmailCodeState>(1) {

    override fun invoke(currentState: EmailCodeState): EmailCodeState {
        return currentState.copy(isLoading = true)}

   companion object { val instance = ShowLoadingUpdate()} 
}
