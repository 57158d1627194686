/*
 * State update that clears isError and keeps every other field. It is exposed as one shared
 * companion instance.
 */
package app.emailcode.hilt

import kotlin.jvm.internal.Lambda

class ResetStateUpdate :
    Function1<EmailCodeState, EmailCodeState>, Lambda<EmailCodeState>(1) {
    override fun invoke(currentState: EmailCodeState): EmailCodeState {
        return currentState.copy(isError = false)
    }

    companion object {

        val instance = ResetStateUpdate()
    }
}
