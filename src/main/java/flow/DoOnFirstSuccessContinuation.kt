package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every result of [source] and runs [action] once, with the value of the first successful result.
suspend fun FlowCollector<Result<Any?>>.doOnFirstSuccessCollect(
    source: Flow<Result<Any?>>,
    action: suspend (Any?) -> Unit
) {
    var first = true
    source.collect {
        // Failed results pass through without action; only the first success clears the flag.
        if (it.isSuccess && first) {
            first = false
            action(it.getOrNull())
        }
        emit(it)
    }
}
