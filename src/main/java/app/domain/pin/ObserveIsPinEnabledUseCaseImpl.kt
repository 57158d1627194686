/*
 * Exposes the PIN-enabled setting in two ways. One is a continuous Flow of Result values built on
 * ObserveIsPinEnabledExecution. The other is a one-shot suspend read of the data source's first
 * value. Both report a null setting as false.
 */
package app.domain.pin

import app.auth.AuthDataSource
import flow.FlowUseCase
import flow.SuspendedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ObserveIsPinEnabledUseCaseImpl internal constructor(
    @PublishedApi internal val dataSource: AuthDataSource
) : FlowUseCase<Unit, Boolean>, SuspendedUseCase<Unit, Boolean> {

    /**
     * The flow is cold, so each collection starts a new execution and a new subscription to the
     * data source.
     */
    override fun buildFlow(param: Unit): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        ObserveIsPinEnabledExecution(this@ObserveIsPinEnabledUseCaseImpl).invoke(this)
    }

    override operator fun invoke(param: Unit): Flow<Result<Boolean>> = super.invoke(param)

    override suspend fun execute(usecaseParam: Unit): Boolean = readPinEnabled()

    /**
     * Both process and execute end in readPinEnabled, so they return the same value.
     */
    override suspend fun process(param: Unit): Boolean {
        return execute(param)
    }

    /**
     * first() takes the current value and stops collecting; it throws NoSuchElementException if
     * the flow completes without emitting.
     */
    private suspend fun readPinEnabled(): Boolean = dataSource.getPinEnabled().first() ?: false
}
