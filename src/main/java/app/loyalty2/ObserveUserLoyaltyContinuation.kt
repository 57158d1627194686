/*
 * Produces a stream of loyalty data lists for one observe request, wrapping each value in
 * Result.success before handing it to the collector. The FlagCache pair supplies both
 * collaborators by cast: first must be a GetUserLoyaltyStatusUseCase, and second a ServiceAdapter
 * whose delegate is a LoyaltyDao. If any of these types does not match, a ClassCastException is
 * thrown.
 */
package app.loyalty2

import app.core.ServiceAdapter
import app.flags.FlagCache
import app.loyalty.db.LoyaltyDao
import app.loyalty.db.MappedLoyaltyFlow
import app.loyalty.status.GetUserLoyaltyStatusUseCase
import kotlinx.coroutines.flow.FlowCollector
import loyalty.model.LoyaltyData

// Optionally refreshes the loyalty statuses from the backend, then streams the stored loyalty data.
internal class ObserveUserLoyaltyContinuation(
    private val param: ObserveUserLoyaltyParam,
    private val commandName: FlagCache
) {

    suspend fun streamByEasFlowProducerScope(collector: FlowCollector<Result<List<LoyaltyData>>>) {
        val commandName = commandName
        val parts = commandName.second
        val loyaltyRepository = parts as ServiceAdapter

        // The backend fetch and submit finish before collection starts, so nothing is emitted
        // until the refresh succeeds; a failure propagates as an exception, not as Result.failure.
        if (param.updateFromBackEnd) {
            val getUserLoyaltyStatusUseCase = commandName.first as GetUserLoyaltyStatusUseCase
            val userLoyalty = getUserLoyaltyStatusUseCase.fetchStatuses()
            loyaltyRepository.submitLoyaltyStatuses(userLoyalty)
        }

        val loyaltyDao = loyaltyRepository.delegate as LoyaltyDao
        // Suspends until the DAO flow completes, forwarding every mapped emission in order.
        MappedLoyaltyFlow(loyaltyDao.loyaltyFlow(), 0).collect(
            FlowCollector { loyalty ->
                collector.emit(Result.success(loyalty))
            }
        )
    }
}
