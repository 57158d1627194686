/*
 * Adapts a Result collector so each emitted UserProfile is forwarded wrapped in a success Result.
 */
package app.domain.user

import app.user.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserProfileEmitter(private val collector: FlowCollector<Result<UserProfile>>) :
    FlowCollector<UserProfile> {

    override suspend fun emit(value: UserProfile) {
        collector.emit(Result.success(value))
    }

}
