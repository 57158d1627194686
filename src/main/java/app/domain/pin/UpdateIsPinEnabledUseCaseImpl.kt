/*
 * Writes the given Boolean straight to AuthDataSource as the PIN-enabled flag, with no checks.
 */
package app.domain.pin

import app.auth.AuthDataSource

class UpdateIsPinEnabledUseCaseImpl(
    private val localDataSource: AuthDataSource,
) : UpdateIsPinEnabledUseCase {
    override suspend fun process(param: Boolean) {
        localDataSource.setPinEnabled(param)
    }
}
