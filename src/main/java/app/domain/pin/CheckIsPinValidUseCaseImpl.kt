package app.domain.pin

import app.auth.AuthDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks an entered PIN against the stored salted hash (CheckIsPinValidExecution).
 */
class CheckIsPinValidUseCaseImpl(private val dataSource: AuthDataSource) : FlowUseCase<String, Boolean> {

    override fun buildFlow(input: String): Flow<Result<Boolean>> = flow { CheckIsPinValidExecution(dataSource, input)(this) }
}
