package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Passes every result on and runs [action] once, with the value of the first successful one
 * (doOnFirstSuccessCollect).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Result<T>>.doOnFirstSuccess(action: suspend (T) -> Unit): Flow<Result<T>> = flow {
    (this as FlowCollector<Result<Any?>>).doOnFirstSuccessCollect(this@doOnFirstSuccess as Flow<Result<Any?>>) {
        action(it as T)
    }
}
