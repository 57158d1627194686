package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes every value on; action runs once, on the first value of each collection. */
fun <T> Flow<T>.collectFirstTime(action: suspend (T) -> Unit): Flow<T> = flow {
    var first = true
    collect { value ->
        if (first) {
            first = false
            action(value)
        }
        emit(value)
    }
}
