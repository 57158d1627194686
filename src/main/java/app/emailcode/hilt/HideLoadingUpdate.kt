/*
 * State update that clears isLoading. retryClicked applies it at the end, whatever the check
 * returned.
 */
package app.emailcode.hilt

import kotlin.jvm.internal.Lambda

class HideLoadingUpdate : Function1<EmailCodeState, EmailCodeState>, Lambda<EmailCodeState>(1) {

    override fun invoke(currentState: EmailCodeState): EmailCodeState {
        return currentState.copy(isLoading = false)}

   companion object { val instance = HideLoadingUpdate()} 
}
