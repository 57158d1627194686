/*
 * Continuation wrapper that reports the given coroutine context in place of the delegate's, while
 * resuming goes straight to the delegate.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    /**
     * Links into the delegate's stack-frame chain when it has one; this wrapper adds no stack
     * trace element of its own.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
