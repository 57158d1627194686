/*
 * Fetches the dashboard from UserRepository and syncs its loyalty status into LoyaltyDao. It then
 * emits the dashboard as a success Result, only after that sync is done.
 */
package app.domain.user

import app.dashboard.UserDashboard
import app.loyalty.cache.LoyaltyStatusCache
import app.loyalty.db.LoyaltyDao
import com.google.android.gms.internal.measurement.M_2
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserDashboardExecute(
    private val dependencies: M_2,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<UserDashboard>>) {
        val dashboard = (dependencies.a as UserRepository).getUserDashboard()
        // Skipped entirely when userLoyalty is null, so the existing cached statuses are kept.
        dashboard.userLoyalty?.let {
            // Clear the cached statuses before storing the fresh one
            ((dependencies.b as LoyaltyDao).statusCache as LoyaltyStatusCache).clear()
            (dependencies.b as LoyaltyDao).submitLoyaltyStatuses(listOf(it))
        }

        collector.emit(Result.success(dashboard))
    }
}
