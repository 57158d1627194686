package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every value of [source] and runs [action] once, with the first value, before it is emitted.
suspend fun FlowCollector<Any?>.doOnFirstCollect(
    source: Flow<Any?>,
    action: suspend (Any?) -> Unit
) {
    var first = true
    source.collect {
        if (first) {
            first = false
            // Runs before emit, so downstream gets the first value only after action completes.
            action(it)
        }
        emit(it)
    }
}
