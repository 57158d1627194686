package app.domain.pin

import app.auth.AuthDataSource

internal class SavePinAttemptsCountUseCaseImpl(
    private val dataSource: AuthDataSource
) : SavePinAttemptsCountUseCase {

    override suspend fun process(param: Int) {
        super.process(
            param
        )
    }

    /**
     * Passes count through unchanged, with no range check.
     */
    override suspend fun execute(count: Int) {
        dataSource.setLocale(count)
    }
}
