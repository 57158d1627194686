/*
 * Contract for posting navigation events and observing them as a flow.
 */
package app.navigation2

import kotlinx.coroutines.flow.Flow

interface GlobalNavigation {
    fun postEvent(event: GlobalNavigationEvent)
    fun getEvents(): Flow<GlobalNavigationEvent>
}
