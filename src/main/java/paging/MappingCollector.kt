/*
 * Maps each e0_2 emitted upstream through its a method with transform, then emits the result
 * downstream.
 */
package paging

import D1.e0_2
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T : Any, R : Any>(
    private val transform: suspend (T) -> R,
    private val downstream: FlowCollector<e0_2<R>>
) : FlowCollector<e0_2<T>> {
    override suspend fun emit(value: e0_2<T>) {
        downstream.emit(value.a(transform))
    }
}
