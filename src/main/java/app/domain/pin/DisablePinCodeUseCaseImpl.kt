package app.domain.pin

import app.auth.AuthDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns the PIN off (DisablePinCodeExecution: the stored PIN is dropped, PIN and biometrics disabled).
 */
class DisablePinCodeUseCaseImpl(private val dataSource: AuthDataSource) : FlowUseCase<Unit, Unit> {

    override fun buildFlow(input: Unit): Flow<Result<Unit>> = flow { DisablePinCodeExecution(dataSource)(this) }
}
