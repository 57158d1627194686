package app.navigation2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

class GlobalNavigationImpl : GlobalNavigation {

    private val eventsFlow = MutableStateFlow<List<GlobalNavigationEvent>>(emptyList())

    // Drops handled events from the state and emits the list as it was before that
    override fun getEvents(): Flow<GlobalNavigationEvent> =
        eventsFlow.flatMapLatest { _ ->
            eventsFlow.getAndUpdate { list ->
                list.filter { !it.handled }
            }.asFlow()
        }

    override fun postEvent(event: GlobalNavigationEvent) {
        // update retries on contention, so concurrent posts are not lost. Each append makes
        // getEvents emit again every event not yet handled.
        eventsFlow.update { it + event }
    }
}
