package app.domain.pin

import app.auth.AuthDataSource
import app.core.SessionStore
import kotlinx.coroutines.flow.FlowCollector

internal class DisablePinCodeExecution(private val useCase: SessionStore) {
    /**
     * Success is emitted only after all three calls return; an exception skips it.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        with(useCase.delegate as AuthDataSource) {
            refreshAuth()
            setLoggedIn(false)
            setAnalyticsEnabled(false)
        }
        collector.emit(Result.success(Unit))
    }
}
