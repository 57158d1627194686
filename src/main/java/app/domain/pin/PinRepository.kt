package app.domain.pin

import app.auth.AuthDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saves a new PIN (savePin: a hash derived with a fresh salt) in the auth preferences.
 */
class PinRepository(internal val dataSource: AuthDataSource) : FlowUseCase<String, Unit> {

    override fun buildFlow(input: String): Flow<Result<Unit>> = flow { savePin(this, input) }
}
