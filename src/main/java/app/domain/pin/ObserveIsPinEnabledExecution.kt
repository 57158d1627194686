/*
 * Streams the PIN-enabled setting from the use case's data source into a collector of Result
 * values, forwarding each emission as it arrives.
 */
package app.domain.pin

import kotlinx.coroutines.flow.FlowCollector

class ObserveIsPinEnabledExecution(private val useCase: ObserveIsPinEnabledUseCaseImpl) {
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        val flow = useCase.dataSource.getPinEnabled()
        // Suspends for as long as the data source flow keeps emitting, handing each value on
        // before the next is collected.
        flow.collect(PinEnabledCollector(collector))
    }

    // Wraps every value from the data source into a successful Result
    private class PinEnabledCollector(
        private val downstream: FlowCollector<Result<Boolean>>
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null setting is reported as false, so downstream never receives null.
            downstream.emit(Result.success(value ?: false))
        }
    }
}
