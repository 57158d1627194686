/*
 * Adapts a v_2 to FlowCollector by passing each emitted value to its k method.
 */
package app.flow

import da.v_2
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<in T>(private val delegate: v_2<T>): FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        delegate.k(value)
    }
}
