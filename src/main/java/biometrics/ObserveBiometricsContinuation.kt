/*
 * Serves as the body of a flow that mirrors the stored biometrics flag. invoke collects the data
 * source's flow and, through a nested collector, re-emits each value as Result.success, with null
 * turned into false.
 */
package biometrics

import app.auth.AuthDataSource
import kotlinx.coroutines.flow.FlowCollector

class ObserveBiometricsContinuation(
    private val repository: AuthDataSource,
) : suspend (FlowCollector<Result<Boolean>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Result<Boolean>>) {
        val flow = repository.getBiometricsEnabled()
        val wrapper = ResultMappingCollector(scope)
        // Suspends for as long as the source keeps emitting; an exception from the source
        // propagates rather than becoming Result.failure.
        flow.collect(wrapper)
    }

    // Wraps every emitted flag into a successful Result before passing it downstream.
    private class ResultMappingCollector(
        private val downstream: FlowCollector<Result<Boolean>>,
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            downstream.emit(Result.success(value ?: false))
        }
    }
}
