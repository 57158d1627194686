/*
 * Wraps an event flow and passes on only the events whose tab is SCHEDULE, dropping all others,
 * including null-tab dialog events. Each collect subscribes to upstream anew.
 */
package app.navigation2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.core.presentation.navigation.MainTabs

class TabFlowFilter(
    private val upstream: Flow<GlobalNavigationEvent>
) : Flow<GlobalNavigationEvent> {
    override suspend fun collect(collector: FlowCollector<GlobalNavigationEvent>) {
        upstream.collect(object : FlowCollector<GlobalNavigationEvent> {
            override suspend fun emit(value: GlobalNavigationEvent) {
                if (value.tab == MainTabs.SCHEDULE) collector.emit(value)
            }
        })
    }
}
