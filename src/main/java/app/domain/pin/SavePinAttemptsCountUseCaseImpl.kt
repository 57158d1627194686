/*
 * Persists a PIN attempt count through the auth data source; process forwards its argument to
 * execute, which writes it.
 */
package app.domain.pin

import app.auth.AuthDataSource

class SavePinAttemptsCountUseCaseImpl(
    private val dataSource: AuthDataSource
) : SavePinAttemptsCountUseCase {

    override suspend fun process(param: Int) {
        execute(
            param
        )
    }

    override suspend fun execute(count: Int) {
        dataSource.setPinAttempts(count)
    }
}
