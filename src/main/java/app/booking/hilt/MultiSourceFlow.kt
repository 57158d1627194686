/*
 * A flow whose collection path is chosen by the integer kind. Kind 0 collects the source through
 * EventFilterCollector, kind 1 through MonthSeparatorCollector, and any other kind treats the
 * source as an array of flows combined into the given collector.
 */
package app.booking.hilt

import app.flow.CombineFlows
import app.flow.array.FlowArray
import app.flow.array.FlowArrayCombiner
import app.useractivity.history2.MonthSeparatorCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MultiSourceFlow(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The source is cast according to kind when collect runs, so a kind and source that do not
        // match throw ClassCastException here rather than at construction.
        when (kind) {
            0 -> (source as Flow<Any?>).collect(EventFilterCollector(collector))
            1 -> (source as Flow<Any?>).collect(MonthSeparatorCollector(collector))
            else -> {
                // объединение массива потоков
                val flows = source as Array<Flow<Any?>>
                CombineFlows.combine(FlowArray(flows), FlowArrayCombiner(3, null), collector, flows)
            }
        }
    }
}
