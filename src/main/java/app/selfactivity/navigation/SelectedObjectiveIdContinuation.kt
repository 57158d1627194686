/*
 * Resumption object for the suspending getSelectedObjectiveId. Each resume records the result,
 * flags the label and re-enters that function with itself as the continuation, carrying the
 * objectives list across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selfactivity.navigation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel

class SelectedObjectiveIdContinuation(val viewModel: UserSelfActivityViewModel, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var objectives: List<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result wrapper, not its unwrapped value.
        this.result = result
        // The sign bit marks this call as a resumption of the suspended function
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.getSelectedObjectiveId(null, this)
    }
}
