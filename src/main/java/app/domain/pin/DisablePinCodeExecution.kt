/*
 * Refreshes auth, clears the PIN-enabled flag and then the biometrics flag, and emits success; an
 * exception from any call propagates and nothing is emitted.
 */
package app.domain.pin

import app.auth.AuthDataSource
import kotlinx.coroutines.flow.FlowCollector

internal class DisablePinCodeExecution(private val useCase: AuthDataSource) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        with(useCase) {
            refreshAuth()
            setPinEnabled(false)
            setBiometricsEnabled(false)
        }
        collector.emit(Result.success(Unit))
    }
}
